// Stand-in for Google Mobile Ads overlay controller.
package overlay;

import android.app.Activity;

public class OverlayController {
    public boolean finishPending;
    public Activity activity;
}
