// Stand-in for the AlienAds helper library, which no registry serves: it takes the calls and shows no ad.
package com.aliendroid.alienads;

import android.app.Activity;
import android.widget.RelativeLayout;

/** Native ads, placed into the given layout. */
public class c0 {
    public static void a(Activity activity, RelativeLayout layout, String backupNetwork, String mainId, String backupId,
                         String keyword1, String keyword2, String keyword3, String keyword4, String keyword5) {
    }
}
