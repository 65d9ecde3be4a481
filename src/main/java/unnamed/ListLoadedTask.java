/*
 * Carries the finished document list from the worker thread to the list listener on the main
 * thread.
 */
package unnamed;

import java.util.List;

class ListLoadedTask implements Runnable {

    final List list;
    final ScanHandler handler;

    ListLoadedTask(ScanHandler handler, List list) {
        this.handler = handler;
        this.list = list;
    }

    @Override
    public void run() {
        // Does nothing when the worker was built with only a scan listener.
        if (handler.listListener != null)
            handler.listListener.onListLoaded(list);
    }
}
