// Stand-in for AndroidX SystemBarStyle's dark-mode detector: true when the resources' uiMode is night.
package component;

import android.content.res.Configuration;
import android.content.res.Resources;

import functions.Task;

public final class DarkModeDetector implements Task {
    public static final DarkModeDetector INSTANCE = new DarkModeDetector();

    private DarkModeDetector() {
    }

    @Override
    public Object run(Object argument) {
        Resources resources = (Resources) argument;
        return (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
    }
}
