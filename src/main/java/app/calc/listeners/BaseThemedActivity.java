package app.calc.listeners;

import C0.x0;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

public abstract class BaseThemedActivity extends i.h_2 {

    public BaseThemedActivity() {
        ((r.r_2) i0.Z).A("androidx:appcompat", new i.f_2(this));
        i(new i.g(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Read on every creation; a missing key defaults to 2. Values 0 and 1 map to k(1) and
        // k(2), and anything else maps to k(-1). This runs before super.onCreate.
        SharedPreferences prefs = getSharedPreferences("app_settings", MODE_PRIVATE);
        int theme = prefs.getInt("app_theme", 2);
        switch (theme) {
            case 0:
                i.n_2.k(1);
                break;
            case 1:
                i.n_2.k(2);
                break;
            case 2:
            default:
                i.n_2.k(-1);
                break;
        }

        super.onCreate(savedInstanceState);
    }

    public void setAndAttachInsetsListener(View targetView) {

        // The current insets set the padding once. If none are available or the read throws, the
        // padding stays unchanged. A listener is attached either way.
        try {
            x0 initialInsets = C0.G_2.a(targetView);
            if (initialInsets != null) {
                t0.c_2 initialPadding = initialInsets.a.f(135);
                targetView.setPadding(
                        initialPadding.a,
                        initialPadding.b,
                        initialPadding.c,
                        initialPadding.d
                );
            }
        } catch (Exception ignored) {

        }

        C0.h_2 listener = new C0.h_2(20);

        C0.F_2.u(targetView, listener);
    }
}
