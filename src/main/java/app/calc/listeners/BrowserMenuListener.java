/*
 * Routes the browser popup menu's items to the browser activity: reload and download act on its
 * WebView's page, and exit calls exitBrowser(true).
 */
package app.calc.listeners;

import android.view.MenuItem;
import android.widget.PopupMenu;

import obvevio.apps.calculatoractions.BrowserActivity;
import obvevio.apps.calculatoractions.R;

/**
 * The browser's menu: reload the page, download what it shows, or leave the browser (clearing
 * what it kept).
 */
public final class BrowserMenuListener implements PopupMenu.OnMenuItemClickListener {

    public final BrowserActivity activity;

    public BrowserMenuListener(BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menu_reload) {
            activity.webView.reload();
            return true;
        } else if (id == R.id.menu_download) {
            // The download is requested for the address of the page the WebView reports as shown
            // right now.
            activity.requestDownload(activity.webView.getUrl());
            return true;
        } else if (id == R.id.menu_exit) {
            activity.exitBrowser(true);
            return true;
        }
        // Unknown items return false, which leaves them to other handlers.
        return false;
    }
}
