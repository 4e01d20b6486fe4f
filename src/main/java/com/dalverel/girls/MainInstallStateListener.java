/*
 * Play Core install-state listener that passes only the DOWNLOADED state on to
 * MainActivity.showUpdateSnackbar, logging it first.
 */
package com.dalverel.girls;

import android.util.Log;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;

public final class MainInstallStateListener implements InstallStateUpdatedListener {
    /**
     * Activity whose showUpdateSnackbar is called. It is held for the lifetime of this listener.
     */
    public final MainActivity mainActivity;

    @Override
    public final void onStateUpdate(InstallState installState) {
        // Only DOWNLOADED shows the update snackbar. Every other state passes with no action.
        if (installState.installStatus() == InstallStatus.DOWNLOADED) {
            Log.d("InstallDownloded", "InstallStatus sucsses");
            this.mainActivity.showUpdateSnackbar();
        }
    }

    public MainInstallStateListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }
}
