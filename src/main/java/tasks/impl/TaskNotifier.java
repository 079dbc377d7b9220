/*
 * Each notifyComplete drains the queue, so a listener is told at most once, and a second call with
 * no new listeners does nothing.
 */
package tasks.impl;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.function.Consumer;

import javax.annotation.concurrent.GuardedBy;

/**
 * Holds the listeners waiting for a task to complete and tells each of them once, in the order
 * they were added; listener code runs outside mLock.
 */
final class TaskNotifier<TResult> {
    private final Object mLock = new Object();

    @GuardedBy("mLock")
    private final Queue<Consumer<Task<TResult>>> mListeners = new ArrayDeque<>();

    public final void addListener(Consumer<Task<TResult>> listener) {
        synchronized (mLock) {
            mListeners.add(listener);
        }
    }

    public final void notifyComplete(Task<TResult> task) {
        while (true) {
            Consumer<Task<TResult>> listener;
            synchronized (mLock) {
                // A listener is polled under the lock and called after the lock is released, so
                // listeners run, and other threads add listeners, without holding it. A listener
                // added before the queue empties is told in the same pass.
                listener = mListeners.poll();
            }
            if (listener == null) {
                return;
            }
            listener.accept(task);
        }
    }
}
