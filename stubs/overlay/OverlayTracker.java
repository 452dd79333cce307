// Stand-in for Google Mobile Ads' overlay state (token, session, active) and its event sender.
package overlay;

import java.util.Map;

public class OverlayTracker {

    public String token;

    public Object session;

    public boolean active;

    public void sendEvent(String name, Map params) {
    }
}
