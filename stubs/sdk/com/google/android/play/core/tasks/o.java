// Stand-in for the Play Store as Play Core reaches it, on a phone without the Play Store; Play Core is not served here.
package com.google.android.play.core.tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/** A task: its listeners run once it has a result or has failed. */
public class o<T> {
    private final List<Runnable> waiting = new ArrayList<>();
    private boolean complete;
    private T result;
    private Exception exception;

    public synchronized void complete(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
        complete = true;
        for (Runnable listener : waiting) {
            listener.run();
        }
        waiting.clear();
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized T getResult() {
        return result;
    }

    private synchronized void whenComplete(Executor executor, Runnable listener) {
        Runnable call = () -> executor.execute(listener);
        if (complete) {
            call.run();
        } else {
            waiting.add(call);
        }
    }

    /** Adds a listener for when the task has completed, either way. */
    public o<T> a(OnCompleteListener<T> listener) {
        whenComplete(e.a, () -> listener.onComplete(this));
        return this;
    }

    /** Adds a listener for a failure. */
    public o<T> b(Executor executor, OnFailureListener listener) {
        whenComplete(executor, () -> {
            if (exception != null) {
                listener.onFailure(exception);
            }
        });
        return this;
    }

    /** Adds a listener for a result. */
    public o<T> c(Executor executor, OnSuccessListener<? super T> listener) {
        whenComplete(executor, () -> {
            if (exception == null) {
                listener.onSuccess(result);
            }
        });
        return this;
    }
}
