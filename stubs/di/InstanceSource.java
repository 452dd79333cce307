// Stand-in for a dependency-injection provider (datatransport).
package di;

public interface InstanceSource {

    Object get();
}
