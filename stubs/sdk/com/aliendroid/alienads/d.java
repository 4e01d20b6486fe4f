// Stand-in for the AlienAds helper library, which no registry serves: it takes the calls and shows no ad.
package com.aliendroid.alienads;

import com.google.android.ump.ConsentInformation;

/** Holds the consent state. */
public class d {
    public static ConsentInformation a;
    public static com.google.android.ump.d b;
}
