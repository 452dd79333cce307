// Stand-in for Glide's FitCenter transformation (m2.u_2); the image view's own scale type draws it.
package m2;

public final class u_2 {
}
