// Stand-in for the Play Store as Play Core reaches it, on a phone without the Play Store; Play Core is not served here.
package com.google.android.play.core.tasks;

public class f {
    /** A task that has failed with the given exception. */
    public static <T> o<T> b(Exception exception) {
        o<T> task = new o<>();
        task.complete(null, exception);
        return task;
    }
}
