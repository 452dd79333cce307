// Stand-in for a Google Mobile Ads internal class (the ad web view creator).
package com.google.android.gms.internal.ads;

import android.content.Context;

import hooks.ClientHook;
import info.VersionData;
import sizing.WebViewSize;

public class m8 {

    /** Creates an ad web view; the stand-in makes none. */
    public static We g(Context context, WebViewSize size, String url, boolean flag1, boolean flag2, l5_2 config,
            Object arg6, VersionData versionData, Object arg8, ClientHook hook, P6 options, Object arg11,
            Object arg12, pn settings, sr adSettings, Kl state) throws bf {
        return null;
    }
}
