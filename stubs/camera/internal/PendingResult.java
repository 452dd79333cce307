// Stand-in for Measurement future callback (owner, payload; failure and completion).
package camera.internal;

public class PendingResult {
    public Object owner;
    public Object payload;

    public void onFailure(Throwable error) {
    }

    public void markComplete() {
    }
}
