/*
 * One-shot completion holder: a result or an exception is recorded under mLock, and only the call
 * that first sets mComplete goes on to tell mNotifier, so listeners are told once. setResult and
 * setException throw IllegalStateException when the task is already done, while the try variants
 * return false instead. The notifier runs after the lock is released, so listeners never run while
 * holding mLock.
 */
package tasks.impl;

import com.google.android.gms.common.internal.Preconditions;

import javax.annotation.concurrent.GuardedBy;

final class CompletableTask<TResult> extends Task<TResult> {
    private final Object mLock = new Object();
    private final TaskNotifier<TResult> mNotifier = new TaskNotifier<>();

    @GuardedBy("mLock")
    private boolean mComplete;

    @GuardedBy("mLock")
    private TResult mResult;

    @GuardedBy("mLock")
    private Exception mException;

    @GuardedBy("mLock")
    private final void checkNotComplete() {
        Preconditions.checkState(!mComplete, "Task is already complete");
    }

    public final void setException(Exception exception) {
        // Null is rejected before locking, so a null exception never marks the task complete.
        Preconditions.checkNotNull(exception, "Exception must not be null");

        synchronized (mLock) {
            checkNotComplete();
            mComplete = true;
            mException = exception;
        }

        mNotifier.notifyComplete(this);
    }

    /**
     * A null result is accepted, so a completed task can hold null with no exception.
     */
    public final void setResult(TResult result) {
        synchronized (mLock) {
            checkNotComplete();
            mComplete = true;
            mResult = result;
        }

        mNotifier.notifyComplete(this);
    }

    public final boolean trySetException(Exception exception) {
        Preconditions.checkNotNull(exception, "Exception must not be null");

        synchronized (mLock) {
            if (mComplete) {
                return false;
            }
            mComplete = true;
            mException = exception;
        }

        mNotifier.notifyComplete(this);
        return true;
    }

    public final boolean trySetResult(TResult result) {
        synchronized (mLock) {
            if (mComplete) {
                return false;
            }
            mComplete = true;
            mResult = result;
        }

        mNotifier.notifyComplete(this);
        return true;
    }
}
