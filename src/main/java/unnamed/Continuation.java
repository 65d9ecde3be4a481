package unnamed;

/**
 * Work to run once a task completes; it receives the completed task.
 */
public interface Continuation<TTaskResult, TContinuationResult> {
    TContinuationResult then(Task<TTaskResult> task) throws Exception;
}
