package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The executors that Task offers: a shared background pool, and one that runs work at once on the
 * calling thread.
 */
final class TaskExecutors {

    private TaskExecutors() {
    }

    static ExecutorService background() {
        return Executors.newCachedThreadPool();
    }

    static Executor immediate() {
        return new Executor() {
            @Override
            public void execute(Runnable command) {
                command.run();
            }
        };
    }
}
