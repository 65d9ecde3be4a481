/*
 * The listener that continueWith queues on a task that has not yet completed. When the task
 * completes, it passes its stored source, continuation, executor and token, together with the
 * completed task, to Task.runContinuation.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * Queued on an incomplete task by continueWith: when the task completes, it hands the continuation
 * to its executor.
 */
class ContinueWithListener<TContinuationResult, TResult> implements Continuation<TResult, Void> {
    private final TaskSource<TContinuationResult> source;
    private final Continuation<TResult, TContinuationResult> continuation;
    private final Executor executor;
    private final CancellationToken ct;

    ContinueWithListener(Task<TResult> task, TaskSource<TContinuationResult> source,
                         Continuation<TResult, TContinuationResult> continuation, Executor executor,
                         CancellationToken ct) {
        this.source = source;
        this.continuation = continuation;
        this.executor = executor;
        this.ct = ct;
    }

    @Override
    public Void then(Task<TResult> completed) {
        // The continuation receives the completed task passed to then, and this listener itself
        // always returns null.
        Task.runContinuation(source, continuation, completed, executor, ct);
        return null;
    }
}
