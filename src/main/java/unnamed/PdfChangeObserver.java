/*
 * Reacts to changes anywhere under the watched tree. For each event whose path ends in pdf, it
 * saves a placeholder record to the service's document store and broadcasts one of two intent
 * actions.
 */
package unnamed;

import android.content.Intent;
import android.os.FileObserver;

import com.pelvivik.pdfreader.edit.service.DocumentMonitorService;

import java.util.Date;

public class PdfChangeObserver extends RecursiveFileObserver {
    final DocumentMonitorService service;

    public PdfChangeObserver(DocumentMonitorService service, String path, int mask) {
        super(path, mask);
        this.service = service;
    }

    @Override
    public void onEvent(int event, String path) {

        String PDF_CREATE_STRING = "com.eleven.app.pdfreader.PDF_CREATE";
        String PDF_CHANGED_STRING = "com.eleven.app.pdfreader.PDF_CHANGED";

        // The suffix test has no dot and ignores case, so "report.PDF" matches, and so does any
        // name ending in "pdf".
        if (path.toLowerCase().endsWith("pdf")) {
            // Document info
            DocumentInfo info = new DocumentInfo("", 0, new Date(), "", path);
            DocumentMonitorService.getDocumentStore(service).save(info);
            // Broadcast message
            Intent intent = new Intent();
            intent.setAction(PDF_CHANGED_STRING);

            // The action defaults to the changed action and is switched to the create action only
            // when the event mask includes CREATE.
            if ((event & FileObserver.CREATE) != 0) {
                intent.setAction(PDF_CREATE_STRING);
            }

            service.sendBroadcast(intent);
        }
    }
}
