// Stand-in for a User Messaging Platform task that a form action runs on its executor.
package app.consent.form;

public class ConsentTask implements Runnable {
    public final ConsentForm form;
    public final int kind;

    public ConsentTask(ConsentForm form, int kind) {
        this.form = form;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
