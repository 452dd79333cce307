/*
 * Click handler shared by the browser screen's controls, where kind picks the action: 0 steps back
 * through WebView history or leaves the browser, 1 loads the address typed into urlField, and any
 * other value opens the browser menu anchored to the clicked view. All state it reads or changes
 * lives on the BrowserActivity it holds.
 */
package app.calc.listeners;

import obvevio.apps.calculatoractions.R;

import android.view.View;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;

import obvevio.apps.calculatoractions.BrowserActivity;

public final class BrowserClickListener implements View.OnClickListener {

    public final int kind;
    public final BrowserActivity activity;

    public BrowserClickListener(BrowserActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                if (activity.webView.canGoBack()) {
                    activity.webView.goBack();
                } else {
                    // Only reached when the WebView has no earlier page to return to.
                    activity.exitBrowser(true);
                }
                return;
            case 1:
                String query = activity.urlField.getText().toString();
                if (query.isEmpty()) {
                    activity.urlField.setError(activity.getString(R.string.url_empty));
                    activity.urlField.requestFocus();
                } else {
                    if (!query.startsWith("http://") && !query.startsWith("https://")) {
                        query = "https://" + query;
                    }
                    activity.loadPage(query);
                }
                return;
            default:
                PopupMenu menu = new PopupMenu(activity, view);
                menu.inflate(R.menu.browser);
                // The listener is assigned to the field directly, so BrowserMenuListener receives
                // the chosen menu item.
                menu.mMenuItemClickListener = new BrowserMenuListener(activity);
                MenuPopupHelper popupHelper = menu.mPopup;
                // The menu is shown through MenuPopupHelper: a click while it is already open does
                // nothing, and a missing anchor throws IllegalStateException.
                if (!popupHelper.isShowing()) {
                    if (popupHelper.mAnchorView == null) {
                        throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
                    }
                    popupHelper.showPopup(0, 0, false, false);
                }
        }
    }
}
