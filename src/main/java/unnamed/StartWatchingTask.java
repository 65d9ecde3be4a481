/*
 * Runnable that starts watching files with the file observer that DocumentMonitorService exposes
 * for the given service.
 */
package unnamed;

import com.pelvivik.pdfreader.edit.service.DocumentMonitorService;

public class StartWatchingTask implements Runnable {
    final DocumentMonitorService service;

    public StartWatchingTask(DocumentMonitorService service) {
        this.service = service;
    }

    @Override
    public void run() {
        DocumentMonitorService.getFileObserver(service).startWatching();
    }
}
