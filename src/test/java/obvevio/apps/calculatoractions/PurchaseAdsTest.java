/*
 * Covers the remove-ads purchase and the ads on the calculator screen: a store flow that ends
 * cancelled, a purchase already on the account, each answer the store can give, the banner request
 * after consent, and when an interstitial is asked for on return. The test's billing client keeps
 * a purchase list that the tests fill and records the token it acknowledged. The purchased flag in
 * the billing preferences is what hides the card and stops the banner. Static singletons are
 * cleared before each test, so no cache or checker carries over between tests.
 */
package obvevio.apps.calculatoractions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import ads.AdManager;
import app.bridge.InterstitialCache;
import app.bridge.TriggerCounter;
import app.bridge.UpdateChecker;
import app.calc.listeners.MainDialogHandler;
import app.camera.CallbackDispatcher;
import app.consent.form.ConsentState;
import billing.ConsentChecker;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.lang.reflect.Constructor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The remove-ads purchase and the ads: the consent-to-banner path and the interstitial cadence. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseAdsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The preferences that hold the purchased flag; a check with a default of true passes only if
     * the key exists and is false.
     */
    private final SharedPreferences billing = app.getSharedPreferences("billing", 0);
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() {
        // Clearing the update checker and the interstitial cache makes each start build new ones.
        UpdateChecker.instance = null;
        InterstitialCache.instance = null;
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    private MainActivity start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Idling after setup runs what the start posted to the main looper, such as store answers.
        idle();
        return controller.get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void assertToast(int id) {
        assertEquals(app.getString(id), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void removeAdsTapEndsCancelledAndCardStays() {
        MainActivity activity = start();
        View card = activity.findViewById(R.id.remove_ads_card);
        card.performClick();
        idle();
        assertToast(R.string.purchase_cancelled);
        assertEquals(View.VISIBLE, card.getVisibility());
        assertFalse(billing.getBoolean("purchased", true));
    }

    @Test
    public void purchaseAlreadyOnTheAccountHidesCardAndBanner() throws Exception {
        ((a2.b_2) ConsentChecker.get(app).billingClient).purchases.add(
                new Purchase("{\"productId\":\"calculator_actions_pro_version\"}"));
        // The purchase is added before start, so the app finds it on the account, sets the flag,
        // hides the card and asks for no banner.
        MainActivity activity = start();
        Thread.sleep(100); // a consent request would run on the consent executor
        idle();
        assertTrue(billing.getBoolean("purchased", false));
        assertEquals(View.GONE, activity.findViewById(R.id.remove_ads_card).getVisibility());
        assertEquals(0, activity.bannerAdView.requestCount());
    }

    @Test
    public void purchaseAnswersStoreOnlyWhatTheStoreGave() throws Exception {
        MainActivity activity = start();
        ConsentChecker checker = ConsentChecker.get(app);
        a2.b_2 store = (a2.b_2) checker.billingClient;
        View card = activity.findViewById(R.id.remove_ads_card);

        // A purchase for another product does not count: the flow reports not completed and the
        // flag stays false.
        store.purchases.add(new Purchase("{\"productId\":\"other\"}"));
        card.performClick();
        idle();
        assertToast(R.string.purchase_not_completed);
        assertFalse(billing.getBoolean("purchased", true));

        // The purchase listener is called directly with an error answer; it shows the failure
        // toast and leaves the stored flag in place.
        new CallbackDispatcher(0, checker, activity).onPurchasesUpdated(new a2.f_2(6, "error"), null);
        assertToast(R.string.purchase_failed);
        assertTrue(billing.contains("purchased"));

        // A purchased, unacknowledged product is acknowledged with its token, stored as purchased,
        // and hides the card.
        store.purchases.add(new Purchase("{\"productIds\":[\"calculator_actions_pro_version\"],"
                + "\"purchaseToken\":\"tok\",\"purchaseState\":1,\"acknowledged\":false}"));
        card.performClick();
        idle();
        assertToast(R.string.purchase_done);
        assertEquals("tok", store.acknowledgedToken);
        assertTrue(billing.getBoolean("purchased", false));
        assertEquals(View.GONE, card.getVisibility());

        // Once the flag is set, a tap starts no flow, so no toast follows the reset.
        ShadowToast.reset();
        card.performClick();
        idle();
        assertNull("no flow once purchased", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void consentNotRequiredThenBannerRequestedAndHiddenOnNoFill() throws Exception {
        MainActivity activity = start();
        AdView banner = activity.bannerAdView;
        // Polls for up to two seconds until the banner asks for an ad, since consent is settled
        // off the main thread.
        for (int i = 0; i < 200 && banner.requestCount() == 0; i++) {
            Thread.sleep(10); // the consent request runs on the consent executor
            idle();
        }
        idle();
        AdManager ads = AdManager.getInstance(app);
        // Consent ends as not required, the single banner request gets no fill, and the banner is
        // hidden; the security prompt below goes through consent again without a second request.
        assertEquals(ConsentState.NOT_REQUIRED, ((ConsentState) ads.consentState).consentStatus);
        assertEquals(1, banner.requestCount());
        assertEquals(View.GONE, banner.getVisibility());

        new MainDialogHandler(activity, 0).refreshSecurityPrompt();
        idle();
        assertEquals("consent already given: no new request", 1, banner.requestCount());

        // A new activity that starts with the flag already true never requests a banner and hides
        // the card.
        billing.edit().putBoolean("purchased", true).commit();
        MainActivity paid = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        assertEquals(0, paid.bannerAdView.requestCount());
        assertEquals(View.GONE, paid.findViewById(R.id.remove_ads_card).getVisibility());
    }

    @Test
    public void interstitialCadenceByTriggerCountAndCachedAd() throws Exception {
        start();
        InterstitialCache cache = InterstitialCache.instance;
        // With no cached ad and an old last load, counts 2 and 21 ask for an interstitial while 3
        // and 20 do not.
        long[] counts = {2, 3, 20, 21};
        boolean[] loads = {true, false, false, true};
        for (int i = 0; i < counts.length; i++) {
            assertEquals("count " + counts[i], loads[i], loadsAt(counts[i], cache, null, 5));
        }
        // InterstitialAd has no public constructor, so one is made by reflection to put into the
        // cache.
        Constructor<InterstitialAd> make = InterstitialAd.class.getDeclaredConstructor();
        make.setAccessible(true);
        InterstitialAd ad = make.newInstance();
        long now = System.currentTimeMillis();
        // At count 5 an ad loaded 58 minutes ago is kept, while one loaded 59.5 minutes ago is
        // dropped and a new one is asked for, so the age limit lies between the two.
        assertFalse("fresh ad kept", loadsAt(5, cache, ad, now - 58 * 60_000));
        assertSame(ad, cache.ad);
        assertTrue("stale ad replaced", loadsAt(5, cache, ad, now - 59 * 60_000 - 30_000));
        assertNull(cache.ad);
    }

    /** Back on the calculator with that trigger count and cache; whether an interstitial was asked for. */
    private boolean loadsAt(long triggers, InterstitialCache cache, Object ad, long lastLoad) {
        ((SharedPreferences) TriggerCounter.get(app).prefs).edit().putLong("trigger_count", triggers).commit();
        cache.ad = ad;
        cache.lastLoad = lastLoad;
        // Pausing and resuming reruns the on-return check; the helper takes lastLoad set back to 0
        // as a request for a new ad.
        controller.pause().resume();
        idle();
        return cache.lastLoad == 0;
    }
}
