// Stand-in for the Play Store as Play Core reaches it, on a phone without the Play Store; Play Core is not served here.
package com.google.android.play.core.appupdate;

/** Caches the update component. */
public class d {
    public static e a_5;
}
