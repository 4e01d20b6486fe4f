// Stand-in for the AlienAds helper library, which no registry serves: it takes the calls and shows no ad.
package com.aliendroid.alienads;

import android.app.Activity;
import android.widget.RelativeLayout;

/** Banners, one method a network, placed into the given layout. */
public class g {
    public static void a(Activity activity, RelativeLayout layout, String backupNetwork, String mainId, String backupId,
                         String keyword1, String keyword2, String keyword3, String keyword4, String keyword5) {
    }

    public static void b(Activity activity, RelativeLayout layout, String backupNetwork, String mainId, String backupId) {
    }

    public static void c(Activity activity, RelativeLayout layout, String backupNetwork, String mainId, String backupId) {
    }

    public static void d(Activity activity, RelativeLayout layout, String backupNetwork, String mainId, String backupId) {
    }

    public static void e(Activity activity, RelativeLayout layout, String backupNetwork, String mainId, String backupId) {
    }

    public static void f(Activity activity, RelativeLayout layout, String backupNetwork, String mainId, String backupId) {
    }

    public static void g(Activity activity, RelativeLayout layout, String backupNetwork, String backupId) {
    }

    public static void h(Activity activity, RelativeLayout layout, String backupNetwork, String mainId, String backupId) {
    }
}
