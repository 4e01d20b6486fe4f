// Stand-in for the Play Store as Play Core reaches it, on a phone without the Play Store; Play Core is not served here.
package com.google.android.play.core.appupdate;

import android.content.Context;

/** The update module: hands out the update manager. */
public class i {
    public final Context context;

    public i(Context context) {
        this.context = context;
    }

    public b zza() {
        return new b(context);
    }
}
