package androidx.work.impl;

import com.dalverel.girls.MainActivity;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.o;

/**
 * MainActivity's review request: once it succeeded, launches the review flow.
 */
public final class t implements OnCompleteListener<Object> {
    public final MainActivity activity;

    public t(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(o<Object> task) {
        if (task.isSuccessful()) {
            activity.reviewManager.launchReviewFlow(activity, task.getResult());
        }
    }
}
