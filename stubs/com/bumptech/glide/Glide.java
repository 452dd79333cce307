// Stand-in for Glide's Glide singleton: hands out request managers that load files into image
// views (decoded with the framework's BitmapFactory).
package com.bumptech.glide;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.manager.RequestManagerRetriever;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Keeps one shared instance; a single daemon thread decodes requests in turn, where Glide itself
 * decodes on a thread pool.
 */
public final class Glide {

    private static volatile Glide instance;

    public final RequestManagerRetriever requestManagerRetriever = new RequestManagerRetriever(this);
    /** Decodes off the main thread. */
    public final ExecutorService decodeExecutor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "image-decode");
        thread.setDaemon(true);
        return thread;
    });
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final GlideContext glideContext;

    private Glide(Context context) {
        this.glideContext = new GlideContext(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    public static Glide get(Context context) {
        if (instance == null) {
            synchronized (Glide.class) {
                if (instance == null) {
                    instance = new Glide(context);
                }
            }
        }
        return instance;
    }
}
