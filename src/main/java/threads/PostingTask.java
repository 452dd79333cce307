/*
 * Runs a job chosen by kind on whichever thread executes it and posts the UI updates through the
 * given handler. Any kind but 1 does nothing.
 */
package threads;

import android.os.Handler;

import app.consent.form.ConsentForm;

import com.google.android.material.textfield.TextInputEditText;

import version.TaggedWrapper;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Work that runs on a background thread and posts its result back through the handler.
 * Kind 1 loads a note into the note editor (a ConsentForm built with a File): the title field gets
 * the file name without its extension, the text field the file's content, and the editor's loading
 * dialog is dismissed.
 */
public final class PostingTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final Handler handler;

    public PostingTask(int kind, Object owner, Handler handler) {
        this.kind = kind;
        this.owner = owner;
        this.handler = handler;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                loadNote((ConsentForm) owner);
                break;
            default:
                break;
        }
    }

    private void loadNote(ConsentForm editor) {
        // The editor's consentState holds the note's File.
        File file = (File) editor.consentState;
        String title = baseName(file.getName());
        String text;
        try {
            // The whole file is read as UTF-8 on the executing thread, before anything is posted.
            text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // An unreadable note opens with its title and an empty text.
            text = "";
        }
        final String content = text;
        // The fields change and the dialog closes only on the handler's thread.
        handler.post(() -> {
            ((TextInputEditText) editor.executor).setText(title);
            ((TextInputEditText) editor.settings).setText(content);
            ((TaggedWrapper) editor.consentUrl).dismissDialog();
        });
    }

    /** "shopping.txt" gives "shopping"; a name without a dot is kept whole. */
    public static String baseName(String fileName) {
        int dot = fileName.lastIndexOf('.');
        // A leading dot is not treated as an extension, so .notes stays whole, and a.b.txt gives
        // a.b.
        return dot > 0 ? fileName.substring(0, dot) : fileName;
    }
}
