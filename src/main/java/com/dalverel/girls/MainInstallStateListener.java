package com.dalverel.girls;

import android.util.Log;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.listener.StateUpdatedListener;

/**
 * Install-state callback bound to one MainActivity.
 */
public final class MainInstallStateListener implements StateUpdatedListener<InstallState> {
    public final MainActivity mainActivity;

    @Override
    public final void onStateUpdate(InstallState installState) {
        // Only status 11 shows the update snackbar. Every other state passes with no action.
        if (installState.c() == 11) {
            Log.d("InstallDownloded", "InstallStatus sucsses");
            this.mainActivity.showUpdateSnackbar();
        }
    }

    public MainInstallStateListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }
}
