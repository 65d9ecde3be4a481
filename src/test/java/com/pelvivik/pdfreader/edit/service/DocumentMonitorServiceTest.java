/*
 * Checks that DocumentMonitorService turns file events on PDF paths into stored DocumentInfo
 * entries and broadcasts, and ignores other paths. The first test calls the service's
 * PdfChangeObserver directly through onEvent. The second writes real files under external storage
 * and waits for the service's own watching to react. It then destroys the service and shows that
 * later writes send nothing. Both tests read sent broadcasts from Robolectric's shadow of the
 * application.
 */
package com.pelvivik.pdfreader.edit.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.FileObserver;

import com.pelvivik.pdfreader.edit.AppTestCase;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import unnamed.DocumentInfo;
import unnamed.DocumentStore;
import unnamed.PdfChangeObserver;

@RunWith(RobolectricTestRunner.class)
public class DocumentMonitorServiceTest extends AppTestCase {
    /**
     * Actions the tests expect on the broadcasts for a new PDF and for a changed one.
     */
    private static final String CREATE = "com.eleven.app.pdfreader.PDF_CREATE";
    private static final String CHANGED = "com.eleven.app.pdfreader.PDF_CHANGED";
    private final Application app = RuntimeEnvironment.getApplication();
    private final File storage = Environment.getExternalStorageDirectory();

    /**
     * Every intent sent through the application so far, in send order, as Robolectric records
     * them; clearing this list resets what later checks see.
     */
    private List<Intent> broadcasts() {
        return shadowOf(app).getBroadcastIntents();
    }

    /**
     * Action of the newest broadcast; throws IndexOutOfBoundsException if none was sent.
     */
    private String lastBroadcast() {
        return broadcasts().get(broadcasts().size() - 1).getAction();
    }

    @Test
    public void pdfEventsAreStoredAndBroadcastAndOtherPathsIgnored() throws Exception {
        // The upper-case extension shows that PDF paths are recognised regardless of case; the
        // text file is the path that must be ignored.
        File pdf = new File(storage, "Scan.PDF");
        File text = new File(storage, "notes.txt");
        pdf.createNewFile();
        text.createNewFile();
        DocumentMonitorService service = Robolectric.buildService(DocumentMonitorService.class).create().get();
        PdfChangeObserver observer = DocumentMonitorService.getFileObserver(service);
        DocumentStore store = DocumentMonitorService.getDocumentStore(service);

        observer.onEvent(FileObserver.CREATE, pdf.getPath());
        assertEquals(CREATE, lastBroadcast());
        List<DocumentInfo> documents = store.getDocuments();
        assertEquals(1, documents.size());
        assertEquals(pdf.getPath(), documents.get(0).getPath());
        assertEquals("Scan.PDF", documents.get(0).getName());

        observer.onEvent(FileObserver.MODIFY, pdf.getPath());
        assertEquals(CHANGED, lastBroadcast());
        // Count taken before the text-file event, so an unchanged count proves that event sent
        // nothing.
        int sent = broadcasts().size();
        observer.onEvent(FileObserver.CREATE, text.getPath());
        assertEquals(sent, broadcasts().size());
        assertEquals(1, store.getDocuments().size());
    }

    @Test
    public void watchesTheStorageTreeUntilDestroyed() throws Exception {
        File folder = new File(storage, "Books");
        folder.mkdirs();
        ServiceController<DocumentMonitorService> controller = Robolectric.buildService(DocumentMonitorService.class).create();
        File pdf = new File(folder, "watched.pdf");
        waitFor(() -> {
            Files.write(pdf.toPath(), "%PDF".getBytes());
            return !broadcasts().isEmpty();
        });
        // The store from DocumentStore.getInstance holds the watched file, so the service filled
        // that same store.
        assertEquals(pdf.getPath(), DocumentStore.getInstance(app).getDocuments().get(0).getPath());

        Thread.sleep(300);
        controller.destroy();
        broadcasts().clear();
        Files.write(new File(folder, "after.pdf").toPath(), "%PDF".getBytes());
        // The pause would give a still-active watcher time to react, so zero broadcasts afterwards
        // shows watching stopped at destroy.
        Thread.sleep(500);
        assertEquals(0, broadcasts().size());
    }
}
