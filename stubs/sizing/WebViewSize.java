// Stand-in for Google Mobile Ads' AdSize parcel used for web views.
package sizing;

public class WebViewSize {
    public final int width;
    public final int height;
    public final int kind;

    public WebViewSize(int width, int height, int kind) {
        this.width = width;
        this.height = height;
        this.kind = kind;
    }
}
