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

import app.calc.model.CalcResult;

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
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.pd;
import com.google.android.gms.internal.ads.ta;
import com.google.android.gms.internal.measurement.D1_2;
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

import version.TaggedWrapper;

import errors.StatusException;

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

    public final ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new MainDialogHandler(this, 1));
    public AdManager adLoader;
    public InterstitialCache interstitialState;
    public ModuleRepository adManager;
    public AppPrefs prefsHelper;
    public PreferencesHelper toolsPrefs;
    public AppPrefs dialogHelper;
    public TaggedWrapper storeBridge;
    public ConsentChecker purchaseManager;

    public LinearLayoutCompat rootLayout;
    public HorizontalScrollView topScroll, middleScroll, bottomScroll;
    public MaterialTextView previousDisplay, inputDisplay, resultDisplay;
    public MaterialTextView headerText, footerText;
    public AppCompatImageView menuIcon, shareIcon, helpIcon, backIcon;
    public MaterialCardView resultCard, headerCard, settingsCard, themeCard, historyCard;

    public MaterialCardView wideCardA, wideCardB, wideCardC, wideCardD, wideCardE, wideCardF, wideCardG, keypadCardA, keypadCardB, keypadCardC, keypadCardD, keypadCardE, keypadCardF, keypadCardG, keypadCardH, keypadCardI, keypadCardJ;
    public MaterialTextView labelR, labelO, labelP, labelN, labelM, labelL, labelK, labelJ, labelI, labelQ;
    public MaterialTextView labelU, labelV, labelW, labelX, labelY, labelZ, labelT, labelS;

    public AdView bannerAdView;

    public String previousText = "", inputText = "", resultText = "";
    public NumberFormat numberFormat;
    public static final int ZERO_CONSTANT = 0;

    public boolean clearPending = false;

    public ValueAnimator colorAnimator;
    public String currentTheme;


    // Turns "a+b%" / "a-b%" into the absolute result and any other "b%" into "(b/100)"
    public static String applyPercentages(String rawExpression) {
        // Lazy group 1 takes everything before the first + or - that is directly followed by a
        // number and %, so "1+2+3%" gives base "1+2" and percent 3. Group 1 needs at least one
        // character, so a leading "-5%" never matches here and falls through to the plain-percent
        // branch.
        Pattern pattern = Pattern.compile("(.+?)([+\\-])([\\d.]+)%");
        String expression = rawExpression;

        // This cap keeps the loop finite. The fallback replaceFirst changes nothing when % is not
        // preceded by digits (for example "(2)%"), so without the cap such input would loop
        // forever. Any % still left is passed on unchanged.
        int maxIterations = 50;
        while (expression.contains("%") && maxIterations-- > 0) {
            Matcher matcher = pattern.matcher(expression);

            if (matcher.find()) {
                String baseStr = matcher.group(1);
                String operator = matcher.group(2);
                String percentStr = matcher.group(3);

                double percent = Double.parseDouble(percentStr);
                // Parse or evaluation failures throw out of this method. updateResult catches them
                // and blanks the result.
                double base = new pd(baseStr).h().value();

                double result;
                if (operator.equals("+")) {
                    result = base + (base * percent / 100.0);
                } else {
                    result = base - (base * percent / 100.0);
                }

                // The whole prefix collapses to one number and the tail is kept, so "200+10%*2"
                // becomes "220.0*2". The percentage therefore applies to everything before it, not
                // just the last term.
                expression = result + expression.substring(matcher.end());
            } else {
                // Percent with no +/- before it is taken as a fraction. "50%" becomes "(50/100)"
                // and "2*5%" becomes "2*(5/100)".
                expression = expression.replaceFirst("([\\d.]+)%", "($1/100)");
            }
        }

        return expression;
    }

    public final void refreshDisplays() {
        dialogHelper.refresh(10);
        previousDisplay.setText(previousText);
        inputDisplay.setText(inputText);
        resultDisplay.setText(resultText);

        new Handler().postDelayed(new DispatchRunnable(18, this), 50L);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Task darkModeDetector = DarkModeDetector.INSTANCE;
        BarStyle lightAppearance = new BarStyle(0, 0, darkModeDetector);
        BarStyle darkAppearance = new BarStyle(ScrimDefaults.lightScrim, ScrimDefaults.darkScrim, darkModeDetector);
        View root = getWindow().getDecorView();
        Resources resources = root.getResources();
        boolean statusBarDark = (Boolean) darkModeDetector.run(resources);
        Resources navigationResources = root.getResources();
        boolean navigationBarDark = (Boolean) darkModeDetector.run(navigationResources);

        EdgeToEdgeBase strategy;
        // The highest API level is checked first, so each device gets the most specific
        // edge-to-edge handler it supports.
        if (Build.VERSION.SDK_INT >= 30) {
            strategy = new EdgeToEdgeApi30();
        } else if (Build.VERSION.SDK_INT >= 29) {
            strategy = new EdgeToEdgeApi29();
        } else if (Build.VERSION.SDK_INT >= 28) {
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


        // Up to 6 fraction digits, trailing zeros dropped, no grouping. For example 1234.5678901
        // shows as "1234.56789". The default locale sets the decimal separator, so it may be a
        // comma.
        numberFormat = NumberFormat.getInstance();
        numberFormat.setMinimumFractionDigits(ZERO_CONSTANT);
        numberFormat.setMaximumFractionDigits(6);
        numberFormat.setGroupingUsed(false);

        dialogHelper = AppPrefs.get((this));
        prefsHelper = new AppPrefs(this);
        storeBridge = TaggedWrapper.createColorPresets(this);
        adManager = ModuleRepository.get(this);
        toolsPrefs = PreferencesHelper.get((this));
        adLoader = AdManager.getInstance((this));
        purchaseManager = ConsentChecker.get(getApplicationContext());


        // The interstitial cache is created once per process and outlives activity recreation.
        // lastLoad 0 makes the freshness check treat any ad as stale until a real load time is
        // recorded.
        if (InterstitialCache.instance == null) {
            InterstitialCache cache = new InterstitialCache(3, false);
            cache.lastLoad = 0L;
            InterstitialCache.instance = cache;
        }
        interstitialState = InterstitialCache.instance;

        // Runs 0→1→0 in 500 ms legs, repeating until cancelled. It is started or cancelled only in
        // onResume, on a theme change.
        colorAnimator = ValueAnimator.ofFloat(0f, 1f);
        colorAnimator.setRepeatCount(ValueAnimator.INFINITE);
        colorAnimator.setRepeatMode(ValueAnimator.REVERSE);
        colorAnimator.setDuration(500);


        menuIcon = findViewById(R.id.share_button);
        shareIcon = findViewById(R.id.themes_button);
        helpIcon = findViewById(R.id.settings_button);
        topScroll = findViewById(R.id.previous_scroll);
        middleScroll = findViewById(R.id.input_scroll);
        bottomScroll = findViewById(R.id.result_scroll);
        previousDisplay = findViewById(R.id.previous_display);
        inputDisplay = findViewById(R.id.input_display);
        resultDisplay = findViewById(R.id.result_display);

        // result card
        resultCard = findViewById(R.id.key_clear);

        // keypad cards
        keypadCardA = findViewById(R.id.key_8);
        keypadCardB = findViewById(R.id.key_9);
        keypadCardC = findViewById(R.id.key_1);
        keypadCardD = findViewById(R.id.key_5);
        keypadCardE = findViewById(R.id.key_6);
        keypadCardF = findViewById(R.id.key_7);
        keypadCardG = findViewById(R.id.key_2);
        keypadCardH = findViewById(R.id.key_3);
        keypadCardI = findViewById(R.id.key_4);
        keypadCardJ = findViewById(R.id.key_0);

        // wide cards
        wideCardA = findViewById(R.id.key_brackets);
        wideCardB = findViewById(R.id.key_percent);
        wideCardC = findViewById(R.id.key_divide);
        wideCardD = findViewById(R.id.key_multiply);
        wideCardE = findViewById(R.id.key_decimal);
        wideCardF = findViewById(R.id.key_minus);
        wideCardG = findViewById(R.id.key_plus);
        settingsCard = findViewById(R.id.key_equals);
        themeCard = findViewById(R.id.key_sign);


        headerCard = findViewById(R.id.key_backspace);
        backIcon = findViewById(R.id.key_backspace_icon);
        headerText = findViewById(R.id.key_clear_text);

        // keypad labels
        labelI = findViewById(R.id.key_8_text);
        labelJ = findViewById(R.id.key_9_text);
        labelK = findViewById(R.id.key_1_text);
        labelL = findViewById(R.id.key_5_text);
        labelM = findViewById(R.id.key_6_text);
        labelN = findViewById(R.id.key_7_text);
        labelO = findViewById(R.id.key_2_text);
        labelP = findViewById(R.id.key_3_text);
        labelQ = findViewById(R.id.key_4_text);
        labelR = findViewById(R.id.key_0_text);

        // wide labels
        labelS = findViewById(R.id.key_brackets_text);
        labelT = findViewById(R.id.key_percent_text);
        labelU = findViewById(R.id.key_divide_text);
        labelV = findViewById(R.id.key_multiply_text);
        labelW = findViewById(R.id.key_decimal_text);
        labelZ = findViewById(R.id.key_minus_text);
        labelX = findViewById(R.id.key_plus_text);
        labelY = findViewById(R.id.key_equals_text);

        footerText = findViewById(R.id.key_sign_text);


        // Other UI elements
        historyCard = findViewById(R.id.remove_ads_card);

        bannerAdView = findViewById(R.id.banner_ad);

        // On Android 13+ without notification permission, this returns before setupListeners(), so
        // no click or back handlers are attached in this call. The result goes to
        // MainDialogHandler(this, 1).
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

        // The update checker is created once per process, backed by the "cfy-app-updates"
        // preferences. lastCheck 0 lets the first resume pass the one-minute throttle.
        if (UpdateChecker.instance == null) {
            UpdateChecker checker = new UpdateChecker();
            checker.context = context;
            SharedPreferences updatePrefs = context.getSharedPreferences("cfy-app-updates", 0);
            checker.prefs = updatePrefs;
            checker.editor = updatePrefs.edit();
            checker.lastCheck = 0L;
            UpdateChecker.instance = checker;
        }
        UpdateChecker updateChecker = UpdateChecker.instance;
        Context updateContext = (Context) updateChecker.context;
        SharedPreferences prefs = (SharedPreferences) updateChecker.prefs;

        // Both bounds default to Integer.MIN_VALUE, so with nothing stored neither dialog shows.
        // Below "min" shows the dialog with no positive button. Below "max" shows one with an OK
        // button.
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
                ExecutorService executor = Executors.newSingleThreadExecutor();
                executor.execute(new BackgroundJob(2, updateChecker));
                executor.shutdown();
            }
        }

        TriggerCounter reviewManager = TriggerCounter.get(getApplicationContext());
        SharedPreferences prefs2 = (SharedPreferences) reviewManager.prefs;
        // The review flow is tried at most once a minute, only after more than 5 triggers (6 or
        // more), and never once "review_given" is stored.
        if (System.currentTimeMillis() - reviewManager.lastCheck >= java.util.concurrent.TimeUnit.MINUTES.toMillis(1)) {
            reviewManager.lastCheck = System.currentTimeMillis();
            long triggerCount = prefs2.getLong("trigger_count", 0);
            boolean reviewGiven = prefs2.getBoolean("review_given", false);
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
                // Without a connector, a failed task with code -1 is built instead, so the same
                // WriteCallback listener handles both outcomes. The message's explanation part is
                // empty when ReviewErrorCodes has no entry for -1.
                if (connector == null) {
                    Object[] noArgs = new Object[0];
                    if (Log.isLoggable("PlayCore", 6)) {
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
                    flowTask = D1_2.g(new StatusException(status));
                } else {
                    TaskSource source = new TaskSource();
                    ReviewFlowCallback flowCallback = new ReviewFlowCallback(requester, source, source);
                    ServiceRequest request = new ServiceRequest(connector, source, source, flowCallback);
                    connector.handler().post(request);
                    flowTask = source.task;
                }
                // The listener is attached to both the failed and the posted task, so it must
                // handle success and failure.
                flowTask.addListener(new WriteCallback(reviewManager, reviewClient, this, 15));
            }
        }

        // apply preset theme
        String newTheme = ((SharedPreferences) prefsHelper.data).getString("calculator_theme", "default");
        // The theme is reapplied only when the stored name differs from the last one applied.
        // currentTheme starts null, so the first onResume always applies it.
        if (!newTheme.equals(currentTheme)) {
            currentTheme = newTheme;

            ThemePreset p = storeBridge.findPreset(newTheme);

            // Cards and labels are paired by index, so both arrays must stay in the same order.
            // The loop counts 10 and 8 must match the array lengths.
            MaterialCardView[] keypadCards = {keypadCardJ, keypadCardG, keypadCardH, keypadCardI, keypadCardD, keypadCardE, keypadCardF, keypadCardA, keypadCardB, keypadCardC};
            MaterialTextView[] keypadLabels = {labelR, labelO, labelP, labelQ, labelL, labelM, labelN, labelI, labelJ, labelK};
            for (int i = 0; i < 10; i++) {
                keypadCards[i].setCardBackgroundColor(p.keypadCardColor);
                keypadLabels[i].setTextColor(p.keypadTextColor);
            }

            MaterialCardView[] wideCards = {wideCardC, wideCardD, wideCardE, wideCardF, wideCardG, wideCardA, themeCard, wideCardB};
            MaterialTextView[] wideLabels = {labelU, labelV, labelW, labelZ, labelX, labelS, footerText, labelT};
            for (int i = 0; i < 8; i++) {
                wideCards[i].setCardBackgroundColor(p.wideCardColor);
                wideLabels[i].setTextColor(p.wideTextColor);
            }

            headerCard.setCardBackgroundColor(p.headerColor);
            backIcon.setColorFilter(p.accentColor);
            resultCard.setCardBackgroundColor(p.accentColor);
            headerText.setTextColor(p.headerColor);
            settingsCard.setCardBackgroundColor(p.wideTextColor);
            settingsCard.setStrokeColor(p.wideCardColor);
            labelY.setTextColor(p.wideCardColor);
            previousDisplay.setTextColor(p.textColor);
            inputDisplay.setTextColor(p.textColor);
            inputDisplay.setHintTextColor(p.textColor);
            resultDisplay.setTextColor(p.textColor);
            shareIcon.setColorFilter(p.textColor);
            helpIcon.setColorFilter(p.textColor);
            menuIcon.setColorFilter(p.textColor);
            // With no orientation, a solid colour is used. gradientColors must then still hold at
            // least one entry.
            if (p.gradientOrientation == null) {
                rootLayout.setBackgroundColor(p.gradientColors[0]);
            } else {
                GradientDrawable background = new GradientDrawable(p.gradientOrientation, p.gradientColors);
                rootLayout.setBackground(background);
            }


            // Old listeners are removed first so only the current preset drives the animation,
            // even after several theme changes.
            colorAnimator.removeAllUpdateListeners();
            colorAnimator.addUpdateListener(
                    new ColorUpdateListener(1, this, p)
            );

            // Only the presence of "hidden_tools" matters, not its value. When present, the
            // animation is stopped rather than started.
            if (toolsPrefs.prefs.contains("hidden_tools")) {
                colorAnimator.cancel();
            } else {
                colorAnimator.start();
            }
        }

        TriggerCounter triggerTracker = TriggerCounter.get(getApplicationContext());
        SharedPreferences counterPrefs = (SharedPreferences) triggerTracker.prefs;
        long triggers = counterPrefs.getLong("trigger_count", 0);
        // Interstitial cadence uses the stored trigger count. Below 20 it loads on counts 2, 5, 8…
        // ((n+1)%3==0). From 20 on it loads every other count: 21 loads (22%2==0) and 20 does not.
        long interval = triggers >= 20 ? 2 : 3;
        if ((triggers + 1) % interval == 0) {
            InterstitialCache holder = interstitialState;
            ta ad = (ta) holder.ad;
            // A cached ad is reused if it was loaded less than 59 minutes ago (1 h minus 60 s).
            // Returning here ends onResume, so nothing may be added after this block that must
            // always run.
            if (ad != null && System.currentTimeMillis() < holder.lastLoad + java.util.concurrent.TimeUnit.HOURS.toMillis(1) - 60000) {
                return;
            }

            String adsroi = "ca-app-pub-0000000000000000/0000000000";
            InterstitialLoadCallback callback = new InterstitialLoadCallback(this, 1);

            AdManager manager = adLoader;
            manager.loadInterstitial(adsroi, callback);


        }
    }

    public final void appendInput(String text, boolean clearIfPending) {
        previousText = "";
        // The input is cleared only when a clear is pending and the caller allows it. The pending
        // flag is always reset afterwards.
        if (clearPending && clearIfPending) {
            inputText = "";
        }
        inputText += text;
        clearPending = false;
        updateResult();
        refreshDisplays();
    }

    public final void updateResult() {
        // A result is shown only once the input holds some non-digit character. "5" and "-5" both
        // give an empty result, because a leading minus alone does not count.
        if (!hasOperatorFrom(0)) {
            resultText = "";
            return;
        }

        if (inputText.startsWith("-") && !hasOperatorFrom(1)) {
            resultText = "";
            return;
        }

        try {
            String expr = inputText;
            // Display symbols from string resources are mapped to ASCII operators before
            // evaluation. Every symbol the keypad inserts must appear here.
            String expression = expr.replace(getString(R.string.button_plus)
                    , "+")
                    .replace(getString(R.string.button_minus), "-")
                    .replace(getString(R.string.button_multiply), "*")
                    .replace(getString(R.string.button_divide), "/")
                    .replace(getString(R.string.button_percent), "%");

            expression = applyPercentages(expression);


            pd d = new pd(expression);
            CalcResult result = d.h();

            resultText = "= " + numberFormat.format(result.value());
        } catch (Exception e) {
            resultText = "";
        }
    }

    /**
     * Returns true on any character other than a digit or '.', not only on operators. A startIndex
     * at or past the end returns false.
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
        // The callback is assigned before the "purchased" check so refreshSecurityPrompt() runs on
        // this activity's handler.
        checker.callback = new MainDialogHandler(MainActivity.this, 0);
        if (((SharedPreferences) checker.prefs).contains("purchased")) {
            MainDialogHandler c = (MainDialogHandler) checker.callback;
            if (c != null) c.refreshSecurityPrompt();
        }

        OnBackPressedDispatcher dispatcher = getOnBackPressedDispatcher();
        dispatcher.addCallback(new ObserverHolder(this, 3));

        // Each click selector 0–25 is used exactly once across these cards. A reused number would
        // give two cards the same action.
        keypadCardJ.setOnClickListener(new KeypadClickListener(this, 1));
        keypadCardG.setOnClickListener(new KeypadClickListener(this, 10));
        keypadCardH.setOnClickListener(new KeypadClickListener(this, 11));
        keypadCardI.setOnClickListener(new KeypadClickListener(this, 12));
        keypadCardD.setOnClickListener(new KeypadClickListener(this, 13));
        keypadCardE.setOnClickListener(new KeypadClickListener(this, 14));
        keypadCardF.setOnClickListener(new KeypadClickListener(this, 15));
        keypadCardA.setOnClickListener(new KeypadClickListener(this, 16));
        keypadCardB.setOnClickListener(new KeypadClickListener(this, 17));
        keypadCardC.setOnClickListener(new KeypadClickListener(this, 8));


        wideCardE.setOnClickListener(new KeypadClickListener(this, 18));
        wideCardG.setOnClickListener(new KeypadClickListener(this, 19));
        wideCardF.setOnClickListener(new KeypadClickListener(this, 20));
        wideCardD.setOnClickListener(new KeypadClickListener(this, 21));
        wideCardC.setOnClickListener(new KeypadClickListener(this, 22));
        wideCardB.setOnClickListener(new KeypadClickListener(this, 23));
        resultCard.setOnClickListener(new KeypadClickListener(this, 24));
        wideCardA.setOnClickListener(new KeypadClickListener(this, 25));
        settingsCard.setOnClickListener(new KeypadClickListener(this, 0));
        headerCard.setOnClickListener(new KeypadClickListener(this, 2));
        headerCard.setOnLongClickListener(new KeypadLongClickListener(this, 0));
        themeCard.setOnClickListener(new KeypadClickListener(this, 3));
        themeCard.setOnLongClickListener(new KeypadLongClickListener(this, 1));
        previousDisplay.setOnClickListener(new KeypadClickListener(this, 4));
        menuIcon.setOnClickListener(new KeypadClickListener(this, 5));
        shareIcon.setOnClickListener(new KeypadClickListener(this, 6));
        helpIcon.setOnClickListener(new KeypadClickListener(this, 7));


        historyCard.setOnClickListener(new KeypadClickListener(this, 9));

    }



}
