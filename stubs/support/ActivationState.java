// Stand-in for Library activation state.
package support;

public class ActivationState {
    public void setActive(boolean active) {
    }
}
