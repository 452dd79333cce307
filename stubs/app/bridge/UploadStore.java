// Stand-in for Play services measurement upload store (its database).
package app.bridge;

import android.database.sqlite.SQLiteDatabase;

public class UploadStore {
    public Object host;

    public UploadStore(UploadController controller) {
    }

    public void initialize() {
    }

    public void cleanUp() {
    }

    public void checkOnWorkerThread() {
    }

    public void checkInitialized() {
    }

    public boolean hasTriggerTable() {
        return false;
    }

    public SQLiteDatabase getDatabase() {
        return null;
    }
}
