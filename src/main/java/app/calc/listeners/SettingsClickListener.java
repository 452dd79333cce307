/*
 * Click handler for SettingsActivity. Its mode picks the action: 0 finishes the activity, 1 opens
 * a web page through a VIEW intent, and any other mode opens a contact page the same way.
 */
package app.calc.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import obvevio.apps.calculatoractions.SettingsActivity;

public final class SettingsClickListener implements View.OnClickListener {
    public final SettingsActivity activity;
    /**
     * Set once at construction, so a given listener always performs the same one of the three
     * actions.
     */
    public final int mode;

    public SettingsClickListener(SettingsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        int mode = this.mode;
        var activity = this.activity;
        switch (mode) {
            case 0:
                activity.finish();
                break;
            case 1:
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("https://vendor.example"));
                activity.startActivity(intent);
                break;
            default:
                Intent feedback = new Intent("android.intent.action.VIEW");
                feedback.setData(Uri.parse("https://vendor.example/contact/"));
                activity.startActivity(feedback);
                break;
        }
    }
}
