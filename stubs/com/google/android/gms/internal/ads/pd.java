// Stand-in for the User Messaging Platform's consent web view bridge (never started: no consent
// form is ever loaded here).
package com.google.android.gms.internal.ads;

import app.consent.form.ConsentBridge;

import org.json.JSONObject;

import java.util.concurrent.Executor;

public final class pd implements ConsentBridge {
    public final Object application;
    public final Object client;
    public final Object dispatcher;
    public final Object callback;
    public final int kind;

    public pd(Object application, Object client, Object dispatcher, Object callback, int kind) {
        this.application = application;
        this.client = client;
        this.dispatcher = dispatcher;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Executor getExecutor() {
        return null;
    }

    @Override
    public boolean handleAction(String action, JSONObject params) {
        return false;
    }
}
