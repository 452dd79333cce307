// Stand-in for a Dagger-generated factory of the User Messaging Platform graph.
package graph;

public class ModuleFactory {
    public final Object appProvider;
    public final Object configProvider;
    public final Object tokenProvider;
    public final Object uiProvider;
    public final Object formProvider;
    public final Object triple;
    public final Object settingsProvider;
    public final int kind;

    public ModuleFactory(Object appProvider, Object configProvider, Object tokenProvider, Object uiProvider,
            Object formProvider, Object triple, Object settingsProvider, int kind) {
        this.appProvider = appProvider;
        this.configProvider = configProvider;
        this.tokenProvider = tokenProvider;
        this.uiProvider = uiProvider;
        this.formProvider = formProvider;
        this.triple = triple;
        this.settingsProvider = settingsProvider;
        this.kind = kind;
    }
}
