/*
 * Callback with one method that receives a result as a plain Object.
 */
package camera.internal;

public interface ResultCallback {
    void onAuthResult(Object result);
}
