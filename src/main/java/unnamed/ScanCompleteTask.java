/*
 * Tells the scan listener on the main thread that a storage scan finished.
 */
package unnamed;

class ScanCompleteTask implements Runnable {
    final ScanHandler handler;

    ScanCompleteTask(ScanHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        handler.scanListener.onScanComplete();
    }
}
