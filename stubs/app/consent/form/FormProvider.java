// Stand-in for a dependency-injection provider of the UMP consent library (a factory).
package app.consent.form;

public interface FormProvider extends FormFactory {
}
