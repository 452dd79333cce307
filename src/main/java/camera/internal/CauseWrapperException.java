/*
 * Unchecked exception that only forwards a message and a cause to RuntimeException.
 */
package camera.internal;

public final class CauseWrapperException extends RuntimeException {
    public CauseWrapperException(String message, Throwable cause) {
        super(message, cause);
    }
}
