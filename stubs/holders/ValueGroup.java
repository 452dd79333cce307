// Stand-in for a User Messaging Platform value holder (screen info and similar groups).
package holders;

public class ValueGroup {
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
}
