// Stand-in for a Material clear-text end-icon delegate (q4.i_2); only never-started library code
// uses it.
package q4;

public class i_2 extends m_2 {
}
