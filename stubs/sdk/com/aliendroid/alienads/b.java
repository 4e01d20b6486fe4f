// Stand-in for the AlienAds helper library, which no registry serves: it takes the calls and shows no ad.
package com.aliendroid.alienads;

import com.google.android.ump.ConsentInformation;

/** Consent information could not be updated. */
public class b implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    @Override
    public void onConsentInfoUpdateFailure() {
    }
}
