// Stand-in for Google Mobile Ads client settings (holds the SDK flags).
package ads;

public class ClientSettings {
    public static final ClientSettings INSTANCE = new ClientSettings();

    public Flags flags;

    /** The flag values read from these settings. */
    public static class Flags {
        public boolean skipCachedAppSettings;
    }
}
