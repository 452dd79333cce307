// Stand-in for a Kotlin/AndroidX string concatenation helper.
package camera.internal;

public class TextJoiner {
    public static String join(String first, String second, String third) {
        return first + second + third;
    }
}
