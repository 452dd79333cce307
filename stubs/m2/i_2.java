// Stand-in for Glide's CenterInside transformation (m2.i_2); the image view's own scale type draws it.
package m2;

public final class i_2 {
}
