// Stand-in for Play services ObjectWrapper.
package wrapping;

public class WrappedObject {
    public static Object unwrap(ObjectHandle handle) {
        // Always null, not the wrapped object.
        return null;
    }
}
