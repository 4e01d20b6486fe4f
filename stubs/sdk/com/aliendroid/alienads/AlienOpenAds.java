// Stand-in for the AlienAds helper library, which no registry serves: it takes the calls and shows no ad.
package com.aliendroid.alienads;

public class AlienOpenAds {
    /** Loads the app-open ad. */
    public static void h(String adUnit) {
    }
}
