// Stand-in for Google Mobile Ads executor.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public class tx implements Executor {
    @Override
    public void execute(Runnable command) {
    }
}
