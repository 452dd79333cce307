// Stand-in for Google Mobile Ads signal request task (a Runnable).
package adutil;

public class RequestTask implements Runnable {
    public RequestTask(SignalRequest request, int kind) {
    }

    @Override
    public void run() {
    }
}
