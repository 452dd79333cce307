// Stand-in for two pieces the decompile merged under one name: the calculator's expression
// evaluator, which hands on to exp4j 0.4.8 (new pd(expression).h()), and the User Messaging
// Platform's consent web view bridge (the five-argument role, never started: no consent form is
// ever loaded here).
package com.google.android.gms.internal.ads;

import app.calc.model.CalcResult;
import app.consent.form.ConsentBridge;

import net.objecthunter.exp4j.Expression;
import net.objecthunter.exp4j.ExpressionBuilder;

import org.json.JSONObject;

import java.util.concurrent.Executor;

public final class pd implements ConsentBridge {
    public final String expression;
    public final Object application;
    public final Object client;
    public final Object dispatcher;
    public final Object callback;
    public final int kind;

    /** The evaluator role. */
    public pd(String expression) {
        this.expression = expression;
        this.application = null;
        this.client = null;
        this.dispatcher = null;
        this.callback = null;
        this.kind = 0;
    }

    /** The consent web view role. */
    public pd(Object application, Object client, Object dispatcher, Object callback, int kind) {
        this.expression = null;
        this.application = application;
        this.client = client;
        this.dispatcher = dispatcher;
        this.callback = callback;
        this.kind = kind;
    }

    /**
     * Evaluates the expression (+ - * / ^ %, brackets, unary minus) with exp4j. A malformed
     * expression or a division by zero throws IllegalArgumentException or ArithmeticException.
     */
    public CalcResult h() {
        Expression built = new ExpressionBuilder(expression).build();
        return new CalcResult(built.evaluate());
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
