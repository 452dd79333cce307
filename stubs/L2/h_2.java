// Stand-in for datatransport SQLiteEventStore; only never-started datatransport code uses it.
package L2;

import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

public class h_2 implements c_2 {
    public a i0;

    public ArrayList t(SQLiteDatabase db, E2.j query, int limit) {
        return new ArrayList();
    }

    public static String y(Iterable events) {
        return "";
    }

    public SQLiteDatabase b() {
        return null;
    }

    public void v(long count, H2.c_2 reason, String name) {
    }
}
