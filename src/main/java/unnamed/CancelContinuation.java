package unnamed;

/**
 * Wraps a continuation for continueWithCancellable: once the token is cancelled, the continuation
 * is skipped and a cancelled task is returned in its place.
 */
class CancelContinuation<TContinuationResult, TResult> implements Continuation<TResult, Task<TContinuationResult>> {
    private final CancellationToken ct;
    private final Continuation<TResult, TContinuationResult> continuation;

    CancelContinuation(Task<TResult> task, CancellationToken ct,
                       Continuation<TResult, TContinuationResult> continuation) {
        this.ct = ct;
        this.continuation = continuation;
    }

    @Override
    public Task<TContinuationResult> then(Task<TResult> completed) throws Exception {
        if (ct != null && ct.isCancellationRequested()) {
            return Task.cancelled();
        }
        return Task.forResult(continuation.then(completed));
    }
}
