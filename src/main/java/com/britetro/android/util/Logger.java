/*
 * Logs messages and shows toasts for debugging, but only while the static enabled flag is true;
 * every public method checks it first, and the static initializer sets it to false. At class load
 * a table of four strings is decoded from two packed strings, and its fourth entry becomes the
 * default tag. The single-argument log and loge build a prefixed message from the calling class,
 * line and method, read from a fixed stack frame index, and join them with the table's first three
 * entries. The two-argument overloads pass a caller-chosen tag and message straight to
 * android.util.Log.
 */
package com.britetro.android.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

public final class Logger {

    /**
     * Decoded table: entries 0 to 2 are the separators placed around class, line and method in log
     * output; entry 3 is the default tag.
     */
    private static final String[] strings;
    private static boolean enabled;
    private static String tag;

    static {
        // Decodes the string table from two packed, XOR-encoded strings.
        // Each chunk is preceded by a char holding the next chunk's length.
        final String[] decoded = new String[4];
        int count = 0;
        String packed = "";
        int packedLength = packed.length();
        // The first chunk's length is fixed here; each later chunk's length is read from the char
        // just before that chunk.
        int chunkLength = 6;
        int offset = -1;
        boolean lastPacked = false;
        while (true) {
            final int start = offset + 1;
            final char[] chars = packed.substring(start, start + chunkLength).toCharArray();
            for (int k = 0; k < chars.length; k++) {
                int key;
                // The key repeats every seven chars, picked by position within the chunk; XOR with
                // the same key both encodes and decodes.
                switch (k % 7) {
                    case 0:
                        key = 96;
                        break;
                    case 1:
                        key = 44;
                        break;
                    case 2:
                        key = 92;
                        break;
                    case 3:
                        key = 11;
                        break;
                    case 4:
                        key = 75;
                        break;
                    case 5:
                        key = 101;
                        break;
                    default:
                        key = 12;
                        break;
                }
                chars[k] = (char) (key ^ chars[k]);
            }
            // Chunks are stored in order, so their order across both packed strings decides each
            // entry's index in the table.
            decoded[count++] = new String(chars).intern();
            offset = start + chunkLength;
            // The next chunk starts one char past this length char, which is why start is offset +
            // 1.
            if (offset < packedLength) {
                chunkLength = packed.charAt(offset);
                continue;
            }
            // lastPacked lets the loop switch to the second packed string once, then stop when
            // that one is used up.
            if (lastPacked) {
                break;
            }
            lastPacked = true;
            packed = "";
            packedLength = packed.length();
            chunkLength = 3;
            offset = -1;
        }
        strings = decoded;
        enabled = false;
        // The tag is read from the table, so this step must follow the decoding loop.
        tag = strings[3];
    }

    public static void log(final String msg) {
        if (enabled) {
            // Index 3 is fixed, so a call that adds a frame between the caller and this method
            // moves which frame is reported.
            String className = Thread.currentThread().getStackTrace()[3].getClassName();
            className = className.substring(className.lastIndexOf("") + 1);
            if (className.contains("")) {
                className = className.substring(0, className.lastIndexOf(""));
            }

            final String methodName = Thread.currentThread().getStackTrace()[3].getMethodName();
            final int lineNumber = Thread.currentThread().getStackTrace()[3].getLineNumber();
            final String tag1 = tag;
            final String[] parts = strings;
            // Output reads as: entry 1, class, entry 0, line number, entry 2, method name, then
            // the message; a null msg appears as the text null.
            Log.i(tag1, parts[1] + className + parts[0] + lineNumber + parts[2] + methodName + "" + msg);
        }
    }

    public static void log(final String tag, final String msg) {
        if (enabled) {
            Log.i(tag, msg);
        }
    }

    public static void loge(final Exception e) {
        if (enabled) {
            // Passing through this overload adds one frame before loge(String), so its fixed index
            // 3 lands one level closer to Logger than for a direct call.
            loge(e.getMessage());
        }
    }

    public static void loge(final String msg) {
        if (enabled) {
            String className = Thread.currentThread().getStackTrace()[3].getClassName();
            className = className.substring(className.lastIndexOf("") + 1);
            if (className.contains("")) {
                className = className.substring(0, className.lastIndexOf(""));
            }

            final String methodName = Thread.currentThread().getStackTrace()[3].getMethodName();
            final int lineNumber = Thread.currentThread().getStackTrace()[3].getLineNumber();
            final String tag = Logger.tag;
            final String[] parts = Logger.strings;
            Log.e(tag, parts[1] + className + parts[0] + lineNumber + parts[2] + methodName + "" + msg);
        }
    }

    public static void loge(final String tag, final String msg) {
        if (enabled) {
            Log.e(tag, msg);
        }
    }

    /**
     * Writes the trace to standard error instead of through android.util.Log.
     */
    public static void printEx(final Throwable e) {
        if (enabled) {
            e.printStackTrace();
        }
    }

    public static void showToast(final Context context, final String message) {
        if (enabled) {
            // Posting to the main looper lets callers on any thread show a toast, since the Toast
            // is then built on the main thread.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, message, Toast.LENGTH_LONG).show();
                    // Called inside run, so the caller details in the log come from the posted
                    // Runnable on the main thread, not from whoever called showToast.
                    log(message);
                }
            });
        }
    }

}
