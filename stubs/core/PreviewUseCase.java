// Stand-in for CameraX Preview (the preview use case).
package core;

public class PreviewUseCase {
}
