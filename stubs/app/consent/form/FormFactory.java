// Stand-in for a dependency-injection factory of the UMP consent library.
package app.consent.form;

public interface FormFactory {

    Object create();
}
