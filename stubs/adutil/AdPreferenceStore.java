// Stand-in for Google Mobile Ads shared-preference manager (the admob preferences).
package adutil;

import android.content.SharedPreferences;
import com.google.android.gms.internal.ads.Id;
import java.util.Set;
import org.json.JSONObject;

public class AdPreferenceStore {
    public final Object lock = new Object();
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;
    public boolean useHttps;
    public boolean contentUrlOptedOut;
    public String contentUrlHashes;
    public boolean gadIdless;
    public boolean contentVerticalOptedOut;
    public String contentVerticalHashes;
    public int versionCode;
    public Id appSettings;
    public long appLastBackgroundTimeMs;
    public int requestInSessionCount;
    public long firstAdRequestTimeMs;
    public Set<String> neverPoolSlots;
    public String displayCutout;
    public int appMeasurementNpa;
    public int sdAppMeasureNpa;
    public long sdAppMeasureNpaTimestamp;
    public String inspectorInfo;
    public boolean linkedDevice;
    public String linkedAdUnit;
    public String inspectorUiStorage;
    public String tcString;
    public int cookieConsent;
    public JSONObject nativeAdvancedSettings;

    public void onSettingsLoaded() {
    }
}
