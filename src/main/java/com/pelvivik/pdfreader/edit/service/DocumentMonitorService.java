package com.pelvivik.pdfreader.edit.service;

import android.app.Service;
import android.content.Intent;
import android.os.Environment;
import android.os.FileObserver;
import android.os.IBinder;

import unnamed.DocumentStore;
import unnamed.PdfChangeObserver;
import unnamed.StartWatchingTask;

/**
 * Watches the external storage tree while it runs, recording each changed PDF in the store.
 */
public class DocumentMonitorService extends Service {
    private DocumentStore store;
    private PdfChangeObserver observer;

    public static DocumentStore getDocumentStore(DocumentMonitorService service) {
        return service.store;
    }

    public static PdfChangeObserver getFileObserver(DocumentMonitorService service) {
        return service.observer;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        store = DocumentStore.getInstance(this);
        observer = new PdfChangeObserver(this, Environment.getExternalStorageDirectory().getPath(),
                FileObserver.CREATE | FileObserver.MODIFY | FileObserver.MOVED_TO);
        // Listing the tree touches every folder, so it runs off the main thread.
        new Thread(new StartWatchingTask(this)).start();
    }

    @Override
    public void onDestroy() {
        observer.stopWatching();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
