// Stand-in for Play services measurement upload validator.
package app.bridge;

public class UploadValidator {
    public UploadValidator(UploadController controller) {
    }

    public void initialize() {
    }
}
