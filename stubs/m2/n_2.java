// Stand-in for Glide's DownsampleStrategy (m2.n_2): b FIT_CENTER, c CENTER_INSIDE, d CENTER_OUTSIDE.
package m2;

public final class n_2 {
    public static final n_2 b = new n_2("FIT_CENTER");
    public static final n_2 c = new n_2("CENTER_INSIDE");
    public static final n_2 d = new n_2("CENTER_OUTSIDE");

    public final String name;

    private n_2(String name) {
        this.name = name;
    }
}
