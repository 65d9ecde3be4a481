/*
 * The Runnable behind continueWithTask. It runs the continuation to get an inner task and
 * completes the source only when that inner task ends. Its outcome is then copied across:
 * cancelled, faulted or a result. The token is checked both before the continuation runs and again
 * when the inner task finishes.
 */
package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Runs a continuation that returns a task, and completes the source as that inner task ends.
 */
class ContinuationTaskRunnable<TContinuationResult, TResult> implements Runnable {
    private final CancellationToken ct;
    private final TaskSource<TContinuationResult> source;
    private final Continuation<TResult, Task<TContinuationResult>> continuation;
    private final Task<TResult> task;

    ContinuationTaskRunnable(CancellationToken ct, TaskSource<TContinuationResult> source,
                             Continuation<TResult, Task<TContinuationResult>> continuation, Task<TResult> task) {
        this.ct = ct;
        this.source = source;
        this.continuation = continuation;
        this.task = task;
    }

    @Override
    public void run() {
        if (ct != null && ct.isCancellationRequested()) {
            source.trySetCancelled();
            return;
        }
        try {
            Task<TContinuationResult> inner = continuation.then(task);
            // A continuation that returns no task is treated as success with a null result,
            // instead of failing on inner.continueWith.
            if (inner == null) {
                source.trySetResult(null);
                return;
            }
            // From here on the source waits for the inner task, so it is not settled when this run
            // method returns.
            inner.continueWith(new Continuation<TContinuationResult, Void>() {
                @Override
                public Void then(Task<TContinuationResult> innerTask) {
                    // The token is checked again, so a cancel requested while the inner task ran
                    // wins over its result, and a cancelled inner task also cancels the source.
                    if ((ct != null && ct.isCancellationRequested()) || innerTask.isCancelled()) {
                        source.trySetCancelled();
                    } else if (innerTask.isFaulted()) {
                        // The inner task's error is passed on as it is, without being wrapped.
                        source.trySetError(innerTask.getError());
                    } else {
                        source.trySetResult(innerTask.getResult());
                    }
                    return null;
                }
            });
        } catch (CancellationException e) {
            source.trySetCancelled();
        } catch (Exception e) {
            source.trySetError(e);
        }
    }
}
