package unnamed;

import android.content.Context;

import java.io.File;

public class FileUtils {

    /**
     * The folder that holds the documents' covers.
     */
    public static String getStoragePath(Context context) {
        return new File(context.getFilesDir(), "covers").getPath();
    }

    /**
     * A cover's file name for a document name: its letters and digits, anything else as "_".
     */
    public static String toFileKey(String name) {
        return name.replaceAll("[^A-Za-z0-9]", "_");
    }

    /**
     * Renames the file within its folder to the given name, keeping its extension. An existing
     * file of that name is left alone and the rename fails.
     */
    public static boolean rename(File file, String name) {
        String fileName = file.getName();
        int dot = fileName.lastIndexOf('.');
        File target = new File(file.getParentFile(), name + (dot < 0 ? "" : fileName.substring(dot)));
        return !target.exists() && file.renameTo(target);
    }
}
