// Stand-in for Play services IObjectWrapper.
package wrapping;

public interface ObjectHandle {
}
