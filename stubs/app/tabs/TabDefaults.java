// Stand-in for AndroidX Browser's CustomTabColorSchemeParams.Builder (default tab colours).
package app.tabs;

public class TabDefaults {
    public final int kind;

    public TabDefaults(int kind) {
        this.kind = kind;
    }
}
