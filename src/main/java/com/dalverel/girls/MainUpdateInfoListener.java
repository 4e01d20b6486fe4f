package com.dalverel.girls;

import android.content.IntentSender;
import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

/**
 * MainActivity's update check: when the store has an update, starts the flexible update flow
 * for result with the request code that onActivityResult checks.
 */
public final class MainUpdateInfoListener implements OnSuccessListener<AppUpdateInfo> {
    public final MainActivity activity;

    public MainUpdateInfoListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(AppUpdateInfo info) {
        if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
            try {
                activity.appUpdateManager.startUpdateFlowForResult(info, AppUpdateType.FLEXIBLE, activity, MainActivity.APP_UPDATE_REQUEST_CODE);
            } catch (IntentSender.SendIntentException e) {
                Log.e("InAppUpdate", "update flow failed", e);
            }
        }
    }
}
