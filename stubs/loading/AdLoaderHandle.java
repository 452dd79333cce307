// Stand-in for Google Mobile Ads AdLoader (context and loader interface).
package loading;

import android.content.Context;

public class AdLoaderHandle {
    public Context context;
    public Loader loader;

    /** The remote ad loader. */
    public interface Loader {
        void loadAd(Object request);
    }
}
