// Stand-in for datatransport's event store database helper (version, context, database name).
package storage;

import android.content.Context;

public class EventStoreHelper {

    public static int DEFAULT_VERSION;

    public final int version;

    public final Context context;

    public final String name;

    public EventStoreHelper(int version, Context context, String name) {
        this.version = version;
        this.context = context;
        this.name = name;
    }
}
