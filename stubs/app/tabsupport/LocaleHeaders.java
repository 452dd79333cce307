// Stand-in for AndroidX Browser's locale helper (the Accept-Language value).
package app.tabsupport;

public final class LocaleHeaders {
    public static String defaultLocales() {
        return null;
    }
}
