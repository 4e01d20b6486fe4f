/*
 * Click handler that calls completeUpdate on MainActivity's appUpdateManager, which finishes an
 * in-app update that Play Core has already downloaded.
 */
package com.dalverel.girls;

import android.view.View;

public final class MainInstallClickListener implements View.OnClickListener {
    public final MainActivity mainActivity;

    @Override
    public final void onClick(View view) {
        this.mainActivity.appUpdateManager.completeUpdate();
    }

    public MainInstallClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }
}
