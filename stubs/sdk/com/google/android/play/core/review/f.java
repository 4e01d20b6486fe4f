// Stand-in for the Play Store as Play Core reaches it, on a phone without the Play Store; Play Core is not served here.
package com.google.android.play.core.review;

import com.google.android.play.core.tasks.k;

/** The call that asks the review service for review info; with no service it is never made. */
public class f implements Runnable {
    public f(h service, k<?> source, k<?> task) {
    }

    @Override
    public void run() {
    }
}
