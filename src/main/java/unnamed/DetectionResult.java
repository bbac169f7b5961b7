package unnamed;

/** A recognized text block; its builder holds the text found. */
public final class DetectionResult {
    public static final class Builder {
        public String value;
    }
}
