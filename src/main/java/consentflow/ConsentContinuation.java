/*
 * Holds the ad manager and the dispatcher together so that proceed, called once the consent step
 * is over, passes the current canRequestAds answer to the dispatcher's onResult; the dispatcher
 * decides what true or false does.
 */
package consentflow;

import ads.AdManager;

import app.camera.CallbackDispatcher;

/**
 * The step after the consent form: it runs when no form was needed or the form was dismissed,
 * and asks the dispatcher to load the banner when consent lets ads be requested.
 */
public final class ConsentContinuation {
    public final AdManager adManager;
    public final CallbackDispatcher dispatcher;

    public ConsentContinuation(AdManager adManager, CallbackDispatcher dispatcher) {
        this.adManager = adManager;
        this.dispatcher = dispatcher;
    }

    /** Reports whether ads may be requested now; true loads the banner. */
    public void proceed() {
        dispatcher.onResult(adManager.canRequestAds());
    }
}
