/*
 * The Runnable that continueWith hands to an executor. When it runs, it checks the token first,
 * then runs the continuation on the completed task and settles the source with the returned value,
 * a cancellation or the thrown error.
 */
package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Runs a continuation on its executor and completes the source with what it returns or throws.
 */
class CompletionRunnable<TContinuationResult, TResult> implements Runnable {
    private final CancellationToken ct;
    private final TaskSource<TContinuationResult> source;
    private final Continuation<TResult, TContinuationResult> continuation;
    private final Task<TResult> task;

    CompletionRunnable(CancellationToken ct, TaskSource<TContinuationResult> source,
                       Continuation<TResult, TContinuationResult> continuation, Task<TResult> task) {
        this.ct = ct;
        this.source = source;
        this.continuation = continuation;
        this.task = task;
    }

    @Override
    public void run() {
        // A cancellation requested before the executor got to this point means the continuation is
        // never invoked.
        if (ct != null && ct.isCancellationRequested()) {
            source.trySetCancelled();
            return;
        }
        try {
            source.trySetResult(continuation.then(task));
        } catch (CancellationException e) {
            source.trySetCancelled();
        } catch (Exception e) {
            source.trySetError(e);
        }
    }
}
