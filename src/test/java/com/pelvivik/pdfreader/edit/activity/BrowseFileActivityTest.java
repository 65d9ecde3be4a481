/*
 * Builds a small tree on Robolectric's external storage and walks it with BrowseFileActivity. The
 * test covers listing order, hidden entries, entering and leaving folders, opening a PDF in the
 * viewer, and back finishing the activity at the root.
 */
package com.pelvivik.pdfreader.edit.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.bloomfield.mupdfdemo.MuPDFActivity;
import com.pelvivik.pdfreader.edit.AppTestCase;
import com.pelvivik.pdfreader.edit.R;
import com.pelvivik.pdfreader.edit.adapter.BrowseFileAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BrowseFileActivityTest extends AppTestCase {

    /**
     * Paths ending in a slash become folders and others become empty files; parents are made first
     * so that nested paths such as Alpha/inner.pdf work.
     */
    private static void make(File root, String... paths) throws Exception {
        for (String path : paths) {
            File file = new File(root, path);
            file.getParentFile().mkdirs();
            if (path.endsWith("/")) {
                file.mkdirs();
            } else {
                file.createNewFile();
            }
        }
    }

    @Test
    public void listsFoldersThenPdfsByNameAndWalksTheTree() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        make(root, "beta/", "Alpha/inner.pdf", ".hidden/", "apple.pdf", "Report.PDF", "notes.txt", ".secret.pdf", "empty/");
        BrowseFileActivity browser = Robolectric.setupActivity(BrowseFileActivity.class);
        RecyclerView list = browser.findViewById(R.id.recycler_view);
        TextView path = browser.findViewById(R.id.tv_path);
        // Folders come first, then PDFs, each group sorted by name ignoring case (Alpha before
        // beta, apple before Report). Names starting with a dot and non-PDF files are left out,
        // and the extension match ignores case.
        assertEquals(Arrays.asList("Alpha", "beta", "empty", "apple.pdf", "Report.PDF"), rowTexts(list, R.id.tv_title));
        assertEquals(View.GONE, browser.findViewById(R.id.tv_no_item).getVisibility());

        click(row(list, 0));
        assertEquals(new File(root, "Alpha").getPath(), path.getText().toString());
        assertEquals(Arrays.asList("inner.pdf"), rowTexts(list, R.id.tv_title));

        // Back inside a folder returns to the parent instead of finishing; row 2 is the empty
        // folder, which shows the no-item text.
        browser.onBackPressed();
        assertEquals(root.getPath(), path.getText().toString());
        click(row(list, 2));
        assertEquals(View.VISIBLE, browser.findViewById(R.id.tv_no_item).getVisibility());
        browser.onBackPressed();

        click(row(list, 4));
        Intent viewer = shadowOf(browser).getNextStartedActivity();
        assertEquals(MuPDFActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(new File(root, "Report.PDF").getPath(), viewer.getData().getPath());
        assertEquals("Report.PDF", viewer.getStringExtra("name"));

        // A folder removed since it was listed opens as an empty one.
        new File(root, "beta").delete();
        // Row 1 is beta, deleted after it was listed; opening it shows the empty view rather than
        // failing.
        click(row(list, 1));
        assertEquals(View.VISIBLE, browser.findViewById(R.id.tv_no_item).getVisibility());
        browser.onBackPressed();
        ((BrowseFileAdapter) list.getAdapter()).setItems(new ArrayList<>());
        assertEquals(0, list.getAdapter().getItemCount());

        // Back finishes the activity only once it is at the root.
        assertFalse(browser.isFinishing());
        browser.onBackPressed();
        assertTrue(browser.isFinishing());
    }
}
