// Stand-in for Play services' Preconditions (argument checks).
package app.checks;

public final class Checks {
    public static void validate(String value) {
    }
}
