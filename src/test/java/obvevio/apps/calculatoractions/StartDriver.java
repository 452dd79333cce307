/*
 * Runs the app under Robolectric as one long test and drives it from stdin, one command per line,
 * printing after each the visible views, any dialog, popup menu, pending request, outside intent,
 * new ad log lines and new toast. Robolectric only records which activities and services were
 * started, so settle turns those records into a stack of activity controllers and a map of service
 * controllers. It also routes results back to the screen that asked and closes finished screens.
 * Requests aimed outside the app, for results or permissions, wait until an answer, grant or deny
 * command delivers them. The process exits when the last screen closes.
 */
package obvevio.apps.calculatoractions;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import androidx.biometric.BiometricFragment;

/**
 * The start: runs the app under Robolectric and drives it with one command a line from stdin,
 * printing what the screen shows after each. Run by ./start (not part of the test suite).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// The app's own clock reads follow the host's clock, so that "wait" moves the app's timers on.
@org.robolectric.annotation.Config(shadows = StartDriver.Engine.class,
        instrumentedPackages = {"obvevio.apps.calculatoractions", "app.calc.listeners", "app.bridge", "worker"})
public class StartDriver {

    // The running screens, bottom to top; settle pauses the old top when it pushes and restarts
    // and resumes the new top when it pops.
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    // The latest intent aimed outside the app; nothing runs it, it is only printed.
    private Intent lastIntent;
    // A request for a result from outside the app, with the screen that made it; answer delivers
    // it and clears it.
    private ShadowActivity.IntentForResult pendingResult;
    private Activity pendingResultActivity;
    // The permission request waiting for grant or deny, with the screen that asked.
    private ShadowActivity.PermissionsRequest pendingPermission;
    private Activity pendingPermissionActivity;
    // The toast and the count of Ads log lines already printed, so print shows each toast and each
    // log line once.
    private android.widget.Toast lastToast;
    private int printedAdLogs;
    // The app's services by class name: built and created on the first start, destroyed when
    // stopped.
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    // Robolectric keeps returning a screen's last permission request, so the last one seen is kept
    // per screen, compared by identity, and only a new object becomes pending.
    private final Map<Activity, ShadowActivity.PermissionsRequest> seenPermissions = new IdentityHashMap<>();

    /** The page engine: each loaded address enters the WebView's back history. */
    @org.robolectric.annotation.Implements(android.webkit.WebView.class)
    public static class Engine extends org.robolectric.shadows.ShadowWebView {
        /**
         * Each loaded URL is added to the shadow's back history after the normal load.
         */
        @org.robolectric.annotation.Implementation
        protected void loadUrl(String url) { super.loadUrl(url); pushEntryToHistory(url); }
    }

    /** The app's own screens started for a result, by class name: who asked, and the request. */
    private final Map<String, Object[]> ownRequests = new HashMap<>();

    // Exits with 0 only if the run test passed.
    public static void main(String[] args) {
        System.exit(JUnitCore.runClasses(StartDriver.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        // UPDATE_FEED_URL, when set, points the app's update check at that feed before the first
        // screen starts.
        String feed = System.getenv("UPDATE_FEED_URL");
        if (feed != null) {
            RuntimeEnvironment.getApplication().getSharedPreferences("cfy-app-updates", 0).edit()
                    .putString("feed_url", feed).commit();
        }
        // The app's clock starts at the host's time, so the times it stores compare against real
        // time.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        stack.add(Robolectric.buildActivity(MainActivity.class).setup());
        settle();
        print();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        // Each line is echoed, run, settled and printed; a failing command prints its throwable
        // and the loop goes on.
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            if (line.isEmpty()) continue;
            System.out.println("> " + line);
            try {
                if (!command(line)) System.out.println("? unknown command");
            } catch (Throwable t) {
                System.out.println("! " + t);
            }
            settle();
            print();
        }
    }

    private Activity top() {
        return stack.get(stack.size() - 1).get();
    }

    private boolean command(String line) throws Exception {
        // Splits into at most three words, so type keeps the spaces in its text, and tap and hold
        // take an optional index as the third word.
        String[] w = line.split(" ", 3);
        switch (w[0]) {
            // The || true counts tap and hold as known commands even when the view handles no
            // click.
            case "tap": return view(w[1], w.length > 2 ? Integer.parseInt(w[2]) : 1).performClick() || true;
            case "hold": return view(w[1], w.length > 2 ? Integer.parseInt(w[2]) : 1).performLongClick() || true;
            case "type": {
                EditText edit = (EditText) view(w[1], 1);
                edit.setText(w.length > 2 ? w[2] : "");
                return true;
            }
            // pick takes everything after "pick ", so an item title may contain spaces.
            case "pick": pick(line.substring(5)); return true;
            case "answer": answer(w); return true;
            case "grant": permission(true); return true;
            case "deny": permission(false); return true;
            // auth answers the pending biometric prompt: ok means success, any other word failure.
            case "auth": BiometricFragment.answer(w[1].equals("ok")); return true;
            case "back": back(); return true;
            case "wait": pass(Long.parseLong(w[1])); return true;
            case "screen": return true;
            // screen does nothing itself, since every command is followed by a print.
            case "shot": shot(w[1]); return true;
            default: return false;
        }
    }

    /** The back key: it closes an open dialog first, else it goes to the screen. */
    private void back() {
        Dialog dialog = openDialog();
        if (dialog != null) dialog.onBackPressed();
        else top().onBackPressed();
    }

    /** Lets background threads work while the app's clock and main looper run MS milliseconds on. */
    private void pass(long ms) throws Exception {
        // Each step sleeps 20 ms of real time for background threads, then moves the looper's
        // clock on by up to 100 ms; wait 250 runs steps of 100, 100 and 50.
        for (long done = 0; done < ms; done += 100) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(100, ms - done)));
            settle();
        }
    }

    /** The n-th (from 1) view with that id name, in an open dialog first, then on the screen. */
    private View view(String name, int n) {
        Application app = RuntimeEnvironment.getApplication();
        // The name is looked up among the app's ids and then the platform's, so names such as
        // button1 or message also work.
        int id = app.getResources().getIdentifier(name, "id", app.getPackageName());
        if (id == 0) id = app.getResources().getIdentifier(name, "id", "android");
        List<View> found = new ArrayList<>();
        Dialog dialog = openDialog();
        if (dialog != null) collect(dialog.getWindow().getDecorView(), id, found);
        // The screen is searched only when the open dialog has no view with that id, so a dialog
        // on top takes the command.
        if (found.isEmpty()) collect(top().getWindow().getDecorView(), id, found);
        // n counts from 1 in tree order among visible matches, so "tap title 2" picks the second.
        if (found.size() < n) throw new IllegalArgumentException("no view " + name + (n > 1 ? " " + n : ""));
        return found.get(n - 1);
    }

    private static void collect(View view, int id, List<View> found) {
        // Views that are hidden or gone are skipped with their whole subtree, so only what shows
        // can be found.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view.getId() == id) found.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), id, found);
        }
    }

    private Dialog openDialog() {
        // Unlike the test helpers, this returns null once no dialog still shows, so a closed
        // dialog never takes commands.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing()) return shown.get(i);
        }
        return null;
    }

    private void pick(String title) {
        // A showing popup menu is tried first by item title and dismissed before its listener
        // runs, as a tap would do; otherwise the items of an open list dialog are matched by their
        // text.
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        if (popup != null && shadowOf(popup).isShowing()) {
            Menu menu = popup.getMenu();
            for (int i = 0; i < menu.size(); i++) {
                MenuItem item = menu.getItem(i);
                if (title.contentEquals(item.getTitle())) {
                    popup.dismiss();
                    shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(item);
                    return;
                }
            }
        }
        Dialog dialog = openDialog();
        if (dialog instanceof AlertDialog && ((AlertDialog) dialog).getListView() != null) {
            ListView list = ((AlertDialog) dialog).getListView();
            for (int i = 0; i < list.getCount(); i++) {
                if (title.equals(String.valueOf(list.getItemAtPosition(i)))) {
                    // The row view is passed only when the list has laid out that position; the
                    // position also serves as the id.
                    list.performItemClick(list.getChildCount() > i ? list.getChildAt(i) : null, i, i);
                    return;
                }
            }
        }
        throw new IllegalArgumentException("no item " + title);
    }

    private void answer(String[] w) {
        // The request is cleared before its result goes out, so a new request made while handling
        // it is kept.
        if (pendingResult == null) throw new IllegalStateException("nothing to answer");
        boolean ok = w[1].equals("ok");
        Intent data = null;
        if (ok && w.length > 2) {
            data = new Intent();
            data.setData(Uri.fromFile(new File(w[2])));
        }
        ShadowActivity.IntentForResult request = pendingResult;
        pendingResult = null;
        shadowOf(pendingResultActivity).receiveResult(request.intent,
                ok ? Activity.RESULT_OK : Activity.RESULT_CANCELED, data);
    }

    private void permission(boolean grant) {
        if (pendingPermission == null) throw new IllegalStateException("no permission asked");
        ShadowActivity.PermissionsRequest request = pendingPermission;
        pendingPermission = null;
        Application app = RuntimeEnvironment.getApplication();
        // Each requested permission is granted or denied app-wide and its result code recorded, so
        // the app's later checks agree with the answer.
        int[] results = new int[request.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            if (grant) shadowOf(app).grantPermissions(request.requestedPermissions[i]);
            else shadowOf(app).denyPermissions(request.requestedPermissions[i]);
            results[i] = grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        // Delivered as the framework does, so that the activity takes later requests again.
        Intent data = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
        // dispatchRequestPermissionsResult is not public, so it is called by reflection.
        ReflectionHelpers.callInstanceMethod(Activity.class, pendingPermissionActivity, "dispatchRequestPermissionsResult",
                ReflectionHelpers.ClassParameter.from(int.class, request.requestCode),
                ReflectionHelpers.ClassParameter.from(Intent.class, data));
    }

    /** Runs the main looper, starts the app's own activities that were asked for and closes finished ones. */
    private void settle() throws Exception {
        // Runs at most 20 rounds. Each round idles the main looper and handles at most one record
        // of each kind, and the loop stops at the first round that changes nothing, so a finish
        // that leads to a new start settles in one call.
        for (int round = 0; round < 20; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean changed = false;
            Application app = RuntimeEnvironment.getApplication();
            // Robolectric records requests app-wide: they belong to the screen on top.
            ShadowActivity shadow = shadowOf(top());
            ShadowActivity.IntentForResult forResult = shadow.getNextStartedActivityForResult();
            // Results asked from the app's own screens are kept by class name with the screen that
            // asked, to be delivered when that screen finishes; a negative request code means no
            // result was wanted.
            if (forResult != null && isOwn(forResult.intent) && forResult.requestCode >= 0) {
                ownRequests.put(forResult.intent.getComponent().getClassName(), new Object[] {top(), forResult});
            }
            // A result asked from outside the app waits for an answer command; the framework's
            // permission intent is left out because permissions arrive through
            // getLastRequestedPermission.
            if (forResult != null && !isOwn(forResult.intent) && forResult.requestCode >= 0
                    && !isPermissionRequest(forResult.intent)) {
                pendingResult = forResult;
                pendingResultActivity = top();
            }
            ShadowActivity.PermissionsRequest asked = shadow.getLastRequestedPermission();
            if (asked != null && seenPermissions.put(top(), asked) != asked) {
                pendingPermission = asked;
                pendingPermissionActivity = top();
            }
            // A started service of the app is created on its first start and gets startCommand on
            // every start.
            Intent service = shadowOf(app).getNextStartedService();
            if (service != null && isOwn(service)) {
                ServiceController<? extends Service> controller = services.get(service.getComponent().getClassName());
                if (controller == null) {
                    @SuppressWarnings("unchecked")
                    Class<? extends Service> cls = (Class<? extends Service>) Class.forName(service.getComponent().getClassName());
                    controller = Robolectric.buildService(cls, service).create();
                    services.put(service.getComponent().getClassName(), controller);
                }
                controller.withIntent(service).startCommand(0, 1);
                changed = true;
            }
            Intent stopped = shadowOf(app).getNextStoppedService();
            if (stopped != null && services.containsKey(stopped.getComponent().getClassName())) {
                services.remove(stopped.getComponent().getClassName()).destroy();
                changed = true;
            }
            Intent next = shadowOf(app).getNextStartedActivity();
            // An app activity is built on top after the old top is paused and stopped; other
            // intents are only kept for printing, except the permission intent.
            if (next != null) {
                if (isOwn(next)) {
                    @SuppressWarnings("unchecked")
                    Class<? extends Activity> cls = (Class<? extends Activity>)
                            Class.forName(next.getComponent().getClassName());
                    stack.get(stack.size() - 1).pause().stop();
                    stack.add(Robolectric.buildActivity(cls, next).setup());
                } else if (!isPermissionRequest(next)) {
                    lastIntent = next;
                }
                changed = true;
            }
            // A finishing top is popped and destroyed. If it was started for a result and the
            // screen that asked is now on top, the finished screen's result code and data go to
            // that screen before it restarts and resumes.
            if (stack.size() > 0 && top().isFinishing()) {
                Activity done = stack.remove(stack.size() - 1).pause().stop().destroy().get();
                Object[] request = ownRequests.remove(done.getClass().getName());
                if (request != null && !stack.isEmpty() && stack.get(stack.size() - 1).get() == request[0]) {
                    // The finished screen's result goes back to the screen that asked for it.
                    shadowOf((Activity) request[0]).receiveResult(((ShadowActivity.IntentForResult) request[1]).intent,
                            shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
                }
                // With no screen left there is nothing to drive or print, so the process ends.
                if (stack.isEmpty()) {
                    System.out.println("(the app closed)");
                    System.exit(0);
                }
                stack.get(stack.size() - 1).restart().resume();
                changed = true;
            }
            if (!changed) return;
        }
    }

    /** The framework's own permission request, answered with grant or deny instead. */
    private static boolean isPermissionRequest(Intent intent) {
        return "android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction());
    }

    // Only an intent that names a component in this app's package counts as the app's own;
    // implicit intents never do.
    private static boolean isOwn(Intent intent) {
        return intent.getComponent() != null
                && intent.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName());
    }

    private void print() {
        Activity activity = top();
        System.out.println("screen: " + activity.getClass().getSimpleName());
        printTree(activity.getWindow().getDecorView(), "  ");
        Dialog dialog = openDialog();
        if (dialog != null) {
            System.out.println("dialog:");
            printTree(dialog.getWindow().getDecorView(), "  ");
        }
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        if (popup != null && shadowOf(popup).isShowing()) {
            StringBuilder items = new StringBuilder("popup menu:");
            for (int i = 0; i < popup.getMenu().size(); i++) {
                MenuItem item = popup.getMenu().getItem(i);
                if (item.isVisible()) items.append(" [").append(item.getTitle()).append(']');
            }
            System.out.println(items);
        }
        // Pending requests and the last outside intent print after every command until they are
        // answered or replaced.
        if (pendingResult != null) System.out.println("waiting for an answer to: " + describe(pendingResult.intent));
        if (pendingPermission != null) {
            System.out.println("permission asked: " + String.join(", ", pendingPermission.requestedPermissions));
        }
        if (lastIntent != null) System.out.println("last started intent: " + describe(lastIntent));
        List<ShadowLog.LogItem> ads = ShadowLog.getLogsForTag("Ads");
        // printedAdLogs carries over between prints, so only new lines tagged Ads appear.
        for (; printedAdLogs < ads.size(); printedAdLogs++) System.out.println("ads: " + ads.get(printedAdLogs).msg);
        android.widget.Toast toast = ShadowToast.getLatestToast();
        // A toast prints once; the same object after a later command is skipped.
        if (toast != null && toast != lastToast) System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        lastToast = toast;
        System.out.flush();
    }

    private static String describe(Intent intent) {
        StringBuilder s = new StringBuilder(String.valueOf(intent.getAction()));
        if (intent.getData() != null) s.append(' ').append(intent.getData());
        if (intent.getType() != null) s.append(" type=").append(intent.getType());
        // For a chooser the wrapped intent and its text are shown as well, since the chooser's own
        // action tells little.
        if (Intent.ACTION_CHOOSER.equals(intent.getAction())) {
            Intent inner = intent.getParcelableExtra(Intent.EXTRA_INTENT);
            if (inner != null) s.append(" of ").append(describe(inner))
                    .append(" text=").append(inner.getStringExtra(Intent.EXTRA_TEXT));
        }
        return s.toString();
    }

    private static void printTree(View view, String indent) {
        // Only visible views print, under their id name or else their class name. An EditText
        // shows its text in brackets with any hint and error, other TextViews their text, images
        // their description and WebViews their address. Views with nothing to show still have
        // their children walked at the same indent.
        if (view.getVisibility() != View.VISIBLE) return;
        String name = null;
        if (view.getId() != View.NO_ID) {
            // getResourceEntryName throws for ids that are not in the resources; the view then
            // prints under its class name.
            try {
                name = view.getResources().getResourceEntryName(view.getId());
            } catch (Exception ignored) {
            }
        }
        String shown = null;
        if (view instanceof EditText) {
            EditText edit = (EditText) view;
            shown = "[" + edit.getText() + "]" + (edit.getText().length() == 0 && edit.getHint() != null ? " hint " + edit.getHint() : "")
                    + (edit.getError() != null ? " error " + edit.getError() : "");
        } else if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) shown = text.toString();
        } else if (view instanceof ImageView && view.getContentDescription() != null) {
            shown = "(" + view.getContentDescription() + ")";
        } else if (view.getClass().getName().endsWith("WebView")) {
            shown = "page " + ((android.webkit.WebView) view).getUrl();
        }
        if (shown != null) System.out.println(indent + (name != null ? name : view.getClass().getSimpleName()) + ": " + shown);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTree(group.getChildAt(i), indent);
        }
    }

    private void shot(String file) throws Exception {
        View root = top().getWindow().getDecorView();
        // Lays the screen out at a fixed 720 by 1440 pixels before drawing, so every shot has the
        // same size; native graphics mode lets the canvas draw real pixels.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1440, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1440);
        Bitmap bitmap = Bitmap.createBitmap(720, 1440, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + file);
    }
}
