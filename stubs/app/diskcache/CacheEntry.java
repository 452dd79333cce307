// Stand-in for Glide's DiskLruCache.Entry (one cache entry and its files).
package app.diskcache;

import java.io.File;

public class CacheEntry {
    public boolean readable;
    public Object currentEditor;
    public File[] files;
}
