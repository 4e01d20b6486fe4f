// Stand-in for the AlienAds helper library, which no registry serves: it takes the calls and shows no ad.
package com.aliendroid.alienads;

import com.google.android.gms.ads.MobileAds;

/** Mobile Ads started. */
public class j implements MobileAds.OnInitializationCompleteListener {
    @Override
    public void onInitializationComplete() {
    }
}
