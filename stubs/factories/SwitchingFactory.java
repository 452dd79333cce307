// Stand-in for a Dagger-generated tagged factory of the User Messaging Platform graph.
package factories;

public class SwitchingFactory {
    public final int kind;

    public SwitchingFactory(int kind) {
        this.kind = kind;
    }
}
