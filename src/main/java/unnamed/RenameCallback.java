package unnamed;

/**
 * Told when the rename dialog has changed the file, so that the list can reload.
 */
public interface RenameCallback {
    void onCompleted();
}
