// Stand-in for a library pair holder.
package dispatch;

public class PairHolder {
    public Object first;
    public Object second;
}
