// Stand-in for Google Play services measurement (Firebase Analytics) internal class (the database store); only never-started library code (RunnableTask) uses it.
package L3;

import android.database.sqlite.SQLiteDatabase;

public final class n_2 {
    public Object X;

    public void B() {
    }

    public void C() {
    }

    public SQLiteDatabase q0() {
        return null;
    }

    public V1_2 c0(String appId, long rowId, byte[] batch, String uploadUri, String headers, int uploadType,
            int retryCount, long creationTimestamp, long associatedRowId, long lastUploadTimestamp) {
        return null;
    }

    public void I(Long rowId) {
    }

    public void N(Long rowId) {
    }
}
