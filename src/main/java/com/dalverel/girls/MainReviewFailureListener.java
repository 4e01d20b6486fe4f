/*
 * Handles a failed review request by logging it at error level under the tag InAppReview, stack
 * trace included; the held activity is not touched.
 */
package com.dalverel.girls;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * MainActivity's review request failed: logs why.
 */
public final class MainReviewFailureListener implements OnFailureListener {
    public final MainActivity activity;

    public MainReviewFailureListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Exception e) {
        Log.e("InAppReview", "review request failed", e);
    }
}
