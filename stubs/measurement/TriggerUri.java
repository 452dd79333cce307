// Stand-in for Firebase measurement trigger URI.
package measurement;

public class TriggerUri {
    public String uri;
    public int source;
    public long timestamp;
}
