// Stand-in for the AlienAds helper library, which no registry serves: it takes the calls and shows no ad.
package com.aliendroid.alienads;

import com.facebook.ads.AudienceNetworkAds;

/** Audience Network started. */
public class d0 implements AudienceNetworkAds.InitListener {
    @Override
    public void onInitialized() {
    }
}
