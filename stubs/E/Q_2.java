// Stand-in for a Play services int-result callback (UMP/billing); only never-started library code uses it.
package E;

public interface Q_2 {
    void e(int code);
}
