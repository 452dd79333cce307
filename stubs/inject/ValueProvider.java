// Stand-in for a dependency-injection provider (javax.inject.Provider).
package inject;

public interface ValueProvider {

    Object get();
}
