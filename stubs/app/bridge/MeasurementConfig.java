// Stand-in for Play services measurement config.
package app.bridge;

public class MeasurementConfig {
    public Object serverConfig;
    public ConfigSource configSource;

    public boolean isSessionTimerDisabled() {
        return false;
    }

    public boolean getBoolean(String appId, Flag flag) {
        return false;
    }

    public long getLong(String appId, Flag flag) {
        return 0;
    }
}
