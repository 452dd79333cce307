// Stand-in for Library string helper.
package strings;

public class Strings {
    public static String concat(String first, String second) {
        return null;
    }
}
