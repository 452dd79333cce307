// Stand-in for Firebase LibraryVersion (name, version); only never-started Firebase code uses it.
package n5;

public final class a {
    public final String a;
    public final String b;

    public a(String a, String b) {
        this.a = a;
        this.b = b;
    }
}
