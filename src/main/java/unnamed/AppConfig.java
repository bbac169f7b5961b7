package unnamed;

/**
 * The configuration report that a ReportHolder carries; read as a value alone.
 */
public final class AppConfig {
    /** Whether no recognition has run yet in this process. */
    public static boolean firstRun = true;
    /** Measures the input images (the image's size is read from its frame). */
    public static final Object imageSizeHelper = new Object();
    /** The recognizer's options, when this configuration is a recognition's. */
    public final com.google.mlkit.vision.text.latin.TextRecognizerOptions options;

    public AppConfig() {
        this(com.google.mlkit.vision.text.latin.TextRecognizerOptions.DEFAULT_OPTIONS);
    }

    public AppConfig(com.google.mlkit.vision.text.latin.TextRecognizerOptions options) {
        this.options = options;
    }
}
