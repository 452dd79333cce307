// Stand-in for AndroidX Browser's CustomTabsSession (a component name and a callback binder).
package app.browser;

public class TabSession {
    public Object componentName;
    public Object binder;
}
