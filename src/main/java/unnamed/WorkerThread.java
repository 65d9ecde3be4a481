/*
 * Background HandlerThread that owns a ScanHandler and sends it the codes 0 (refresh stored
 * documents), 1 (scan storage) and 2 (load the list). Start the thread before making requests; a
 * request made before start or after quitWorker is silently ignored. Each constructor sets only
 * one of the two listeners, and the other stays null.
 */
package unnamed;

import android.content.Context;
import android.os.HandlerThread;
import android.os.Message;
import android.os.Process;

public class WorkerThread extends HandlerThread {
    private DocumentStore store;
    private ScanHandler handler;

    private ScanListener listener;
    private ListLoadListener listListener;

    /**
     * For scans and refreshes: results go to onFileFound and onScanComplete.
     */
    public WorkerThread(Context context, String name, ScanListener listener) {
        super(name, Process.THREAD_PRIORITY_BACKGROUND);
        store = DocumentStore.getInstance(context);
        this.listener = listener;
    }

    /**
     * For list loading: the result goes to onListLoaded.
     */
    public WorkerThread(Context context, String name, ListLoadListener listener) {
        super(name, Process.THREAD_PRIORITY_BACKGROUND);
        store = DocumentStore.getInstance(context);
        this.listListener = listener;
    }

    public void requestUpdate() {
        if (handler != null) {
            Message.obtain(handler, 0).sendToTarget();
        }
    }

    public void requestList() {
        if (handler != null) {
            Message.obtain(handler, 2).sendToTarget();
        }
    }

    /**
     * Find files
     */
    public void requestScan() {
        if (handler != null) {
            Message.obtain(handler, 1).sendToTarget();
        }
    }

    /**
     * Exit worker
     */
    public void quitWorker() {
        // Sets the stop flag so a running scan ends at its next directory, drops queued messages,
        // quits the looper, and clears the handler so later requests do nothing.
        if (handler != null && this.isAlive() && !this.isInterrupted()) {
            handler.stop();
            handler.removeCallbacksAndMessages(null);
            handler.getLooper().quit();
            handler = null;
        }
    }

    @Override
    protected void onLooperPrepared() {
        super.onLooperPrepared();
    }

    @Override
    public synchronized void start() {
        super.start();
        // The handler is created right after super.start(); getLooper() waits until the new thread
        // has prepared its looper, so the handler is bound to this thread.
        handler = new ScanHandler(getLooper(), store, listListener, listener);
    }
}
