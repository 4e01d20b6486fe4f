package com.google.android.exoplayer2;

import android.util.Log;

import com.dalverel.girls.MainActivity;
import com.google.android.gms.tasks.OnFailureListener;

/**
 * MainActivity's review request failed: logs why.
 */
public final class y implements OnFailureListener {
    public final MainActivity activity;

    public y(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Exception e) {
        Log.e("InAppReview", "review request failed", e);
    }
}
