// Stand-in for the string-builder helper R8 named camera.internal.NameBuilder (Kotlin/CameraX
// StringBuilder factory): start(text) gives a StringBuilder holding text.
package camera.internal;

public final class NameBuilder {
    private NameBuilder() {
    }

    public static StringBuilder start(String text) {
        return new StringBuilder(text);
    }
}
