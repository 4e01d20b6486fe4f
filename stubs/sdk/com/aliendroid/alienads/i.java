// Stand-in for the AlienAds helper library, which no registry serves: it takes the calls and shows no ad.
package com.aliendroid.alienads;

import com.unity3d.mediation.IInitializationListener;

/** Unity Mediation started. */
public class i implements IInitializationListener {
    @Override
    public void onInitializationComplete() {
    }
}
