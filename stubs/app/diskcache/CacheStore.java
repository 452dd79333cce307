// Stand-in for Glide's DiskLruCache (the disk cache an editor writes to).
package app.diskcache;

import app.bridge.SessionHolder;

import java.io.File;
import java.io.IOException;

public class CacheStore {
    public File directory;
    public int valueCount;

    /**
     * Does nothing; Glide commits or discards the edit.
     */
    public static void completeEdit(CacheStore cache, SessionHolder editor, boolean success) throws IOException {
    }
}
