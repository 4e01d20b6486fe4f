// Stand-in for the AlienAds helper library, which no registry serves: it takes the calls and shows no ad.
package com.aliendroid.alienads;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;

/** Consent information updated. */
public class a implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public a(Activity activity) {
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
    }
}
