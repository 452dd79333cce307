// Stand-in for User Messaging Platform consent web form (its pending load listener).
package app.consent.form;

import camera.internal.TaggedCallback;

import java.util.concurrent.atomic.AtomicReference;

import version.TaggedWrapper;

public class ConsentWebForm {
    public final AtomicReference pendingListener = new AtomicReference();

    public void load(TaggedCallback successListener, TaggedWrapper failureListener) {
    }
}
