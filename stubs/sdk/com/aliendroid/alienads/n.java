// Stand-in for the AlienAds helper library, which no registry serves: it takes the calls and shows no ad.
package com.aliendroid.alienads;

/** Mobile Ads started. */
public class n extends j {
}
