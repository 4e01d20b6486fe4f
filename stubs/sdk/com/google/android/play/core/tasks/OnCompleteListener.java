// Stand-in for the Play Store as Play Core reaches it, on a phone without the Play Store; Play Core is not served here.
package com.google.android.play.core.tasks;

public interface OnCompleteListener<T> {
    void onComplete(o<T> task);
}
