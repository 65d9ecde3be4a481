/*
 * A single SQLite helper over one table keyed by file path. save inserts a new path, or for a
 * known path only refreshes its checksum. update rewrites the stored date, and getDocuments reads
 * every row and drops those whose file no longer exists. getDocumentList returns the same rows
 * sorted newest first.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * The app's record of the PDF files it knows: path, date and checksum. The lists hold only the
 * documents whose files still exist, each under its file's current name and size.
 */
public class DocumentStore extends SQLiteOpenHelper {
    private static final String TABLE = "documents";
    /**
     * One instance per process, built from the application context so that it holds on to no
     * Activity.
     */
    private static DocumentStore instance;

    private DocumentStore(Context context) {
        super(context, "documents.db", null, 1);
    }

    /**
     * Synchronized so that two threads calling this for the first time still build only one
     * helper.
     */
    public static synchronized DocumentStore getInstance(Context context) {
        if (instance == null) {
            instance = new DocumentStore(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Making the path the primary key gives one row per path, which is how save tells a new
        // document from a known one.
        db.execSQL("CREATE TABLE " + TABLE + " (path TEXT PRIMARY KEY, modified INTEGER, checksum TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Records a document not yet stored; for a stored one only a new checksum is kept.
     */
    public void save(DocumentInfo info) {
        ContentValues values = new ContentValues();
        values.put("path", info.getPath());
        values.put("modified", info.getModified().getTime());
        values.put("checksum", info.getChecksum());
        // With CONFLICT_IGNORE a path that is already stored returns -1 and leaves the existing
        // row untouched.
        long row = getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_IGNORE);
        // An empty or null checksum never overwrites a stored one, and save never changes a known
        // row's date; only update does that.
        if (row == -1 && !TextUtils.isEmpty(info.getChecksum())) {
            updateInfo(info);
        }
    }

    /**
     * Stores the document's date, as when it is opened.
     */
    public void update(DocumentInfo info) {
        ContentValues values = new ContentValues();
        values.put("modified", info.getModified().getTime());
        // A path with no row changes nothing, because update never inserts.
        getWritableDatabase().update(TABLE, values, "path = ?", new String[]{info.getPath()});
    }

    public void updateInfo(DocumentInfo info) {
        ContentValues values = new ContentValues();
        values.put("checksum", info.getChecksum());
        getWritableDatabase().update(TABLE, values, "path = ?", new String[]{info.getPath()});
    }

    public List<DocumentInfo> getDocuments() {
        List<DocumentInfo> documents = new ArrayList<>();
        Cursor cursor = getReadableDatabase().query(TABLE, new String[]{"path", "modified", "checksum"}, null, null, null, null, null);
        try {
            while (cursor.moveToNext()) {
                File file = new File(cursor.getString(0));
                // Rows whose file is gone stay in the table but are skipped here.
                if (file.isFile()) {
                    // The name and size are read from the file on disk now; only the date and
                    // checksum come from the row.
                    DocumentInfo info = new DocumentInfo(file.getName(), file.length(), new Date(cursor.getLong(1)), "", file.getPath());
                    info.setChecksum(cursor.getString(2));
                    documents.add(info);
                }
            }
        } finally {
            // The cursor is closed in finally, so it is released even if reading a row throws.
            cursor.close();
        }
        return documents;
    }

    /**
     * The stored documents, newest first.
     */
    public List<DocumentInfo> getDocumentList() {
        List<DocumentInfo> documents = getDocuments();
        Collections.sort(documents, new NewestFirstComparator());
        return documents;
    }
}
