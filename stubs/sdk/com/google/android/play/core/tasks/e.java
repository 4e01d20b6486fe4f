// Stand-in for the Play Store as Play Core reaches it, on a phone without the Play Store; Play Core is not served here.
package com.google.android.play.core.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class e {
    /** Runs listeners on the main thread. */
    public static final Executor a = new Handler(Looper.getMainLooper())::post;
}
