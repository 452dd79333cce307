// Stand-in for Glide's CenterCrop transformation (m2.h_2); the image view's own scale type draws it.
package m2;

public final class h_2 {
}
