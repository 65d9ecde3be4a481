/*
 * Delivers one DocumentInfo to the scan listener's onFileFound when ScanHandler posts it to the
 * main thread.
 */
package unnamed;

class FoundFileTask implements Runnable {

    final DocumentInfo file;
    final ScanHandler handler;

    FoundFileTask(ScanHandler handler, DocumentInfo file) {
        this.handler = handler;
        this.file = file;
    }

    @Override
    public void run() {
        // The listener may be null when the worker was built with only a list listener.
        if (handler.scanListener != null) {
            handler.scanListener.onFileFound(file);
        }
    }
}
