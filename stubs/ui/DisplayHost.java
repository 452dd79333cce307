// Stand-in for a library view host whose display is refreshed.
package ui;

public class DisplayHost {

    public Display display;

    public static class Display {

        public void refresh() {
        }
    }
}
