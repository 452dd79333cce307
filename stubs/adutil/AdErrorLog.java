// Stand-in for Google Mobile Ads error logging helper.
package adutil;

public class AdErrorLog {
    public static void logException(String message, Throwable error) {
    }
}
