/*
 * Runs a calculator screen that keeps the expression as three strings (previous, input and result)
 * and, after each keypad edit, evaluates the input with exp4j to show a live result. onCreate
 * styles the window for edge-to-edge drawing, finds every view and gets the shared helpers, then
 * either asks for the notification permission or wires the key listeners. onResume checks stored
 * version bounds, may start an in-app review flow, repaints keys and background when the stored
 * theme preset changed, and may load an interstitial. The edit path is appendInput, then
 * updateResult (which uses applyPercentages), then refreshDisplays. Every field is public, and the
 * listener objects built here receive this activity.
 */
package obvevio.apps.calculatoractions;

import app.camera.DispatchRunnable;

import app.background.tasks.ColorUpdateListener;

import modules.ModuleRepository;

import camera.session.WriteCallback;

import functions.Task;

import logging.PlayLogger;

import app.bridge.InterstitialCache;
import app.bridge.TriggerCounter;
import app.bridge.UpdateChecker;

import prefs.AppPrefs;

import app.calc.listeners.BaseThemedActivity;
import app.calc.listeners.InterstitialLoadCallback;
import app.calc.listeners.KeypadClickListener;
import app.calc.listeners.KeypadLongClickListener;
import app.calc.listeners.MainDialogHandler;
import app.calc.listeners.ObserverHolder;

import ads.AdManager;

import androidx.activity.result.contract.ActivityResultContracts;

import worker.BackgroundJob;

import settings.PreferencesHelper;

import app.calculator.ui.ThemePreset;

import android.Manifest;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.HorizontalScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.activity.OnBackPressedDispatcher;
import component.BarStyle;
import component.DarkModeDetector;
import component.EdgeToEdgeApi28;
import component.EdgeToEdgeApi29;
import component.EdgeToEdgeApi30;
import component.EdgeToEdgeBase;
import component.ScrimDefaults;

import androidx.activity.result.ActivityResultLauncher;

import java.text.NumberFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.objecthunter.exp4j.ExpressionBuilder;

import version.TaggedWrapper;

import reviewclient.ReviewManagerHolder;

import review.ReviewFlowCallback;
import review.ReviewRequester;

import reviewerrors.ReviewErrorCodes;

import service.ServiceConnector;
import service.ServiceRequest;

import tasks.PendingTask;
import tasks.TaskSource;

import androidx.core.content.ContextCompat;

import billing.ConsentChecker;

public class MainActivity extends BaseThemedActivity {

    /**
     * AndroidX requires registerForActivityResult before the activity reaches STARTED, so the
     * launcher is built at field initialisation. The permission result goes to MainDialogHandler
     * with mode 1.
     */
    public final ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new MainDialogHandler(this, 1));
    public AdManager adLoader;
    public InterstitialCache interstitialState;
    public ModuleRepository moduleRepository;
    public AppPrefs appSettings;
    public PreferencesHelper toolsPrefs;
    /**
     * haptics comes from the shared AppPrefs.get instance and is used only for vibrate.
     * appSettings is a fresh AppPrefs whose data holds the chosen theme.
     */
    public AppPrefs haptics;
    public TaggedWrapper themePresets;
    public ConsentChecker purchaseManager;

    public LinearLayoutCompat rootLayout;
    public HorizontalScrollView topScroll, middleScroll, bottomScroll;
    public MaterialTextView previousDisplay, inputDisplay, resultDisplay;
    public MaterialTextView keyClearText, keySignText;
    public AppCompatImageView shareButton, themesButton, settingsButton, keyBackspaceIcon;
    public MaterialCardView keyClear, keyBackspace, keyEquals, keySign, removeAdsCard;

    public MaterialCardView keyBrackets, keyPercent, keyDivide, keyMultiply, keyDecimal, keyMinus, keyPlus, key8, key9, key1, key5, key6, key7, key2, key3, key4, key0;
    public MaterialTextView key0Text, key2Text, key3Text, key7Text, key6Text, key5Text, key1Text, key9Text, key8Text, key4Text;
    public MaterialTextView keyDivideText, keyMultiplyText, keyDecimalText, keyPlusText, keyEqualsText, keyMinusText, keyPercentText, keyBracketsText;

    public AdView bannerAdView;

    /**
     * previousText is emptied on every appendInput. resultText is either empty or "= " followed by
     * the formatted value, so it is never null.
     */
    public String previousText = "", inputText = "", resultText = "";
    /**
     * Set up in onCreate with the default locale, no grouping and 0 to 6 fraction digits. For
     * example 1234.5678901 shows as "1234.56789", and 220.0 shows as "220".
     */
    public NumberFormat numberFormat;
    public static final int ZERO_CONSTANT = 0;

    /**
     * When true, the next appendInput call with clearIfPending replaces the input instead of
     * extending it. appendInput only ever sets it back to false.
     */
    public boolean clearPending = false;

    /**
     * Runs from 0 to 1 and back for 500 ms per pass, without end. Its single update listener is
     * swapped each time a new theme preset is applied.
     */
    public ValueAnimator colorAnimator;
    /**
     * Stays null until the first onResume, so the first comparison there always applies a preset.
     */
    public String currentTheme;


    // Turns "a+b%" / "a-b%" into the absolute result and any other "b%" into "(b/100)"
    public static String applyPercentages(String rawExpression) {
        // The lazy first group takes the shortest prefix that is followed by +/-, a number and %.
        // For "2*3+5+10%", it grows past "2*3+5" and matches "+10%", so the base evaluates to 11
        // and the result is 12.1.
        Pattern pattern = Pattern.compile("(.+?)([+\\-])([\\d.]+)%");
        String expression = rawExpression;

        // Each matched pass consumes a % or throws. The fallback only rewrites a % that has a
        // digit or dot right before it, so a % after ")" is left as it is and the loop spins out
        // its 50 passes, returning the % unchanged.
        int maxIterations = 50;
        while (expression.contains("%") && maxIterations-- > 0) {
            Matcher matcher = pattern.matcher(expression);

            if (matcher.find()) {
                String baseStr = matcher.group(1);
                String operator = matcher.group(2);
                String percentStr = matcher.group(3);

                // parseDouble throws for text such as "1.2.3", and ExpressionBuilder throws when
                // the base is not a valid expression, for example "5%" taken from "5%+10%".
                // Neither is caught here; updateResult catches them.
                double percent = Double.parseDouble(percentStr);
                double base = new ExpressionBuilder(baseStr).build().evaluate();

                double result;
                // Addition and subtraction use a percentage of the base. "200+10%" gives 200 +
                // 200*10/100 = 220, and "200-10%" gives 180.
                if (operator.equals("+")) {
                    result = base + (base * percent / 100.0);
                } else {
                    result = base - (base * percent / 100.0);
                }

                // The computed value replaces everything up to and including the %, and the rest
                // of the text is kept. "200+10%*2" becomes "220.0*2".
                expression = result + expression.substring(matcher.end());
            } else {
                // A % with no +/- before it is turned into a fraction. "50*20%" becomes
                // "50*(20/100)", which evaluates to 10.
                expression = expression.replaceFirst("([\\d.]+)%", "($1/100)");
            }
        }

        return expression;
    }

    /**
     * Gives a short vibration, then copies the three strings into their views. The caller must
     * have set the strings first, because nothing is recomputed here.
     */
    public final void refreshDisplays() {
        haptics.vibrate(10);
        previousDisplay.setText(previousText);
        inputDisplay.setText(inputText);
        resultDisplay.setText(resultText);

        // Handler() with no argument binds to the calling thread's looper. DispatchRunnable mode
        // 18 runs 50 ms after the text is set.
        new Handler().postDelayed(new DispatchRunnable(18, this), 50L);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The detector takes Resources and returns a Boolean. It is run once for the status bar
        // flag and once for the navigation bar flag, and both BarStyles share it.
        Task darkModeDetector = DarkModeDetector.INSTANCE;
        // One style has both colours 0 and the other uses the ScrimDefaults light and dark scrims.
        BarStyle lightAppearance = new BarStyle(0, 0, darkModeDetector);
        BarStyle darkAppearance = new BarStyle(ScrimDefaults.lightScrim, ScrimDefaults.darkScrim, darkModeDetector);
        View root = getWindow().getDecorView();
        Resources resources = root.getResources();
        boolean statusBarDark = (Boolean) darkModeDetector.run(resources);
        Resources navigationResources = root.getResources();
        boolean navigationBarDark = (Boolean) darkModeDetector.run(navigationResources);

        // Picks the strategy by API level: 30 and up, 29, 28, and a base version below that. Both
        // setUp and adjustLayout run before setContentView.
        EdgeToEdgeBase strategy;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            strategy = new EdgeToEdgeApi30();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            strategy = new EdgeToEdgeApi29();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            strategy = new EdgeToEdgeApi28();
        } else {
            strategy = new EdgeToEdgeBase();
        }
        Window window = getWindow();
        strategy.setUp(lightAppearance, darkAppearance, window, root, statusBarDark, navigationBarDark);

        strategy.adjustLayout(getWindow());
        setContentView(R.layout.activity_main);

        rootLayout = findViewById(R.id.root);
        setAndAttachInsetsListener(rootLayout);


        // Formatting follows the default locale, so the decimal separator may be a comma.
        numberFormat = NumberFormat.getInstance();
        numberFormat.setMinimumFractionDigits(ZERO_CONSTANT);
        numberFormat.setMaximumFractionDigits(6);
        numberFormat.setGroupingUsed(false);

        haptics = AppPrefs.get(this);
        appSettings = new AppPrefs(this);
        themePresets = TaggedWrapper.createColorPresets(this);
        moduleRepository = ModuleRepository.get(this);
        toolsPrefs = PreferencesHelper.get(this);
        adLoader = AdManager.getInstance(this);
        purchaseManager = ConsentChecker.get(getApplicationContext());


        // The cache is a process-wide singleton, created once with lastLoad 0. With that value,
        // the one-hour freshness test in onResume fails and the first qualifying resume loads an
        // ad.
        if (InterstitialCache.instance == null) {
            InterstitialCache cache = new InterstitialCache(3, false);
            cache.lastLoad = 0L;
            InterstitialCache.instance = cache;
        }
        interstitialState = InterstitialCache.instance;

        // Only configured here. onResume starts or cancels it depending on the theme and the
        // hidden_tools preference.
        colorAnimator = ValueAnimator.ofFloat(0f, 1f);
        colorAnimator.setRepeatCount(ValueAnimator.INFINITE);
        colorAnimator.setRepeatMode(ValueAnimator.REVERSE);
        colorAnimator.setDuration(500);


        shareButton = findViewById(R.id.share_button);
        themesButton = findViewById(R.id.themes_button);
        settingsButton = findViewById(R.id.settings_button);
        topScroll = findViewById(R.id.previous_scroll);
        middleScroll = findViewById(R.id.input_scroll);
        bottomScroll = findViewById(R.id.result_scroll);
        previousDisplay = findViewById(R.id.previous_display);
        inputDisplay = findViewById(R.id.input_display);
        resultDisplay = findViewById(R.id.result_display);

        // clear key
        keyClear = findViewById(R.id.key_clear);

        // keypad cards
        key8 = findViewById(R.id.key_8);
        key9 = findViewById(R.id.key_9);
        key1 = findViewById(R.id.key_1);
        key5 = findViewById(R.id.key_5);
        key6 = findViewById(R.id.key_6);
        key7 = findViewById(R.id.key_7);
        key2 = findViewById(R.id.key_2);
        key3 = findViewById(R.id.key_3);
        key4 = findViewById(R.id.key_4);
        key0 = findViewById(R.id.key_0);

        // wide cards
        keyBrackets = findViewById(R.id.key_brackets);
        keyPercent = findViewById(R.id.key_percent);
        keyDivide = findViewById(R.id.key_divide);
        keyMultiply = findViewById(R.id.key_multiply);
        keyDecimal = findViewById(R.id.key_decimal);
        keyMinus = findViewById(R.id.key_minus);
        keyPlus = findViewById(R.id.key_plus);
        keyEquals = findViewById(R.id.key_equals);
        keySign = findViewById(R.id.key_sign);


        keyBackspace = findViewById(R.id.key_backspace);
        keyBackspaceIcon = findViewById(R.id.key_backspace_icon);
        keyClearText = findViewById(R.id.key_clear_text);

        // keypad labels
        key8Text = findViewById(R.id.key_8_text);
        key9Text = findViewById(R.id.key_9_text);
        key1Text = findViewById(R.id.key_1_text);
        key5Text = findViewById(R.id.key_5_text);
        key6Text = findViewById(R.id.key_6_text);
        key7Text = findViewById(R.id.key_7_text);
        key2Text = findViewById(R.id.key_2_text);
        key3Text = findViewById(R.id.key_3_text);
        key4Text = findViewById(R.id.key_4_text);
        key0Text = findViewById(R.id.key_0_text);

        // wide labels
        keyBracketsText = findViewById(R.id.key_brackets_text);
        keyPercentText = findViewById(R.id.key_percent_text);
        keyDivideText = findViewById(R.id.key_divide_text);
        keyMultiplyText = findViewById(R.id.key_multiply_text);
        keyDecimalText = findViewById(R.id.key_decimal_text);
        keyMinusText = findViewById(R.id.key_minus_text);
        keyPlusText = findViewById(R.id.key_plus_text);
        keyEqualsText = findViewById(R.id.key_equals_text);

        keySignText = findViewById(R.id.key_sign_text);


        // Other UI elements
        removeAdsCard = findViewById(R.id.remove_ads_card);

        bannerAdView = findViewById(R.id.banner_ad);

        // The notification permission is a runtime permission only from API 33. When it is
        // missing, onCreate launches the request and returns, so setupListeners is not called on
        // that path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
                return;
            }
        }
        setupListeners();
    }


    @Override
    protected void onDestroy() {
        // The colour animation repeats until cancelled, and its listener holds this activity.
        colorAnimator.cancel();
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        Context context = getApplicationContext();

        // Lazily creates the shared checker with the application context and the "cfy-app-updates"
        // preferences. The checker outlives this activity.
        if (UpdateChecker.instance == null) {
            UpdateChecker checker = new UpdateChecker();
            checker.context = context;
            SharedPreferences updatePrefs = context.getSharedPreferences("cfy-app-updates", Context.MODE_PRIVATE);
            checker.prefs = updatePrefs;
            checker.editor = updatePrefs.edit();
            checker.lastCheck = 0L;
            UpdateChecker.instance = checker;
        }
        UpdateChecker updateChecker = UpdateChecker.instance;
        Context updateContext = (Context) updateChecker.context;
        SharedPreferences prefs = (SharedPreferences) updateChecker.prefs;

        // Both bounds default to Integer.MIN_VALUE, so with nothing stored, 10 is never below them
        // and no dialog shows. With min=12, the required dialog has only an exit button (ok is
        // null) and mode 4. With min 10 or lower and max=11, the optional dialog has mode 5.
        int minVersion = prefs.getInt("min", Integer.MIN_VALUE);
        int maxVersion = prefs.getInt("max", Integer.MIN_VALUE);
        int currentVersion = 10;
        if (currentVersion < minVersion) {
            String title = getString(R.string.update_required);
            String body = getString(R.string.update_required_message);
            String exit = getString(R.string.exit);
            AppPrefs alert = new AppPrefs(this, title, body, null, exit, true);
            alert.listener = new MainDialogHandler(this, 4);
            alert.show();
        } else if (currentVersion < maxVersion) {

            String title = updateContext.getString(R.string.update_available);
            String body = updateContext.getString(R.string.update_available_message);
            String ok = updateContext.getString(R.string.ok);
            String exit = updateContext.getString(R.string.exit);
            AppPrefs alert = new AppPrefs(this, title, body, ok, exit, true);
            alert.listener = new MainDialogHandler(this, 5);
            alert.show();
        } else if (System.currentTimeMillis() - updateChecker.lastCheck >= java.util.concurrent.TimeUnit.MINUTES.toMillis(1)) {
            updateChecker.lastCheck = System.currentTimeMillis();
            long lastFetch = prefs.getLong("time", 0);
            if (System.currentTimeMillis() - lastFetch >= java.util.concurrent.TimeUnit.HOURS.toMillis(6)) {
                // shutdown does not cancel the queued BackgroundJob; it lets that job finish and
                // then lets the executor's thread end.
                ExecutorService executor = Executors.newSingleThreadExecutor();
                executor.execute(new BackgroundJob(2, updateChecker));
                executor.shutdown();
            }
        }

        TriggerCounter triggerCounter = TriggerCounter.get(getApplicationContext());
        SharedPreferences triggerPrefs = (SharedPreferences) triggerCounter.prefs;
        // Uses the same one-minute throttle as the update check. The review flow starts when
        // trigger_count is above 5 (6 or more) and review_given is false.
        if (System.currentTimeMillis() - triggerCounter.lastCheck >= java.util.concurrent.TimeUnit.MINUTES.toMillis(1)) {
            triggerCounter.lastCheck = System.currentTimeMillis();
            long triggerCount = triggerPrefs.getLong("trigger_count", 0);
            boolean reviewGiven = triggerPrefs.getBoolean("review_given", false);
            if (triggerCount > 5 && !reviewGiven) {
                Context c = getApplicationContext();
                if (c == null) c = this;
                Object[] logArgs = new Object[1];
                ReviewRequester manager = new ReviewRequester(c);
                ReviewManagerHolder reviewClient = new ReviewManagerHolder(manager);
                ReviewRequester requester = (ReviewRequester) reviewClient.requester;
                logArgs[0] = requester.packageName;
                PlayLogger logger = ReviewRequester.LOGGER;
                logger.log("requestInAppReview (%s)", logArgs);
                ServiceConnector connector = requester.connector;
                PendingTask flowTask;
                // A null connector yields a task that has already failed with an ApiException of
                // code -1. Its message has an empty description when ReviewErrorCodes has no entry
                // for -1.
                if (connector == null) {
                    Object[] noArgs = new Object[0];
                    if (Log.isLoggable("PlayCore", Log.ERROR)) {
                        Log.e("PlayCore",
                                PlayLogger.format(logger.tag, "Play Store app is either not installed or not the official version", noArgs));
                    }
                    Locale locale = Locale.getDefault();
                    Integer errorCode = -1;
                    HashMap messages = ReviewErrorCodes.messages;
                    Integer errorKey = -1;
                    String message = String.format(locale, "Review Error(%d): %s", errorCode,
                            !messages.containsKey(errorKey) ? ""
                            : (String) messages.get(errorKey)
                            + " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#"
                            + (String) ReviewErrorCodes.names.get(errorKey) + ")");
                    Status status = new Status(-1, message, null, null);
                    flowTask = Tasks.forException(new ApiException(status));
                } else {
                    // Otherwise the request is posted to the connector's handler, and the flow
                    // result arrives through the TaskSource's task.
                    TaskSource source = new TaskSource();
                    ReviewFlowCallback flowCallback = new ReviewFlowCallback(requester, source, source);
                    ServiceRequest request = new ServiceRequest(connector, source, source, flowCallback);
                    connector.handler().post(request);
                    flowTask = source.task;
                }
                // Both branches end here, so WriteCallback mode 15 sees either the failure or the
                // review result.
                flowTask.addListener(new WriteCallback(triggerCounter, reviewClient, this, 15));
            }
        }

        // apply preset theme
        String newTheme = ((SharedPreferences) appSettings.data).getString("calculator_theme", "default");
        // Repaints only when the stored name differs from the last applied one. A resume with no
        // change keeps the current colours and leaves the animator as it is.
        if (!newTheme.equals(currentTheme)) {
            currentTheme = newTheme;

            ThemePreset p = themePresets.findPreset(newTheme);

            // Cards and labels are paired by index, so each array must list its keys in the same
            // order. The loop bounds 10 and 8 must match the array lengths.
            MaterialCardView[] keypadCards = {key0, key2, key3, key4, key5, key6, key7, key8, key9, key1};
            MaterialTextView[] keypadLabels = {key0Text, key2Text, key3Text, key4Text, key5Text, key6Text, key7Text, key8Text, key9Text, key1Text};
            for (int i = 0; i < 10; i++) {
                keypadCards[i].setCardBackgroundColor(p.keypadCardColor);
                keypadLabels[i].setTextColor(p.keypadTextColor);
            }

            MaterialCardView[] wideCards = {keyDivide, keyMultiply, keyDecimal, keyMinus, keyPlus, keyBrackets, keySign, keyPercent};
            MaterialTextView[] wideLabels = {keyDivideText, keyMultiplyText, keyDecimalText, keyMinusText, keyPlusText, keyBracketsText, keySignText, keyPercentText};
            for (int i = 0; i < 8; i++) {
                wideCards[i].setCardBackgroundColor(p.wideCardColor);
                wideLabels[i].setTextColor(p.wideTextColor);
            }

            keyBackspace.setCardBackgroundColor(p.headerColor);
            keyBackspaceIcon.setColorFilter(p.accentColor);
            keyClear.setCardBackgroundColor(p.accentColor);
            keyClearText.setTextColor(p.headerColor);
            // The equals key swaps the wide-key colours: its fill is the wide text colour, and its
            // stroke and label use the wide card colour.
            keyEquals.setCardBackgroundColor(p.wideTextColor);
            keyEquals.setStrokeColor(p.wideCardColor);
            keyEqualsText.setTextColor(p.wideCardColor);
            previousDisplay.setTextColor(p.textColor);
            inputDisplay.setTextColor(p.textColor);
            inputDisplay.setHintTextColor(p.textColor);
            resultDisplay.setTextColor(p.textColor);
            themesButton.setColorFilter(p.textColor);
            settingsButton.setColorFilter(p.textColor);
            shareButton.setColorFilter(p.textColor);
            // A preset with no orientation paints a solid colour from the first gradient entry.
            // Otherwise the whole colour array becomes a GradientDrawable.
            if (p.gradientOrientation == null) {
                rootLayout.setBackgroundColor(p.gradientColors[0]);
            } else {
                GradientDrawable background = new GradientDrawable(p.gradientOrientation, p.gradientColors);
                rootLayout.setBackground(background);
            }


            // Clearing first leaves exactly one ColorUpdateListener, the one bound to the current
            // preset.
            colorAnimator.removeAllUpdateListeners();
            colorAnimator.addUpdateListener(
                    new ColorUpdateListener(1, this, p)
            );

            // The mere presence of the "hidden_tools" key stops the animation, whatever its value.
            if (toolsPrefs.prefs.contains("hidden_tools")) {
                colorAnimator.cancel();
            } else {
                colorAnimator.start();
            }
        }

        TriggerCounter triggerTracker = TriggerCounter.get(getApplicationContext());
        SharedPreferences counterPrefs = (SharedPreferences) triggerTracker.prefs;
        long triggers = counterPrefs.getLong("trigger_count", 0);
        // An ad loads every third trigger below 20 and every second from 20 on. With triggers=5,
        // 6%3==0 and it loads. With 20, 21%2==1 and it does not. With 21, it does.
        long interval = triggers >= 20 ? 2 : 3;
        if ((triggers + 1) % interval == 0) {
            InterstitialCache holder = interstitialState;
            InterstitialAd ad = (InterstitialAd) holder.ad;
            // Skips loading while a cached ad is under 59 minutes old (one hour minus 60 seconds).
            // The return ends onResume, and nothing follows this block.
            if (ad != null && System.currentTimeMillis() < holder.lastLoad + java.util.concurrent.TimeUnit.HOURS.toMillis(1) - 60000) {
                return;
            }

            // InterstitialLoadCallback mode 1 receives the load result.
            adLoader.loadInterstitial("ca-app-pub-0000000000000000/0000000000", new InterstitialLoadCallback(this, 1));


        }
    }

    /**
     * Any new input hides the previous line. updateResult must run before refreshDisplays so the
     * shown result matches the new input.
     */
    public final void appendInput(String text, boolean clearIfPending) {
        previousText = "";
        if (clearPending && clearIfPending) {
            inputText = "";
        }
        inputText += text;
        clearPending = false;
        updateResult();
        refreshDisplays();
    }

    /**
     * A plain number shows no result. The second check lets a leading minus count as a sign, so
     * "-5" shows nothing while "-5+3" is evaluated.
     */
    public final void updateResult() {
        if (!hasOperatorFrom(0)) {
            resultText = "";
            return;
        }

        if (inputText.startsWith("-") && !hasOperatorFrom(1)) {
            resultText = "";
            return;
        }

        try {
            // Replaces the display symbols with exp4j operators, with percent last, before
            // percentages are expanded. A display "200+10%" ends as "= 220".
            String expression = inputText.replace(getString(R.string.button_plus)
                    , "+")
                    .replace(getString(R.string.button_minus), "-")
                    .replace(getString(R.string.button_multiply), "*")
                    .replace(getString(R.string.button_divide), "/")
                    .replace(getString(R.string.button_percent), "%");

            expression = applyPercentages(expression);


            double result = new ExpressionBuilder(expression).build().evaluate();

            resultText = "= " + numberFormat.format(result);
        } catch (Exception e) {
            resultText = "";
        }
    }

    /**
     * Returns true at the first character that is not a digit or '.', so brackets, operator
     * symbols and a minus all count. Empty input, or a startIndex at or past the end, gives false.
     */
    public final boolean hasOperatorFrom(int startIndex) {
        for (int i = startIndex; i < inputText.length(); i++) {
            char c = inputText.charAt(i);
            if (c == '0' || c == '1' || c == '2' || c == '3' || c == '4'
                    || c == '5' || c == '6' || c == '7' || c == '8' || c == '9'
                    || c == '.') {
                continue;
            }
            return true;
        }
        return false;
    }

    public final void setupListeners() {
        ConsentChecker checker = purchaseManager;
        // The callback is set before the purchase check so that the prompt refresh can be called
        // on it at once when "purchased" is stored.
        checker.callback = new MainDialogHandler(MainActivity.this, 0);
        if (((SharedPreferences) checker.prefs).contains("purchased")) {
            MainDialogHandler c = (MainDialogHandler) checker.callback;
            if (c != null) c.refreshSecurityPrompt();
        }

        OnBackPressedDispatcher dispatcher = getOnBackPressedDispatcher();
        // Back presses go to ObserverHolder mode 3.
        dispatcher.addCallback(new ObserverHolder(this, 3));

        // The listeners differ only in their second argument, which does not follow the digit:
        // key0 uses 1, key1 uses 8, and key2 to key9 use 10 to 17. Changing a number changes the
        // action that key runs.
        key0.setOnClickListener(new KeypadClickListener(this, 1));
        key2.setOnClickListener(new KeypadClickListener(this, 10));
        key3.setOnClickListener(new KeypadClickListener(this, 11));
        key4.setOnClickListener(new KeypadClickListener(this, 12));
        key5.setOnClickListener(new KeypadClickListener(this, 13));
        key6.setOnClickListener(new KeypadClickListener(this, 14));
        key7.setOnClickListener(new KeypadClickListener(this, 15));
        key8.setOnClickListener(new KeypadClickListener(this, 16));
        key9.setOnClickListener(new KeypadClickListener(this, 17));
        key1.setOnClickListener(new KeypadClickListener(this, 8));


        keyDecimal.setOnClickListener(new KeypadClickListener(this, 18));
        keyPlus.setOnClickListener(new KeypadClickListener(this, 19));
        keyMinus.setOnClickListener(new KeypadClickListener(this, 20));
        keyMultiply.setOnClickListener(new KeypadClickListener(this, 21));
        keyDivide.setOnClickListener(new KeypadClickListener(this, 22));
        keyPercent.setOnClickListener(new KeypadClickListener(this, 23));
        keyClear.setOnClickListener(new KeypadClickListener(this, 24));
        keyBrackets.setOnClickListener(new KeypadClickListener(this, 25));
        keyEquals.setOnClickListener(new KeypadClickListener(this, 0));
        keyBackspace.setOnClickListener(new KeypadClickListener(this, 2));
        // Backspace and sign also react to long presses, with long-click modes 0 and 1.
        keyBackspace.setOnLongClickListener(new KeypadLongClickListener(this, 0));
        keySign.setOnClickListener(new KeypadClickListener(this, 3));
        keySign.setOnLongClickListener(new KeypadLongClickListener(this, 1));
        // Tapping the previous-result line uses mode 4. The share, themes and settings buttons use
        // 5 to 7, and the remove-ads card uses 9.
        previousDisplay.setOnClickListener(new KeypadClickListener(this, 4));
        shareButton.setOnClickListener(new KeypadClickListener(this, 5));
        themesButton.setOnClickListener(new KeypadClickListener(this, 6));
        settingsButton.setOnClickListener(new KeypadClickListener(this, 7));


        removeAdsCard.setOnClickListener(new KeypadClickListener(this, 9));

    }



}
