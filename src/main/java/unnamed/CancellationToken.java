package unnamed;

/**
 * Handed in by the caller of a continuation; once it reports a request, the continuation is not
 * run and its task ends cancelled.
 */
public interface CancellationToken {
    boolean isCancellationRequested();
}
