package unnamed;

/**
 * Told when the delete dialog has changed the file, so that the list can reload.
 */
public interface DeleteCallback {
    void onCompleted();
}
