// Stand-in for the Play Store as Play Core reaches it, on a phone without the Play Store; Play Core is not served here.
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.listener.StateUpdatedListener;
import com.google.android.play.core.tasks.o;

/**
 * The update manager. With no Play Store it reports that no update is available; only a test's
 * own call to updateAvailability changes that.
 */
public class b {
    public static int updateAvailability = 1;
    public static int completeUpdateRequests;
    public final Context context;

    public b(Context context) {
        this.context = context;
    }

    /** Registers a listener for install states; with no Play Store nothing is ever installed. */
    public void c(StateUpdatedListener<InstallState> listener) {
    }

    /** Asks for the update info. */
    public o<AppUpdateInfo> b() {
        o<AppUpdateInfo> task = new o<>();
        task.complete(new AppUpdateInfo(updateAvailability), null);
        return task;
    }

    /** Completes a downloaded update by restarting the app. */
    public void a() {
        completeUpdateRequests++;
    }

    /** Opens the store's page of this app for the update. */
    public boolean startUpdateFlowForResult(AppUpdateInfo info, int updateType, Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + context.getPackageName())), requestCode);
        return true;
    }
}
