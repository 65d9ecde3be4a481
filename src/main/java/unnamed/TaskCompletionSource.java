package unnamed;

/**
 * What Task.createCompletionSource returns: a TaskSource over the task it is given.
 */
public class TaskCompletionSource extends TaskSource<Object> {

    TaskCompletionSource(Task<Object> task) {
        super(task);
    }
}
