// Stand-in for the Play Store as Play Core reaches it, on a phone without the Play Store; Play Core is not served here.
package com.google.android.play.core.install;

public class InstallState {
    private final int status;

    public InstallState(int status) {
        this.status = status;
    }

    /** The install status: 11 once an update has been downloaded. */
    public int c() {
        return status;
    }
}
