// Stand-in for User Messaging Platform consent form loader (the form spec and its component).
package app.consent.form;

import java.util.concurrent.atomic.AtomicReference;

public class FormLoader {
    public final AtomicReference formSpec = new AtomicReference();
    public LazyProvider componentProvider;
}
