/*
 * Maps file names and content URIs to MIME types and display names, opens streams for file: and
 * content: URIs, and formats, names, lists and deletes files on disk. getMimeType(Context, Uri)
 * asks the content resolver first and falls back to the name-based overload. That overload tries
 * the local extension table, then the platform MimeTypeMap, then URLConnection's guess. openInput
 * and openOutput produce streams that copy consumes and closes. All members are static, and the
 * only shared state is the extension table, which is filled once when the class loads and only
 * read afterwards.
 */
package utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;
import java.text.DateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * File helpers shared by the tools: MIME types, display names, sizes, stream copies and
 * recursive deletes.
 */
public final class FileUtils {

    /** Type used when nothing better is known. */
    public static final String DEFAULT_TYPE = "application/octet-stream";

    /**
     * Keys are lower-case, matching what getExtension returns, so "PHOTO.JPG" finds "jpg"; this
     * table wins over the platform maps for every extension it lists.
     */
    private static final Map<String, String> TYPES = new HashMap<>();

    static {
        TYPES.put("txt", "text/plain");
        TYPES.put("html", "text/html");
        TYPES.put("htm", "text/html");
        TYPES.put("csv", "text/csv");
        TYPES.put("json", "application/json");
        TYPES.put("pdf", "application/pdf");
        TYPES.put("zip", "application/zip");
        TYPES.put("jpg", "image/jpeg");
        TYPES.put("jpeg", "image/jpeg");
        TYPES.put("png", "image/png");
        TYPES.put("gif", "image/gif");
        TYPES.put("webp", "image/webp");
        TYPES.put("bmp", "image/bmp");
        TYPES.put("mp4", "video/mp4");
        TYPES.put("3gp", "video/3gpp");
        TYPES.put("webm", "video/webm");
        TYPES.put("mkv", "video/x-matroska");
        TYPES.put("mp3", "audio/mpeg");
        TYPES.put("m4a", "audio/mp4");
        TYPES.put("aac", "audio/aac");
        TYPES.put("wav", "audio/wav");
        TYPES.put("ogg", "audio/ogg");
        TYPES.put("apk", "application/vnd.android.package-archive");
    }

    /**
     * Only static helpers, so no instances are made.
     */
    private FileUtils() {
    }

    /**
     * The type of the content behind uri: what its provider reports, else a guess from the
     * extension of its last path segment.
     */
    public static String getMimeType(Context context, Uri uri) {
        String type = null;
        if (uri == null) {
            return DEFAULT_TYPE;
        }
        // Only content: URIs have a provider to ask; file: and other schemes go straight to the
        // name-based guess.
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            try {
                // Any exception from the resolver is swallowed and leaves type null, so the
                // extension decides instead.
                type = context.getContentResolver().getType(uri);
            } catch (Exception ignored) {
            }
        }
        // A provider answering the generic octet-stream type counts as no answer, e.g.
        // ".../report.pdf" reported that way becomes application/pdf; a segment without an
        // extension still ends as DEFAULT_TYPE.
        if (type == null || DEFAULT_TYPE.equals(type)) {
            type = getMimeType(uri.getLastPathSegment());
        }
        return type;
    }

    /** The type guessed from a file name's extension; DEFAULT_TYPE when unknown. */
    public static String getMimeType(String fileName) {
        String extension = getExtension(fileName);
        if (extension == null) {
            return DEFAULT_TYPE;
        }
        String type = TYPES.get(extension);
        if (type == null) {
            try {
                type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            } catch (Exception ignored) {
            }
        }
        if (type == null) {
            // guessContentTypeFromName reads a whole file name, so a dummy base is put before the
            // extension, e.g. "tiff" is asked as "x.tiff".
            type = URLConnection.guessContentTypeFromName("x." + extension);
        }
        return type != null ? type : DEFAULT_TYPE;
    }

    /** Lower-case text after the last dot, or null for a name without one. */
    public static String getExtension(String fileName) {
        if (fileName == null) {
            return null;
        }
        // Only the part after the last slash is looked at, so "/a.b/readme" yields null, not
        // "b/readme".
        int slash = fileName.lastIndexOf('/');
        String name = slash >= 0 ? fileName.substring(slash + 1) : fileName;
        int dot = name.lastIndexOf('.');
        // "file." has no extension; ".nomedia" gives "nomedia" because a dot at index 0 is
        // accepted.
        if (dot < 0 || dot == name.length() - 1) {
            return null;
        }
        // Locale.ROOT keeps lower-casing independent of the device language, e.g. "GIF" stays
        // "gif" under a Turkish locale instead of getting a dotless i.
        return name.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    /** The name a document provider gives uri, else its last path segment. */
    public static String getDisplayName(Context context, Uri uri) {
        String name = null;
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            // try-with-resources closes the cursor and accepts a null one; only the first row is
            // read.
            try (Cursor cursor = context.getContentResolver().query(uri,
                    new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int column = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    // getColumnIndex gives -1 when the provider left the column out.
                    if (column >= 0) {
                        name = cursor.getString(column);
                    }
                }
            } catch (Exception ignored) {
            }
        }
        if (name == null || name.isEmpty()) {
            name = uri.getLastPathSegment();
        }
        if (name == null || name.isEmpty()) {
            name = "file";
        }
        // A display name never names a folder: keep only its last part.
        int slash = name.lastIndexOf('/');
        // E.g. "Download/a.txt" becomes "a.txt".
        return slash >= 0 ? name.substring(slash + 1) : name;
    }

    public static InputStream openInput(Context context, Uri uri) throws FileNotFoundException {
        // file: URIs are opened on their path directly, without the resolver.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return new FileInputStream(uri.getPath());
        }
        // The resolver may return null; it becomes FileNotFoundException so callers never get a
        // null stream.
        InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new FileNotFoundException(uri.toString());
        }
        return in;
    }

    public static OutputStream openOutput(Context context, Uri uri) throws FileNotFoundException {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return new FileOutputStream(uri.getPath());
        }
        // Mode "wt" truncates, so shorter new content leaves no tail of the old file, like the
        // non-appending FileOutputStream above.
        OutputStream out = context.getContentResolver().openOutputStream(uri, "wt");
        if (out == null) {
            throw new FileNotFoundException(uri.toString());
        }
        return out;
    }

    /** Copies everything from in to out and closes both. */
    public static void copy(InputStream in, OutputStream out) throws IOException {
        // Resources close in reverse order, output then input, also when read or write throws.
        try (InputStream input = in; OutputStream output = out) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = input.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }
            output.flush();
        }
    }

    /**
     * A file in folder named like name; when that name is taken, " (1)", " (2)"... is put before
     * the extension.
     */
    public static File uniqueFile(File folder, String name) {
        File file = new File(folder, name);
        if (!file.exists()) {
            return file;
        }
        // dot > 0 keeps a leading-dot name whole, so ".hidden" becomes ".hidden (1)"; "a.txt" goes
        // to "a (1).txt", then "a (2).txt".
        int dot = name.lastIndexOf('.');
        String base = dot > 0 ? name.substring(0, dot) : name;
        String extension = dot > 0 ? name.substring(dot) : "";
        // No upper bound: the loop ends at the first name that does not exist.
        for (int i = 1; ; i++) {
            file = new File(folder, base + " (" + i + ")" + extension);
            if (!file.exists()) {
                return file;
            }
        }
    }

    /** Deletes file, and a folder with everything in it. True when nothing is left. */
    public static boolean deleteRecursively(File file) {
        // Children go first because deleting a non-empty folder fails.
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            // listFiles is null for an unreadable folder; then only the folder's own delete is
            // tried.
            if (children != null) {
                for (File child : children) {
                    deleteRecursively(child);
                }
            }
        }
        // A file that was already missing counts as success.
        return file.delete() || !file.exists();
    }

    /** "0 B", "512 B", "1.5 KB", "2.0 MB"... */
    public static String formatSize(long bytes) {
        if (bytes < 1024) {
            return bytes + " B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = bytes;
        int unit = -1;
        // The do-while divides at least once: 1024 gives "1.0 KB", 1536 gives "1.5 KB", and it
        // stops at TB, so 2^50 bytes give "1024.0 TB".
        do {
            value /= 1024.0;
            unit++;
        } while (value >= 1024 && unit < units.length - 1);
        // Locale.US keeps a dot as the decimal mark whatever the device language.
        return String.format(Locale.US, "%.1f %s", value, units[unit]);
    }

    /** Size and date of a file, or the item count of a folder, for a list's details line. */
    public static String describe(File file) {
        // The date uses the device's default short date and time format.
        String date = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT)
                .format(new Date(file.lastModified()));
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            // An unreadable folder shows as 0 items; only exactly 1 takes the singular.
            int count = children == null ? 0 : children.length;
            return count + (count == 1 ? " item" : " items") + " \u2022 " + date;
        }
        return formatSize(file.length()) + " \u2022 " + date;
    }

    /** The folder's entries that the filter takes, newest first; none when it can't be read. */
    public static File[] newestFirst(File folder, FileFilter filter) {
        // listFiles returns null when folder is not a readable directory.
        File[] files = folder.listFiles(filter);
        if (files == null) {
            return new File[0];
        }
        // Comparing b to a sorts descending; Long.compare avoids the overflow a subtraction could
        // hit.
        Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        return files;
    }
}
