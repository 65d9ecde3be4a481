/*
 * Exercises MainActivity's Recent and Local tabs against real files on Robolectric's storage.
 * Recent is built newest first from DocumentStore entries with an ad row on top, and Local is fed
 * by a file scan. The tests cover opening a document in the viewer and the popup menu's rename,
 * delete, info, move and share actions. Helpers start MainActivity with storage permission granted
 * and acknowledged and find lists inside the shown fragments. Loading happens off the main thread,
 * so list checks go through waitFor.
 */
package com.pelvivik.pdfreader.edit.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.bloomfield.mupdfdemo.MuPDFActivity;
import com.pelvivik.pdfreader.edit.AppTestCase;
import com.pelvivik.pdfreader.edit.MainActivity;
import com.pelvivik.pdfreader.edit.R;
import com.pelvivik.pdfreader.edit.activity.AdsActivity;
import com.pelvivik.pdfreader.edit.service.DocumentMonitorService;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppPrefs;
import unnamed.DocumentInfo;
import unnamed.DocumentStore;
import unnamed.RenameDialog;
import unnamed.ScanListener;
import unnamed.SdkInitializer;
import unnamed.WorkerThread;

@RunWith(RobolectricTestRunner.class)
public class DocumentsTest extends AppTestCase {
    private final Application app = RuntimeEnvironment.getApplication();
    private final File storage = Environment.getExternalStorageDirectory();
    /**
     * Set by startMain; list and nextStarted read it, so they must run after it.
     */
    private ActivityController<MainActivity> controller;

    /**
     * Writes a small file that begins with the PDF header, creating the folder first.
     */
    private static File pdf(File dir, String name) throws IOException {
        dir.mkdirs();
        File file = new File(dir, name);
        Files.write(file.toPath(), "%PDF-1.4 test".getBytes());
        return file;
    }

    private File stored(File file, long date) {
        // Records the file in DocumentStore with size 0 and the given time in ms, which decides
        // its place in Recent.
        DocumentStore.getInstance(app).save(new DocumentInfo(file.getName(), 0, new Date(date), "", file.getPath()));
        return file;
    }

    private MainActivity startMain() {
        // Both the runtime permission and the AppPrefs acknowledgement are set, which skips both
        // permission dialogs that MainActivityTest shows.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppPrefs.getInstance(app).setStoragePermission(true);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        return controller.get();
    }

    /**
     * Searches the fragments held by the activity's fragment manager for one of the given type, so
     * the fragment must be attached; fails if none is.
     */
    private RecyclerView list(Class<? extends Fragment> type, int listId) {
        for (Fragment fragment : controller.get().getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView().findViewById(listId);
            }
        }
        throw new AssertionError(type + " not shown");
    }

    private RecyclerView recentList() {
        return list(RecentFragment.class, R.id.fragment_recent_recyclerView);
    }

    private Intent nextStarted() {
        return shadowOf(controller.get()).getNextStartedActivity();
    }

    /** J5 */
    @Test
    public void recentShowsStoredDocumentsNewestFirstAndATapOpensAndStampsOne() throws Exception {
        File older = stored(pdf(storage, "older.pdf"), 1000);
        stored(pdf(storage, "newer.pdf"), 2000);
        startMain();
        RecyclerView list = recentList();
        // Three rows: the ad row at position 0 plus the two stored documents; the ad row has no
        // tvTitle, hence the null.
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals(Arrays.asList(null, "newer", "older"), rowTexts(list, R.id.tvTitle));
        // Row 2's time text must match getSummary for the file's real length and date 1000, not
        // the size 0 that was stored.
        assertEquals(new DocumentInfo("older.pdf", older.length(), new Date(1000), "", older.getPath()).getSummary(),
                rowTexts(list, R.id.tvTime).get(2));

        click(row(list, 2));
        Intent viewer = nextStarted();
        assertEquals(MuPDFActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals(older.getPath(), viewer.getData().getPath());
        assertEquals("older.pdf", viewer.getStringExtra("name"));

        // Pausing and resuming reloads Recent; opening older.pdf gave it a newer date, so it now
        // sorts first among the documents.
        controller.pause().resume();
        waitFor(() -> "older".equals(rowTexts(list, R.id.tvTitle).get(1)));
        assertEquals(Arrays.asList(null, "older", "newer"), rowTexts(list, R.id.tvTitle));
    }

    /** The ad rows of J5 and J6, and J11's start at the Recent bell. */
    @Test
    public void aLoadedAdShowsAsARowOfRecentAndLocalAndTheBellOpensTheAdsScreen() throws Exception {
        stored(pdf(storage, "one.pdf"), 1000);
        startMain();
        RecyclerView recent = recentList();
        // Two rows: the ad and one.pdf.
        waitFor(() -> recent.getAdapter().getItemCount() == 2);
        assertEquals(View.VISIBLE, row(recent, 0).getVisibility());
        assertEquals("Stand-in ad", rowTexts(recent, R.id.tvAdTitle).get(0));
        RecyclerView local = list(LocalFragment.class, R.id.fragment_local_recyclerView);
        // Local has its own ad row with a different title view id; clicking it logs the local
        // fragment's click event.
        waitFor(() -> rowTexts(local, R.id.tv_ads_title).contains("Stand-in ad"));
        click(row(local, 0));
        assertTrue(SdkInitializer.getInstance().getEvents().contains("FB_NT_LOCAL_FRAG_AD_CLICK"));

        // The bell sits in the Recent list's parent view; tapping it opens AdsActivity.
        click(((View) recent.getParent()).findViewById(R.id.fragment_local_iv_bell));
        assertEquals(AdsActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** J6: ScanHandler scans /storage/emulated/0 as written, so the test places its PDF there. */
    @Test
    public void localShowsAPdfThatTheScanFindsAndATapOpensIt() throws Exception {
        // The scan root is a fixed path, so the test writes into the real file system there under
        // a unique folder name and removes what it made in finally.
        File root = new File("/storage/emulated/0");
        // Remembered so that /storage and the folders below it are deleted afterwards only when
        // this test created them.
        boolean created = !new File("/storage").exists();
        File folder = new File(root, "local-test-" + System.nanoTime());
        // The # in the name checks that the path comes through the viewer intent's Uri unchanged.
        File found = pdf(folder, "found#1.pdf");
        try {
            startMain();
            RecyclerView list = list(LocalFragment.class, R.id.fragment_local_recyclerView);
            // Rows show the name without .pdf; the position is looked up because other PDFs under
            // that path may be listed too.
            waitFor(() -> rowTexts(list, R.id.tv_title).contains("found#1"));
            int position = rowTexts(list, R.id.tv_title).indexOf("found#1");

            click(row(list, position).findViewById(R.id.view));
            Intent viewer = nextStarted();
            assertEquals(found.getPath(), viewer.getData().getPath());
            assertEquals("found#1.pdf", viewer.getStringExtra("name"));

            click(row(list, position).findViewById(R.id.view_item_menu));
            // A Local row's popup offers only info, move and share.
            assertEquals(Arrays.asList(R.id.menu_popup_info, R.id.menu_popup_move, R.id.menu_popup_share), popupItemIds());

            // A scan of folders within folders ends once, and a worker still busy may be told twice to quit.
            int[] completes = {0};
            // A WorkerThread of the test's own counts onScanComplete calls directly.
            WorkerThread worker = new WorkerThread(app, "scan", new ScanListener() {
                @Override
                public void onFileFound(DocumentInfo file) {
                }

                @Override
                public void onScanComplete() {
                    completes[0]++;
                }
            });
            worker.start();
            worker.requestScan();
            CompletableFuture<Void> scanned = new CompletableFuture<>();
            CompletableFuture<Void> busy = new CompletableFuture<>();
            // Posted to the worker's looper after requestScan: scanned tells the test that the
            // looper got this far, and busy holds the worker until both quitWorker calls are made.
            new Handler(worker.getLooper()).post(() -> {
                scanned.complete(null);
                busy.join();
            });
            scanned.join();
            // idle runs pending main-thread work before the count is checked, so a completion
            // posted there is counted.
            idle();
            assertEquals(1, completes[0]);
            worker.quitWorker();
            worker.quitWorker();
            busy.complete(null);
        } finally {
            found.delete();
            folder.delete();
            if (created) {
                // Walks up from /storage/emulated/0 and deletes each folder, stopping at /; delete
                // returns false for any folder that is not empty and leaves it in place.
                for (File dir = root; dir != null && !dir.getPath().equals("/"); dir = dir.getParentFile()) {
                    dir.delete();
                }
            }
        }
    }

    /** J7: the rename dialog tells its listener once, and only of a rename that happened. */
    @Test
    public void renameTellsItsListenerOnlyOfADoneRename() throws Exception {
        File file = pdf(storage, "draft.pdf");
        int[] calls = {0};
        // The dialog is built directly, not through the popup, so that its listener calls can be
        // counted.
        RenameDialog dialog = new RenameDialog(startMain(), new DocumentInfo(file.getName(), 0, new Date(), "", file.getPath()))
                .setListener(() -> calls[0]++);
        dialog.show();
        EditText name = dialog.findViewById(R.id.document_name);
        // An empty name is refused without calling the listener; a valid name calls it exactly
        // once.
        name.setText("");
        click(dialog.findViewById(R.id.rename));
        assertEquals(0, calls[0]);
        name.setText("final");
        click(dialog.findViewById(R.id.rename));
        assertEquals(1, calls[0]);
    }

    /** J9 */
    @Test
    public void viewerShowsTheNameAndPathItWasGiven() {
        Intent intent = new Intent(app, MuPDFActivity.class).setAction(Intent.ACTION_VIEW)
                .setData(Uri.parse("/sdcard/book.pdf")).putExtra("name", "book.pdf");
        MuPDFActivity viewer = Robolectric.buildActivity(MuPDFActivity.class, intent).setup().get();
        ViewGroup content = viewer.findViewById(android.R.id.content);
        // The viewer's first content child shows the name extra and the data path on two lines.
        assertEquals("book.pdf\n/sdcard/book.pdf", ((TextView) content.getChildAt(0)).getText().toString());
    }

    /** Starts the monitor as the system would, opens the popup of the document in row 1 and picks an item. */
    private Dialog choose(int itemId) {
        // The document monitor service is created first, the way the system would create the
        // service that MainActivity starts.
        Robolectric.buildService(DocumentMonitorService.class).create();
        // Row 1 is the first document, below the ad row.
        click(row(recentList(), 1).findViewById(R.id.viewMenu));
        int position = popupItemIds().indexOf(itemId);
        // Items are clicked through the popup's ListView by their position in it.
        popupList().performItemClick(null, position, position);
        idle();
        return ShadowDialog.getLatestDialog();
    }

    private ListView popupList() {
        // The latest popup window the application showed holds a ListView of MenuItems somewhere
        // in its content view.
        return findList(shadowOf(app).getLatestPopupWindow().getContentView());
    }

    /** The items that the shown popup menu lists. */
    private List<Integer> popupItemIds() {
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < popupList().getCount(); i++) {
            ids.add(((MenuItem) popupList().getItemAtPosition(i)).getItemId());
        }
        return ids;
    }

    private RecyclerView recentWith(File file) throws Exception {
        stored(file, 1000);
        startMain();
        RecyclerView list = recentList();
        // Two rows, the ad and the stored file, mean that Recent has loaded.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        return list;
    }

    /** J7 */
    @Test
    public void renameChangesTheFileAndAnEmptyNameLeavesItAlone() throws Exception {
        File file = pdf(storage, "report.pdf");
        RecyclerView list = recentWith(file);
        Dialog dialog = choose(R.id.menu_popup_rename);
        EditText name = dialog.findViewById(R.id.document_name);
        // The name field starts with the file name without .pdf.
        assertEquals("report", name.getText().toString());

        name.setText("");
        click(dialog.findViewById(R.id.rename));
        // An empty name only shows a toast and leaves the file where it was.
        assertEquals("Text empty", ShadowToast.getTextOfLatestToast());
        assertTrue(file.exists());

        name.setText("renamed");
        click(dialog.findViewById(R.id.rename));
        assertFalse(file.exists());
        assertTrue(new File(storage, "renamed.pdf").exists());
        // The new row arrives through a list reload, so the test waits for it.
        waitFor(() -> rowTexts(list, R.id.tvTitle).equals(Arrays.asList(null, "renamed")));
    }

    @Test
    public void deleteRemovesTheFileAndItsRow() throws Exception {
        File file = pdf(storage, "old.pdf");
        RecyclerView list = recentWith(file);
        AlertDialog dialog = (AlertDialog) choose(R.id.menu_popup_delete);
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertFalse(file.exists());
        // One row is left: only the ad.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
    }

    @Test
    public void infoShowsTheDocumentsDetails() throws Exception {
        File file = pdf(storage, "info.pdf");
        recentWith(file);
        String message = ((TextView) choose(R.id.menu_popup_info).findViewById(android.R.id.message)).getText().toString();
        // The message must hold the name, the full path, and the size written as the byte count
        // followed by B.
        assertTrue(message, message.contains("info.pdf") && message.contains(file.getPath()) && message.contains(file.length() + " B"));
    }

    @Test
    public void moveMovesTheFileIntoTheChosenFolder() throws Exception {
        File folder = new File(storage, "Moved");
        folder.mkdirs();
        File file = pdf(storage, "travel.pdf");
        RecyclerView list = recentWith(file);
        AlertDialog dialog = (AlertDialog) choose(R.id.menu_popup_move);
        ListView folders = findList(dialog.getWindow().getDecorView());
        // Position stays -1 unless a row is exactly Moved; if several match, the last one wins.
        int position = -1;
        for (int i = 0; i < folders.getCount(); i++) {
            position = "Moved".equals(folders.getItemAtPosition(i)) ? i : position;
        }
        folders.performItemClick(null, position, position);
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        File moved = new File(folder, "travel.pdf");
        assertFalse(file.exists());
        assertTrue(moved.exists());
        // The moved file keeps its row, still second, under the same title.
        waitFor(() -> list.getAdapter().getItemCount() == 2 && "travel".equals(rowTexts(list, R.id.tvTitle).get(1)));
    }

    private static ListView findList(View view) {
        // Depth-first search that checks the view itself first, returns the first ListView found,
        // or null if there is none.
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void shareSendsThePdfThroughAChooser() throws Exception {
        File file = pdf(storage, "shared.pdf");
        recentWith(file);
        choose(R.id.menu_popup_share);
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The chooser wraps a send intent whose stream is the file's Uri and whose type is
        // application/pdf.
        assertEquals(Uri.fromFile(file), share.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals("application/pdf", share.getType());
    }
}
