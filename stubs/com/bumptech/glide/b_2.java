// Stand-in for Glide's Glide singleton (com.bumptech.glide.b_2): hands out request managers that
// load files into image views (decoded with the framework's BitmapFactory).
package com.bumptech.glide;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class b_2 {

    private static volatile b_2 instance;

    /** The request manager retriever. */
    public final RequestManagerRetriever j0 = new RequestManagerRetriever(this);
    /** Decodes off the main thread. */
    public final ExecutorService decodeExecutor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "image-decode");
        thread.setDaemon(true);
        return thread;
    });
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final e_2 glideContext;

    private b_2(Context context) {
        this.glideContext = new e_2(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    /** Glide.get(context). */
    public static b_2 a(Context context) {
        if (instance == null) {
            synchronized (b_2.class) {
                if (instance == null) {
                    instance = new b_2(context);
                }
            }
        }
        return instance;
    }

    /** RequestManagerRetriever: one request manager per context. */
    public static final class RequestManagerRetriever {
        public final b_2 glide;

        RequestManagerRetriever(b_2 glide) {
            this.glide = glide;
        }

        /** get(context). */
        public l_2 b(Context context) {
            return new l_2(glide, context);
        }
    }
}
