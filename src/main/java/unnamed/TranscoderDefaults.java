package unnamed;

/** The image loader's default: every image is shown at once. */
public final class TranscoderDefaults {
    public static final Transcoder<Object> DEFAULT = cacheLocation -> NoEncoder.INSTANCE;

    private TranscoderDefaults() {
    }
}
