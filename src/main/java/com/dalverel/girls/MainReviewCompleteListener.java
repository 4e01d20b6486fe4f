/*
 * Starts the review flow over the activity through its reviewManager once the review-info task has
 * succeeded; a failed task does nothing here.
 */
package com.dalverel.girls;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;

/**
 * MainActivity's review request: once it succeeded, launches the review flow.
 */
public final class MainReviewCompleteListener implements OnCompleteListener<ReviewInfo> {
    public final MainActivity activity;

    public MainReviewCompleteListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<ReviewInfo> task) {
        if (task.isSuccessful()) {
            // getResult is read only past the check, because a failed task throws from it.
            activity.reviewManager.launchReviewFlow(activity, task.getResult());
        }
    }
}
