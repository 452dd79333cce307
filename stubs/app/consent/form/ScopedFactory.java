// Stand-in for a Dagger-generated tagged factory of the User Messaging Platform graph.
package app.consent.form;

public class ScopedFactory {
    public final Object first;
    public final Object second;
    public final int kind;

    public ScopedFactory(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }
}
