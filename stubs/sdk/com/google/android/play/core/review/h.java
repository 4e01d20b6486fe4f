// Stand-in for the Play Store as Play Core reaches it, on a phone without the Play Store; Play Core is not served here.
package com.google.android.play.core.review;

import android.content.Context;

import androidx.appcompat.app.r;

import com.google.android.play.core.internal.c;
import com.google.android.play.core.internal.o;

/** The review service. With no Play Store there is no connection to it: a stays null. */
public class h {
    public static final r c = new r("ReviewService");
    public final o<c> a = null;
    public final String b;

    public h(Context context) {
        b = context.getPackageName();
    }
}
