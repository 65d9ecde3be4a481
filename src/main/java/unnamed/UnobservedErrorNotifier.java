package unnamed;

/**
 * Kept by a failed task until its error is read. If the task is collected first, the
 * UnobservedExceptionHandler hears of the error.
 */
class UnobservedErrorNotifier {
    private Task<?> task;

    UnobservedErrorNotifier(Task<?> task) {
        this.task = task;
    }

    @Override
    protected void finalize() throws Throwable {
        try {
            Task<?> faulted = this.task;
            UnobservedExceptionHandler handler = Task.getUnobservedExceptionHandler();
            if (faulted != null && handler != null) {
                handler.unobservedException(faulted, faulted.getError());
            }
        } finally {
            super.finalize();
        }
    }

    void setObserved() {
        task = null;
    }
}
