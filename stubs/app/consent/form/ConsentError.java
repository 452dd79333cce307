// Stand-in for User Messaging Platform internal consent error (code and message, turned into a FormError).
package app.consent.form;

public class ConsentError extends Exception {
    public final int code;

    public ConsentError(int code, String message) {
        super(message);
        this.code = code;
    }

    public ConsentError(int code, Throwable cause, String message) {
        super(message, cause);
        this.code = code;
    }

    public FormError toFormError() {
        return new FormError(code, getMessage());
    }

    /** Stand-in for User Messaging Platform FormError: an error code and its message. */
    public static class FormError {
        public final int errorCode;
        public final String message;

        public FormError(int errorCode, String message) {
            this.errorCode = errorCode;
            this.message = message;
        }
    }
}
