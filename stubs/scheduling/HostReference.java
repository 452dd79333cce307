// Stand-in for Play services measurement host reference.
package scheduling;

public class HostReference {
    public Object host;
}
