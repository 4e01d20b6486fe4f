// Stand-in for the AlienAds helper library, which no registry serves: it takes the calls and shows no ad.
package com.aliendroid.alienads;

import android.app.Activity;

/** Starts AppLovin (a: Discovery, b: MAX) with the backup network. */
public class s {
    public static void a(Activity activity, String backupNetwork, String backupId) {
    }

    public static void b(Activity activity, String backupNetwork, String backupId) {
    }
}
