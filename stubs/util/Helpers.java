// Stand-in for library helpers: a warning log and the WebView boundary proxy maker.
package util;

import android.util.Log;

import java.lang.reflect.InvocationHandler;

public class Helpers {

    public static void logWarning(String tag, String message, Throwable cause) {
        Log.w(tag, message, cause);
    }

    public static Object createProxy(Class type, InvocationHandler handler) {
        // Returns null instead of a java.lang.reflect.Proxy of the given type, as the WebKit
        // helper builds.
        return null;
    }
}
