// Stand-in for the Play Store as Play Core reaches it, on a phone without the Play Store; Play Core is not served here.
package com.google.android.play.core.internal;

import com.google.android.play.core.tasks.k;

/** A connection to a Play Store service; with no Play Store none is made. */
public class o<T> {
    public void b(Runnable call, k<?> source) {
    }
}
