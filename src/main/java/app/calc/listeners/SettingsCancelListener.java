/*
 * Cancel listener whose body is empty, so cancelling the dialog triggers nothing.
 */
package app.calc.listeners;

import android.content.DialogInterface;

public final class SettingsCancelListener implements DialogInterface.OnCancelListener {
      
    @Override
    public final void onCancel(DialogInterface dialogInterface) {
    }
}
