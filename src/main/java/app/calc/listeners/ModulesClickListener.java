/*
 * Handles taps on the modules screen. Action 0 closes the screen with finish, and any other action
 * opens the app's legal page in whichever app handles a VIEW intent for that web address.
 */
package app.calc.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import obvevio.apps.calculatoractions.ModulesActivity;

public final class ModulesClickListener implements View.OnClickListener {

    public final int action;
    public final ModulesActivity activity;

    public ModulesClickListener(ModulesActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        ModulesActivity activity = this.activity;
        switch (action) {
            case 0: // close modules activity
                activity.finish();
                break;
            default: // open legal page
                // The address is set as the intent's data, so the system picks an app that can
                // view this https link.
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("https://apps.example/apps/calculator-actions/legal/"));
                activity.startActivity(intent);
                break;
        }
    }
}
