// Stand-in for AndroidX WorkManagerImpl.
package workimpl;

import android.content.Context;

import workmodel.WorkRecord;

public class WorkManagerCore {
    public Database database;

    public static WorkManagerCore getInstance(Context context) {
        // Null here, whereas AndroidX returns the initialized instance.
        return null;
    }

    /** The WorkManager database. */
    public static class Database {
        public WorkRecordDao workRecordDao() {
            return null;
        }
    }

    /** The WorkSpec data access object. */
    public static class WorkRecordDao {
        public WorkRecord getWorkRecord(String id) {
            return null;
        }
    }
}
