// Stand-in for AndroidX FragmentController: gives the activity's fragment host.
package core;

public final class FragmentController {
    public final Object host;

    public FragmentController(Object host) {
        this.host = host;
    }
}
