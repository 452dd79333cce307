// Stand-in for Google Mobile Ads view holder (a container an ad view is added to).
package ads;

import android.view.ViewGroup;

public class AdViewHolder {
    public ViewGroup container;
}
