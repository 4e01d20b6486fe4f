// Stand-in for the Play Store as Play Core reaches it, on a phone without the Play Store; Play Core is not served here.
package com.google.android.play.core.appupdate;

public class AppUpdateInfo {
    private final int updateAvailability;

    public AppUpdateInfo(int updateAvailability) {
        this.updateAvailability = updateAvailability;
    }

    /** 1: no update available, 2: an update is available. */
    public int updateAvailability() {
        return updateAvailability;
    }
}
