/*
 * Robolectric tests of BrowserActivity that drive the address field, the Go button, the popup
 * menu, back handling and the storage-permission callback. They check the results on the WebView
 * shadow, the latest toast and the shadow DownloadManager. Each test gets a fresh activity from
 * start, and the go, pick and downloads helpers wrap the repeated steps.
 */
package obvevio.apps.calculatoractions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.view.inputmethod.EditorInfo;
import android.widget.PopupMenu;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BrowserTest {
    private BrowserActivity browser;

    @Before
    public void start() {
        browser = Robolectric.buildActivity(BrowserActivity.class).setup().get();
    }

    /**
     * Sets the text and clicks Go, the same path a user takes.
     */
    private void go(String address) {
        browser.urlField.setText(address);
        browser.findViewById(R.id.browser_go).performClick();
    }

    /**
     * The menu button is clicked first so the latest popup is the activity's; the looper is idled
     * afterwards so toasts and dialogs posted by the item have run.
     */
    private void pick(int itemId) {
        browser.findViewById(R.id.browser_menu).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        MenuItem item = popup.getMenu().findItem(itemId);
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(item);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int downloads() {
        // Counts requests enqueued on the shadow DownloadManager, so no network is needed.
        return shadowOf((DownloadManager) browser.getSystemService(Context.DOWNLOAD_SERVICE)).getRequestCount();
    }

    @Test
    public void typedAddressIsLoaded() {
        go("example.org");
        assertEquals("https://example.org", browser.webView.getUrl());
        assertEquals("https://example.org", browser.urlField.getText().toString());
    }

    @Test
    public void addressRules() {
        // An empty address sets an error on the field and loads nothing, so getUrl stays null.
        go("");
        assertEquals(browser.getString(R.string.url_empty), browser.urlField.getError().toString());
        assertNull(browser.webView.getUrl());
        go("http://plain.test/a");
        assertEquals("http://plain.test/a", browser.webView.getUrl());
        go("https://safe.test");
        assertEquals("https://safe.test", browser.webView.getUrl());
        browser.urlField.setText("keyboard.test");
        // The keyboard's Go action behaves like the Go button.
        browser.urlField.onEditorAction(EditorInfo.IME_ACTION_GO);
        assertEquals("https://keyboard.test", browser.webView.getUrl());
    }

    @Test
    public void backWalksTheHistoryThenLeavesClearingIt() {
        // The page engine keeps the history of what it loaded.
        shadowOf(browser.webView).pushEntryToHistory("https://one.test");
        shadowOf(browser.webView).pushEntryToHistory("https://two.test");
        // With two history entries, back returns to the first and keeps the screen open.
        browser.onBackPressed();
        assertEquals("https://one.test", browser.webView.getUrl());
        assertFalse(browser.isFinishing());
        // At the first entry, the back button finishes the activity and clears the history.
        browser.findViewById(R.id.browser_back).performClick();
        assertTrue(browser.isFinishing());
        assertTrue(shadowOf(browser.webView).wasClearHistoryCalled());
    }

    @Test
    public void menuReloadsDownloadsAndExits() {
        // Before any page is loaded, download shows the failure toast and enqueues nothing.
        pick(R.id.menu_download);
        assertEquals(browser.getString(R.string.download_failed), ShadowToast.getTextOfLatestToast());
        assertEquals(0, downloads());
        go("example.org/file.pdf");
        pick(R.id.menu_reload);
        assertEquals(1, shadowOf(browser.webView).getReloadInvocations());
        // With a loaded address, one download request is enqueued.
        pick(R.id.menu_download);
        assertEquals(1, downloads());
        assertEquals(browser.getString(R.string.download_started), ShadowToast.getTextOfLatestToast());
        pick(R.id.menu_exit);
        assertTrue(browser.isFinishing());
    }

    @Test
    public void refusedStorageOffersSettingsOrTheDownload() {
        // Where storage must be asked (Android 9 and older) the address waits for the answer.
        browser.pendingDownloadUrl = "https://example.org/f.pdf";
        // false reports that the user refused storage, which brings up a dialog.
        browser.permissionLauncher.callback.onActivityResult(false);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button opens this app's details page in system settings and does not
        // download.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(browser).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:" + browser.getPackageName(), settings.getData().toString());
        assertEquals(0, downloads());
        // The positive button still downloads the waiting address.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, downloads());
    }
}
