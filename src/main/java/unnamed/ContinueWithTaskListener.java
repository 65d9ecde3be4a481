/*
 * The listener that continueWithTask queues on a task that has not yet completed. When the task
 * completes, it passes its stored source, task-returning continuation, executor and token,
 * together with the completed task, to Task.runContinuationWithTask.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * Queued on an incomplete task by continueWithTask: when the task completes, it hands the
 * task-returning continuation to its executor.
 */
class ContinueWithTaskListener<TContinuationResult, TResult> implements Continuation<TResult, Void> {
    private final TaskSource<TContinuationResult> source;
    private final Continuation<TResult, Task<TContinuationResult>> continuation;
    private final Executor executor;
    private final CancellationToken ct;

    ContinueWithTaskListener(Task<TResult> task, TaskSource<TContinuationResult> source,
                             Continuation<TResult, Task<TContinuationResult>> continuation,
                             Executor executor, CancellationToken ct) {
        this.source = source;
        this.continuation = continuation;
        this.executor = executor;
        this.ct = ct;
    }

    @Override
    public Void then(Task<TResult> completed) {
        // The completed task passed to then is what the continuation receives; the listener's own
        // result is always null.
        Task.runContinuationWithTask(source, continuation, completed, executor, ct);
        return null;
    }
}
