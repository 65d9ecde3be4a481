package unnamed;

/**
 * Told when the move dialog has changed the file, so that the list can reload.
 */
public interface MoveCallback {
    void onCompleted();
}
