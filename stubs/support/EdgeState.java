// Stand-in for a Kotlin/AndroidX string concatenation helper.
package support;

public class EdgeState {
    public static String concat(String first, String second) {
        return first + second;
    }
}
