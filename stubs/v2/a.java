// Stand-in for Glide's BaseRequestOptions (v2.a): option flags, downsample strategy and
// transformation of a request.
package v2;

public class a implements Cloneable {
    /** The flag bit of a set transformation. */
    public static final int TRANSFORMATION = 2048;

    /** The set option flags. */
    public int X;
    /** isAutoCloneEnabled-style marker set on scale-type options. */
    public boolean s0;
    public m2.n_2 downsampleStrategy;
    public Object transformation;

    /** isSet(flags, flag). */
    public static boolean f(int flags, int flag) {
        return (flags & flag) != 0;
    }

    @Override
    public a clone() {
        try {
            return (a) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    /** optionalTransform(strategy, transformation). */
    public a g(m2.n_2 strategy, Object transformation) {
        this.downsampleStrategy = strategy;
        this.transformation = transformation;
        this.X |= TRANSFORMATION;
        return this;
    }
}
