package unnamed;

/** The Assurance screenshot plug-in's capture: what it reports a failed capture to. */
public final class ScreenshotCapture {

    private ScreenshotCapture() {
    }

    public interface ErrorCallback {
        void reportError(String description);
    }
}
