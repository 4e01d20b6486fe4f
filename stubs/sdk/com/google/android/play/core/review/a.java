// Stand-in for the Play Store as Play Core reaches it, on a phone without the Play Store; Play Core is not served here.
package com.google.android.play.core.review;

/** A review request that failed, with its error code (-1: no Play Store). */
public class a extends RuntimeException {
    public a(int errorCode) {
        super("Review request failed with error code " + errorCode);
    }
}
