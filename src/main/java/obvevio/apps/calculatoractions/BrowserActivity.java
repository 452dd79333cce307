/*
 * onCreate wires the WebView, the address field and three buttons, whose clicks all go through
 * BrowserClickListener with an action number (0 back, 1 go, 2 menu). The keyboard's Go key and the
 * system back reuse that same listener. A download passes through requestDownload, which stores
 * the address and, on Android 9 and older without write access, waits for the permission answer
 * before startDownload hands it to the DownloadManager. pendingDisposition and pendingMimeType
 * travel with the address so that the file name can still be guessed after that permission round
 * trip.
 */
package obvevio.apps.calculatoractions;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.webkit.CookieManager;
import android.webkit.URLUtil;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.Toast;

import app.calc.listeners.BaseThemedActivity;
import app.calc.listeners.BrowserClickListener;
import app.camera.CallbackDispatcher;

import androidx.activity.result.contract.ActivityResultContracts;

import prefs.AppPrefs;

import androidx.activity.result.ActivityResultLauncher;

/**
 * The private browser: an address field, a WebView, its back history, a menu (reload, download,
 * exit) and downloads through the framework's DownloadManager.
 */
public class BrowserActivity extends BaseThemedActivity {
    public WebView webView;
    public EditText urlField;
    /** The address a download was asked for. */
    public String pendingDownloadUrl;
    /**
     * Set by the download listener together with the address; the file name and request type are
     * taken from these later in startDownload.
     */
    public String pendingDisposition;
    public String pendingMimeType;
    /** Asks for storage where downloads still need it (Android 9 and older). */
    public final ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(), this::onStoragePermission);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browser);
        setAndAttachInsetsListener(findViewById(R.id.browser_root));
        webView = findViewById(R.id.browser_web);
        urlField = findViewById(R.id.browser_url);

        WebSettings settings = webView.getSettings();
        // Scripts and DOM storage are on so that ordinary sites work; zooming is by pinch only,
        // since the built-in controls are hidden.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Shows the new page's address unless the user is typing in the field, so typed
                // text is not overwritten by a link or a redirect.
                if (url != null && !urlField.hasFocus()) {
                    urlField.setText(url);
                }
            }
        });
        // Keeps the disposition and type for the name guess, since startDownload may run only
        // after the permission answer.
        webView.setDownloadListener((url, userAgent, contentDisposition, mimeType, contentLength) -> {
            pendingDisposition = contentDisposition;
            pendingMimeType = mimeType;
            requestDownload(url);
        });

        findViewById(R.id.browser_back).setOnClickListener(new BrowserClickListener(this, 0));
        findViewById(R.id.browser_go).setOnClickListener(new BrowserClickListener(this, 1));
        findViewById(R.id.browser_menu).setOnClickListener(new BrowserClickListener(this, 2));
        urlField.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_GO
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                // The keyboard's Go or Enter acts as a tap on the go button (action 1); returning
                // true marks the key as handled.
                new BrowserClickListener(this, 1).onClick(view);
                return true;
            }
            return false;
        });
    }

    /** Back walks the page history first, then leaves. */
    @Override
    public void onBackPressed() {
        new BrowserClickListener(this, 0).onClick(webView);
    }

    /**
     * The field loses focus first, so that onPageStarted is free to write the final address after
     * redirects.
     */
    public void loadPage(String url) {
        urlField.setText(url);
        urlField.clearFocus();
        webView.loadUrl(url);
    }

    /** Leaves the browser; with clearData its history, cache, cookies and storage go too. */
    public void exitBrowser(boolean clearData) {
        if (clearData) {
            webView.stopLoading();
            webView.clearHistory();
            webView.clearCache(true);
            webView.clearFormData();
            // Cookies and web storage are cleared for the whole app, not only for this WebView; a
            // failure there is ignored so that the browser still closes.
            try {
                CookieManager.getInstance().removeAllCookies(null);
                WebStorage.getInstance().deleteAllData();
            } catch (Exception ignored) {
            }
        }
        finish();
    }

    /** A download of url: straight away, or after the storage permission where it is needed. */
    public void requestDownload(String url) {
        // A null or empty address shows the failure toast and leaves any earlier pending download
        // untouched.
        if (url == null || url.isEmpty()) {
            Toast.makeText(this, getString(R.string.download_failed), Toast.LENGTH_SHORT).show();
            return;
        }
        pendingDownloadUrl = url;
        // Only API 28 and older without the grant ask first; every other case starts the download
        // at once.
        if (Build.VERSION.SDK_INT <= 28
                && checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else {
            startDownload();
        }
    }

    /**
     * A refusal opens the dialog whose answers CallbackDispatcher 12 handles; the pending address
     * stays set, so a later grant can still start it.
     */
    private void onStoragePermission(Object granted) {
        if (Boolean.TRUE.equals(granted)) {
            startDownload();
        } else {
            AppPrefs dialog = new AppPrefs(this, getString(R.string.permission_needed),
                    getString(R.string.storage_permission_message), getString(R.string.try_again),
                    getString(R.string.open_settings), true);
            dialog.listener = new CallbackDispatcher(12, this, dialog);
            dialog.show();
        }
    }

    /** Hands the pending address to the DownloadManager, saving into Downloads. */
    public void startDownload() {
        String url = pendingDownloadUrl;
        if (url == null) {
            return;
        }
        try {
            // For example, an address ending in /report.pdf with no disposition gives the name
            // report.pdf.
            String fileName = URLUtil.guessFileName(url, pendingDisposition, pendingMimeType);
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            if (pendingMimeType != null) {
                request.setMimeType(pendingMimeType);
            }
            // The page's cookies are sent with the request so that a download behind a login
            // reaches the same content the page saw.
            String cookies = CookieManager.getInstance().getCookie(url);
            if (cookies != null) {
                request.addRequestHeader("Cookie", cookies);
            }
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setTitle(fileName);
            try {
                // The public Downloads folder is tried first; if it cannot be used, the file goes
                // to the app's own Downloads folder instead.
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
            } catch (IllegalStateException e) {
                request.setDestinationInExternalFilesDir(this, Environment.DIRECTORY_DOWNLOADS, fileName);
            }
            DownloadManager manager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
            manager.enqueue(request);
            // Cleared only after enqueue succeeds, so a failed attempt keeps the address for
            // another try.
            pendingDownloadUrl = null;
            Toast.makeText(this, getString(R.string.download_started), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Toast.makeText(this, getString(R.string.download_failed), Toast.LENGTH_SHORT).show();
        }
    }
}
