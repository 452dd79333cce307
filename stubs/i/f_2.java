// Stand-in for AppCompatActivity's saved-state provider (i.f_2): saves the activity delegate's state
// (its local night mode) under "androidx:appcompat".
package i;

import androidx.appcompat.app.AppCompatActivity;

import android.os.Bundle;

public final class f_2 implements r.r_2.Provider {
    public final AppCompatActivity activity;

    public f_2(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public Bundle a() {
        Bundle state = new Bundle();
        state.putInt("appcompat:local_night_mode", activity.appliedNightMode);
        return state;
    }
}
