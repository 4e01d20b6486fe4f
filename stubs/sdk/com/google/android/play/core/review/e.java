// Stand-in for the Play Store as Play Core reaches it, on a phone without the Play Store; Play Core is not served here.
package com.google.android.play.core.review;

import android.app.Activity;

import com.google.android.play.core.tasks.f;
import com.google.android.play.core.tasks.o;

/** The review manager. */
public class e {
    public final h a;

    public e(h service) {
        a = service;
    }

    /** With no Play Store, the review flow fails. */
    public o<Void> launchReviewFlow(Activity activity, Object reviewInfo) {
        return f.b(new a(-1));
    }
}
