/*
 * Exercises Task. Tasks are made already finished with a result, an error or cancellation, or made
 * through a TaskCompletionSource and finished later. Continuations are chained with continueWith,
 * continueWithTask and continueWithCancellable on inline, background and main-thread executors.
 * The tests check that results, errors and cancellation pass correctly to the next task, including
 * when a continuation throws or an executor refuses the work.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J15: Task's public calls. */
@RunWith(RobolectricTestRunner.class)
public class TaskTest {

    /**
     * Polls every 10 ms for up to 500 tries, about five seconds, so background continuations can
     * finish; fails if the task is still incomplete and otherwise returns it for chaining.
     */
    private static <T> Task<T> awaited(Task<T> task) throws InterruptedException {
        for (int i = 0; i < 500 && !task.isCompleted(); i++) {
            Thread.sleep(10);
        }
        assertTrue(task.isCompleted());
        return task;
    }

    @Test
    public void resultsAndErrorsReachContinuationsOnEachExecutor() throws Exception {
        Exception error = new IllegalStateException("broken");
        // Without an executor argument the continuation has already run when continueWith returns,
        // so the result is read at once.
        assertEquals("ab", Task.forResult("a").continueWith(task -> task.getResult() + "b").getResult());

        // The continuation receives the faulted task and returns its error, so the error becomes
        // the next task's result; the null third argument passes no cancellation token.
        Task<Exception> background = Task.forError(error).continueWith(Task::getError, Task.BACKGROUND_EXECUTOR, null);
        assertSame(error, awaited(background).getResult());

        Task<Boolean> onUi = Task.forResult(true).continueWith(task -> Looper.myLooper() == Looper.getMainLooper(), Task.UI_EXECUTOR, null);
        // UI_EXECUTOR posts to the main looper, which Robolectric holds until idle() runs the
        // queued work, so the task is incomplete here.
        assertFalse(onUi.isCompleted());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(onUi.getResult());

        // A continuation that throws faults its task, and getError returns that same exception
        // object.
        Task<String> thrown = Task.forResult("x").continueWith(task -> {
            throw error;
        });
        assertTrue(thrown.isFaulted());
        assertSame(error, thrown.getError());
    }

    @Test
    public void aCompletionSourceCompletesOnceAndRunsQueuedContinuations() {
        TaskCompletionSource source = Task.createCompletionSource();
        Task<Object> doubled = source.getTask().continueWith(task -> (Integer) task.getResult() * 2);
        assertFalse(doubled.isCompleted());

        // The first completion succeeds and runs the queued continuation before returning, so
        // doubled already holds 21 × 2 = 42.
        assertTrue(source.trySetResult(21));
        assertEquals(42, doubled.getResult());
        // After completion, every further trySet call returns false and the result stays 21.
        assertFalse(source.trySetResult(1));
        assertFalse(source.trySetError(new Exception()));
        assertFalse(source.trySetCancelled());
        assertEquals(21, source.getTask().getResult());
    }

    @Test
    public void continueWithTaskTakesOnTheInnerTasksOutcome() throws Exception {
        Executor immediate = Runnable::run;
        Exception error = new Exception("inner");
        assertEquals("inner result", Task.forResult(1).continueWithTask(task -> Task.forResult("inner result"), immediate).getResult());
        assertSame(error, Task.forResult(1).continueWithTask(task -> Task.forError(error), immediate).getError());
        assertTrue(Task.forResult(1).continueWithTask(task -> Task.cancelled(), immediate).isCancelled());

        TaskCompletionSource later = Task.createCompletionSource();
        Task<Object> chained = Task.forResult(1).continueWithTask(task -> later.getTask(), Task.BACKGROUND_EXECUTOR);
        // The pause shows that the outer task waits for the inner task instead of completing when
        // the continuation returns.
        Thread.sleep(50);
        assertFalse(chained.isCompleted());
        later.trySetResult("done");
        assertEquals("done", awaited(chained).getResult());
    }

    @Test
    public void aCancelledTokenSkipsTheContinuationAndCancelsItsTask() {
        AtomicBoolean ran = new AtomicBoolean();
        Executor immediate = Runnable::run;
        // A token answering true keeps the continuation from running and cancels the task without
        // an error.
        Task<Object> skipped = Task.forResult("a").continueWithCancellable(task -> {
            ran.set(true);
            return null;
        }, immediate, () -> true);
        assertFalse(ran.get());
        assertTrue(skipped.isCancelled());
        assertNull(skipped.getError());

        assertEquals("ab", Task.forResult("a").continueWithCancellable(task -> task.getResult() + "b", immediate, () -> false).getResult());
    }

    @Test
    public void anExecutorThatRejectsTheWorkFailsTheTask() {
        Executor rejecting = command -> {
            throw new RejectedExecutionException("full");
        };
        // An executor that throws RejectedExecutionException faults the continuation's task with
        // an ExecutorException instead of the call throwing.
        Task<Object> failed = Task.forResult(1).continueWith(task -> 2, rejecting, null);
        assertTrue(failed.isFaulted());
        assertTrue(failed.getError() instanceof ExecutorException);
        assertTrue(Task.forResult(1).continueWithTask(task -> Task.forResult(2), rejecting).getError() instanceof ExecutorException);
    }
}
