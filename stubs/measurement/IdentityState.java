// Stand-in for Firebase measurement stored identity value.
package measurement;

public class IdentityState {
    public String storedValue;

    public void reset() {
    }
}
