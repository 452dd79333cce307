// Stand-in for javax.inject's Provider as used by the User Messaging Platform graph.
package app.consent.form;

public interface ValueProvider {
    Object get();
}
