package tasks.impl;

/**
 * Base of the tasks in this package; CompletableTask completes one.
 */
public abstract class Task<TResult> {
}
