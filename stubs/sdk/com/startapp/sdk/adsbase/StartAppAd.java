// Stand-in for the StartApp SDK, which no registry here serves: it takes the calls and shows no ad.
package com.startapp.sdk.adsbase;

public class StartAppAd {
    public static void disableSplash() {
    }
}
