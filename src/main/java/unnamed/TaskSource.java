package unnamed;

/**
 * The producer side of a Task: completes the task it holds, once.
 */
public class TaskSource<TResult> {
    private final Task<TResult> task;

    public TaskSource() {
        this(new Task<TResult>());
    }

    TaskSource(Task<TResult> task) {
        this.task = task;
    }

    public Task<TResult> getTask() {
        return task;
    }

    public boolean trySetResult(TResult result) {
        return task.trySetResult(result);
    }

    public boolean trySetError(Exception error) {
        return task.trySetError(error);
    }

    public boolean trySetCancelled() {
        return task.trySetCancelled();
    }
}
