// Stand-in for a Dagger InstanceFactory (a provider of one fixed value).
package inject;

public class ValueFactory {
    public final Object value;

    /**
     * Takes null without a check, unlike Dagger's InstanceFactory.create, which rejects null.
     */
    public ValueFactory(Object value) {
        this.value = value;
    }
}
