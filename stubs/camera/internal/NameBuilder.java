// Stand-in for a Kotlin/CameraX StringBuilder factory: start(text) gives a StringBuilder holding
// text.
package camera.internal;

public final class NameBuilder {
    private NameBuilder() {
    }

    public static StringBuilder start(String text) {
        return new StringBuilder(text);
    }
}
