/*
 * Describes one PDF on storage: its name, byte size, modification date, path and a checksum that
 * is set later. getSummary turns the date and size into one display line. equals and hashCode both
 * use only the path and the name, so two instances for the same file match in sets and maps even
 * when their size, date or checksum differ.
 */
package unnamed;

import android.os.Build;
import android.support.annotation.RequiresApi;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

public class DocumentInfo {
    private String name;
    private long size;
    private Date modified;
    private String category;
    private String checksum;
    private String path;
    /**
     * Selection flag that starts as false; no shown method reads or changes it.
     */
    private boolean checked = false;

    public DocumentInfo() {

    }

    public DocumentInfo(String name, long size, Date modified, String category, String path) {
        this.name = name;
        this.size = size;
        this.modified = modified;
        this.category = category;
        this.path = path;
    }


    public String getName() {
        return name;
    }


    public void setChecksum(String checksum) {
        this.checksum = checksum;
    }

    public void setModified(Date modified) {
        this.modified = modified;
    }

    public Date getModified() {
        return modified;
    }

    /**
     * Document checksum
     *
     * @return checksum
     */
    public String getChecksum() {
        return checksum;
    }

    /**
     * Full path to file
     *
     * @return full path to pdf file
     */
    public String getPath() {
        return path;
    }

    /**
     * Get file info
     *
     * @return modification date followed by the file size
     */
    public String getSummary() {
        // The date part uses a day/month/year pattern, e.g. 05/03/2021, under the device locale.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());

        // The size is copied into a float so the long field stays untouched, and raw bytes print
        // with a decimal, e.g. 500 gives "500.0 B".
        float size = this.size;
        String text = size + " B";

        // Each block divides by 1024 only while the value is still above 1024, so the last unit
        // reached wins: 1,572,864 bytes becomes 1536.0 KB and then 1.5 MB, and stops there.
        // Exactly 1024 bytes stays "1024.0 B" because the test is strictly greater.
        if (size > 1024) {
            size = size / 1024;
            text = String.format(Locale.getDefault(), "%.1f KB", size);
        }

        if (size > 1024) {
            size = size / 1024;
            text = String.format(Locale.getDefault(), "%.1f MB", size);
        }

        if (size > 1024) {
            size = size / 1024;
            text = String.format(Locale.getDefault(), "%.1f GB", size);
        }

        return sdf.format(modified) + "   " + text;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof DocumentInfo) {
            DocumentInfo info = (DocumentInfo) o;
            // Size, date and checksum are ignored, so a rescanned file with a new size still
            // equals its earlier record.
            return this.path.equals(info.path) && this.name.equals(info.name);
        }

        return false;
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, which keeps equal documents in the same
        // hash bucket.
        return Objects.hash(path, name);
    }
}
