/*
 * Holds a result that completes at most once: with a value, an error or a cancellation, set under
 * a single lock. Continuations added before completion are queued and run by whichever trySet call
 * completes the task. Continuations added afterwards are scheduled at once on their executor. Each
 * continuation yields a new task through a TaskSource, so calls can be chained. Shared completed
 * instances are used for null, true, false and cancelled results, and an error nobody reads can be
 * reported to a global handler.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public class Task<TResult> {

    public static final ExecutorService BACKGROUND_EXECUTOR = TaskExecutors.background();
    private static final Executor IMMEDIATE_EXECUTOR = TaskExecutors.immediate();

    /**
     * Executors shared by callers; continueWith and continueWithCancellable use IMMEDIATE_EXECUTOR
     * when no executor is given.
     */
    public static final Executor UI_EXECUTOR = AndroidExecutors.uiThread();

    /**
     * Tasks completed at class load. forResult and cancelled() hand out these shared instances
     * instead of new ones.
     */
    private static Task<?> NULL_RESULT = new Task<>(null);
    private static Task<Boolean> TRUE_RESULT = new Task<>(Boolean.valueOf(true));
    private static Task<Boolean> FALSE_RESULT = new Task<>(Boolean.valueOf(false));
    /**
     * The primitive true selects the boolean constructor, so this task is cancelled. TRUE_RESULT
     * instead passes a Boolean and gets the TResult constructor.
     */
    private static Task<?> CANCELLED_TASK = new Task<>(true);
    /**
     * Only read here. When it is non-null, an error that no continuation read gets an
     * UnobservedErrorNotifier.
     */
    private static volatile UnobservedExceptionHandler unobservedExceptionHandler;
    /**
     * Guards every mutable field below, and is also the monitor that completion wakes with
     * notifyAll.
     */
    private final Object lock = new Object();
    private boolean complete;
    private boolean cancelled;
    private TResult result;
    private Exception error;
    private boolean errorObserved;
    /**
     * Pending callbacks. They are only added while the task is incomplete, and the list is set to
     * null once they have run.
     */
    private List<Continuation<TResult, Void>> continuations = new ArrayList<>();
    private UnobservedErrorNotifier unobservedErrorNotifier;

    /**
     * Creates an incomplete task, as used by createCompletionSource.
     */
    Task() {
    }

    private Task(TResult result) {
        trySetResult(result);
    }

    private Task(boolean cancelled) {
        if (cancelled) {
            trySetCancelled();
        } else {
            trySetResult(null);
        }
    }


    public static <TResult> Task<TResult> forError(Exception error) {
        TaskSource<TResult> source = new TaskSource<>();
        source.trySetError(error);

        return source.getTask();
    }

    /**
     * A null value or a Boolean returns a shared instance, e.g. forResult(true) is TRUE_RESULT.
     * Any other value gets a new task completed through a TaskSource.
     */
    public static <TResult> Task<TResult> forResult(TResult value) {
        if (value == null) {
            return (Task<TResult>) NULL_RESULT;
        }
        if (value instanceof Boolean) {
            return (Task<TResult>) ((Boolean) value ? TRUE_RESULT : FALSE_RESULT);
        }
        TaskSource<TResult> source = new TaskSource<>();
        source.trySetResult(value);

        return source.getTask();
    }

    public static UnobservedExceptionHandler getUnobservedExceptionHandler() {
        return unobservedExceptionHandler;
    }

    public static TaskCompletionSource createCompletionSource() {
        return new TaskCompletionSource(new Task<>());
    }

    /**
     * If execute throws, for example because the executor refuses the work, the error is wrapped
     * in ExecutorException and set on the source. The returned continuation task therefore still
     * completes.
     */
    static <TContinuationResult, TResult> void runContinuation(final TaskSource<TContinuationResult> source,
                                                               final Continuation<TResult, TContinuationResult> callback, final Task<TResult> task,
                                                               Executor executor, final CancellationToken ct) {
        try {
            executor.execute(new CompletionRunnable(ct, source, callback, task));
        } catch (Exception e) {
            source.trySetError(new ExecutorException(e));
        }
    }

    /**
     * Same as runContinuation, but for a continuation that returns a task, run through
     * ContinuationTaskRunnable.
     */
    static <TContinuationResult, TResult> void runContinuationWithTask(final TaskSource<TContinuationResult> source,
                                                                       final Continuation<TResult, Task<TContinuationResult>> callback, final Task<TResult> task,
                                                                       Executor executor, final CancellationToken ct) {
        try {
            executor.execute(new ContinuationTaskRunnable(ct, source, callback, task));
        } catch (Exception e) {
            source.trySetError(new ExecutorException(e));
        }
    }

    public static <TResult> Task<TResult> cancelled() {
        return (Task<TResult>) CANCELLED_TASK;
    }

    /**
     * Callers already hold lock, so every queued continuation runs on the completing thread inside
     * the lock. A checked exception is rethrown wrapped as a RuntimeException, which leaves the
     * trySet call. Setting the list to null marks that no more entries may be queued.
     */
    private void runContinuations() {
        synchronized (lock) {
            for (Continuation<TResult, Void> continuation : continuations) {
                try {
                    continuation.then(this);
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
            continuations = null;
        }
    }

    public <TContinuationResult> Task<TContinuationResult> continueWith(
            final Continuation<TResult, TContinuationResult> continuation) {
        return continueWith(continuation, IMMEDIATE_EXECUTOR, null);
    }

    public <TContinuationResult> Task<TContinuationResult> continueWithTask(
            final Continuation<TResult, Task<TContinuationResult>> continuation,
            Executor executor) {
        return continueWithTask(continuation, executor, null);
    }

    /**
     * The completion check and the enqueue happen together under the lock, so a task finishing at
     * the same time cannot drop the continuation. An already complete task is scheduled outside
     * the lock. The returned task completes only when the continuation finishes.
     */
    public <TContinuationResult> Task<TContinuationResult> continueWith(
            final Continuation<TResult, TContinuationResult> continuation,
            final Executor executor, final CancellationToken ct) {
        boolean completed;
        final TaskSource<TContinuationResult> source = new TaskSource<>();

        synchronized (lock) {
            completed = isCompleted();
            if (!completed) {
                continuations.add(
                        new ContinueWithListener(this, source, continuation, executor, ct));
            }
        }

        if (completed) {
            runContinuation(source, continuation, this, executor, ct);
        }
        return source.getTask();
    }

    public <TContinuationResult> Task<TContinuationResult> continueWithCancellable(
            final Continuation<TResult, TContinuationResult> continuation) {
        return continueWithCancellable(continuation, IMMEDIATE_EXECUTOR, null);
    }

    /**
     * Same check-or-enqueue pattern as continueWith, for a continuation that returns another task.
     */
    public <TContinuationResult> Task<TContinuationResult> continueWithTask(
            final Continuation<TResult, Task<TContinuationResult>> continuation,
            final Executor executor, final CancellationToken ct) {
        boolean completed;
        final TaskSource<TContinuationResult> source = new TaskSource<>();

        synchronized (lock) {
            completed = isCompleted();
            if (!completed) {
                continuations.add(
                        new ContinueWithTaskListener(this, source, continuation, executor, ct));
            }
        }

        if (completed) {
            runContinuationWithTask(source, continuation, this, executor, ct);
        }
        return source.getTask();
    }

    /**
     * Wraps the continuation in CancelContinuation with the token and chains it through
     * continueWithTask.
     */
    public <TContinuationResult> Task<TContinuationResult> continueWithCancellable(
            final Continuation<TResult, TContinuationResult> continuation, final Executor executor,
            final CancellationToken ct) {

        return continueWithTask(
                new CancelContinuation(this, ct, continuation), executor);
    }

    /**
     * The first completion wins; later calls return false and change nothing. Continuations run
     * before the unobserved check, so a continuation that calls getError sets errorObserved and no
     * notifier is created.
     */
    boolean trySetError(Exception error) {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            this.error = error;
            this.errorObserved = false;
            lock.notifyAll();
            runContinuations();

            if (!errorObserved && getUnobservedExceptionHandler() != null) {
                unobservedErrorNotifier = new UnobservedErrorNotifier(this);
            }

            return true;
        }
    }

    /**
     * Returns false if the task already finished, keeping the first result, error or cancellation.
     */
    boolean trySetResult(TResult result) {
        synchronized (lock) {
            if (complete) {
                return false;
            }

            complete = true;
            this.result = result;
            lock.notifyAll();
            runContinuations();

            return true;
        }
    }

    public boolean isCompleted() {
        synchronized (lock) {
            return complete;
        }
    }

    public boolean isCancelled() {
        synchronized (lock) {
            return cancelled;
        }
    }

    /**
     * Goes through getError, so asking whether the task faulted also marks its error as observed.
     */
    public boolean isFaulted() {
        synchronized (lock) {
            return getError() != null;
        }
    }

    public TResult getResult() {
        synchronized (lock) {
            return result;
        }
    }

    /**
     * Any read of a non-null error counts as observing it. The pending notifier is told once and
     * then dropped.
     */
    public Exception getError() {
        synchronized (lock) {
            if (error != null) {
                errorObserved = true;
                if (unobservedErrorNotifier != null) {
                    unobservedErrorNotifier.setObserved();
                    unobservedErrorNotifier = null;
                }
            }
            return error;
        }
    }

    /**
     * A cancelled task is complete with a null result and no error. isFaulted stays false.
     */
    boolean trySetCancelled() {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            cancelled = true;
            lock.notifyAll();
            runContinuations();
            return true;
        }
    }
}
