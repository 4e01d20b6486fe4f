package androidx.room;

import com.dalverel.girls.MainActivity;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.tasks.OnSuccessListener;

/**
 * MainActivity's update check: when the store has an update, starts the flexible update flow
 * for result with the request code that onActivityResult checks.
 */
public final class y implements OnSuccessListener<AppUpdateInfo> {
    public static final int UPDATE_AVAILABLE = 2;
    public static final int FLEXIBLE = 0;
    public final MainActivity activity;

    /**
     * The number picks this callback among the app's merged ones; MainActivity's update check is 7.
     */
    public y(MainActivity activity, int callback) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(AppUpdateInfo info) {
        if (info.updateAvailability() == UPDATE_AVAILABLE) {
            activity.appUpdateManager.startUpdateFlowForResult(info, FLEXIBLE, activity, 17326);
        }
    }
}
