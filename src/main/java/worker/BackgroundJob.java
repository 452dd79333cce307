/*
 * Runs one piece of background work chosen by kind, with target holding the object that work
 * needs. Kind 2 casts target to UpdateChecker, downloads its feed URL, and writes the two version
 * bounds and a fetch timestamp through the checker's editor. Network errors, a non-200 answer, bad
 * JSON and missing keys all land in the catch before any put, and are only logged.
 */
package worker;

import android.content.SharedPreferences;
import android.util.Log;

import app.bridge.UpdateChecker;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Background work; kind 2 fetches the update feed (a JSON object {"min": int, "max": int} of
 * version codes) and stores "min", "max" and "time". A feed that can't be read changes nothing.
 */
public final class BackgroundJob implements Runnable {
    /**
     * Only kind 2 does anything in run; target must then be an UpdateChecker.
     */
    public final int kind;
    public final Object target;

    public BackgroundJob(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 2) {
            fetchUpdateFeed((UpdateChecker) target);
        }
    }

    private static void fetchUpdateFeed(UpdateChecker checker) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(checker.feedUrl()).openConnection();
            // Ten-second timeouts keep a stalled server from holding the thread indefinitely.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setUseCaches(false);
            // The finally block still disconnects after this early return.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return;
            }
            String body;
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
                body = new String(out.toByteArray(), StandardCharsets.UTF_8);
            }
            JSONObject feed = new JSONObject(body);
            // getInt throws when a key is missing or not numeric, before the editor is touched.
            int min = feed.getInt("min");
            int max = feed.getInt("max");
            // The checker's editor field must be a SharedPreferences.Editor, or the cast throws
            // into the catch.
            SharedPreferences.Editor editor = (SharedPreferences.Editor) checker.editor;
            editor.putInt("min", min);
            editor.putInt("max", max);
            editor.putLong("time", System.currentTimeMillis());
            // apply queues the write in the background, so this method does not wait for the disk.
            editor.apply();
        } catch (Exception e) {
            Log.w("UpdateChecker", "Update feed not read: " + e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
