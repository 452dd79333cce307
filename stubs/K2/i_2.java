// Stand-in for datatransport Uploader; only never-started datatransport code (CallbackDispatcher) uses it.
package K2;

public class i_2 {
    public Object c;
    public L2.c_2 i;
}
