// Stand-in for Unity Ads, which no registry here serves: it takes the calls and shows no ad.
package com.unity3d.ads;

import android.content.Context;

public class UnityAds {
    public static void initialize(Context context, String gameId, boolean testMode) {
    }
}
