// Stand-in for AndroidX ContentInfoCompat's Compat interface (wraps a ContentInfo).
package viewcompat;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentInfoSource {

    int getFlags2();

    ContentInfo getContentInfo();

    int getSource2();

    ClipData getClip2();
}
