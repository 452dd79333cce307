// Stand-in for Firebase messaging request deduplicator; only never-started Firebase code uses it.
package l5;

public class i_2 {
    public Object b;
}
