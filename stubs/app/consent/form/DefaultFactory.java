// Stand-in for a Dagger-generated factory without dependencies in the User Messaging Platform graph.
package app.consent.form;

public enum DefaultFactory {
    INSTANCE
}
