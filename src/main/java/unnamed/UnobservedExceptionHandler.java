package unnamed;

/**
 * Told about a task whose error nobody read before the task was collected.
 */
public interface UnobservedExceptionHandler {
    void unobservedException(Task<?> task, Exception error);
}
