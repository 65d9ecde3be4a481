/*
 * Runs on the worker thread's looper and handles three message codes from WorkerThread. Code 0
 * loads stored documents, fills in missing checksums and reports each one. Code 1 scans storage
 * for PDFs and saves them. Code 2 loads the document list, fills in checksums and reports the
 * list. Results go back through task objects posted to a main-looper handler, so listener
 * callbacks always run on the UI thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.util.Date;
import java.util.List;

class ScanHandler extends Handler {
    private DocumentStore store;
    private Handler mainHandler;
    /**
     * Volatile because stop() is called from another thread while a scan runs here.
     */
    private volatile boolean stopped = false;
    ScanListener scanListener;
    ListLoadListener listListener;

    public ScanHandler(Looper looper, DocumentStore store, ListLoadListener listListener, ScanListener scanListener) {
        super(looper);
        this.listListener = listListener;
        this.scanListener = scanListener;
        this.store = store;
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Go through all root direction to find file pdf
     *
     * @param root path of root directory
     */
    private void scanDirectory(File root) {
        // Checked at each directory visited, so stop() ends a deep scan at the next directory
        // without waiting for the whole tree.
        if (stopped) {
            return;
        }

        File[] files = root.listFiles();
        if (files != null && files.length > 0) {
            for (File file : files) {
                if (file.isDirectory()) {
                    String firstLetter = file.getName().subSequence(0, 1).toString();
                    // Skips hidden directories (a name starting with "."), a directory named
                    // exactly "DCIM", and "Picture" in any case.
                    if (!firstLetter.equals(".") && !file.getName().equals("DCIM") && !file.getName().equalsIgnoreCase("Picture")) {
                        scanDirectory(file);
                    }
                } else if (file.getName().toLowerCase().endsWith(".pdf")) {
                    // Each match is built from the file's own name, length, timestamp and absolute
                    // path, with an empty category.
                    DocumentInfo document = new DocumentInfo(file.getName(), file.length(), new Date(file.lastModified()), "", file.getAbsolutePath());
                    Log.d("WorkerTask", document.getPath());

                    // A null store means found files are only logged.
                    if (store != null) {
                        store.save(document);
                    }
                }
            }
        }
    }

    public void stop() {
        this.stopped = true;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 0:
                // Each stored document is posted separately, so the listener gets one onFileFound
                // call per document.
                List<DocumentInfo> documents = store.getDocuments();
                for (DocumentInfo info : documents) {
                    if (TextUtils.isEmpty(info.getChecksum())) {
                        // The checksum is computed only when missing and then saved back, so later
                        // requests skip the work.
                        info.setChecksum(ChecksumUtil.checksum(new File(info.getPath())));
                        store.save(info);
                    }
                    mainHandler.post(new FoundFileTask(this, info));
                }

                break;
            case 1:
                // Get root path
                File root = new File("/storage/emulated/0");
                if (!root.exists()) {
                    root = new File("/storage/sdcard0");
                }

                if (!root.exists()) {
                    root = new File("/storage/sdcard1");
                }
                scanDirectory(root);
                // Completion is posted only after the recursive scan returns, which includes an
                // early return after stop().
                mainHandler.post(new ScanCompleteTask(this));
                break;

            case 2:
                // Load the document list and fill in missing checksums
                List<DocumentInfo> list = store.getDocumentList();
                for (DocumentInfo info : list) {
                    if (TextUtils.isEmpty(info.getChecksum())) {
                        info.setChecksum(ChecksumUtil.checksum(new File(info.getPath())));
                        // A document that just got its checksum goes through both updateInfo and
                        // save; one that already had a checksum is only saved again.
                        store.updateInfo(info);
                        store.save(info);
                    } else {
                        store.save(info);
                    }
                }

                // The whole list is posted once, after every entry has been processed.
                mainHandler.post(new ListLoadedTask(this, list));
                break;
        }
    }
}
