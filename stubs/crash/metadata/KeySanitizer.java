// Stand-in for Crashlytics key sanitizer (cuts a value to a maximum length); only never-started Firebase code (camera/internal/TaskRunnable) uses it.
package crash.metadata;

public final class KeySanitizer {
    public static String truncate(int maxLength, String value) {
        if (value == null) {
            return null;
        }
        return value.length() > maxLength ? value.substring(0, maxLength) : value;
    }
}
