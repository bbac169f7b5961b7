/*
 * Holds two reader option sets, keyed by "ef" and by "nm" and "v", plus mutable slots for a header
 * and four float animations.
 */
package unnamed;

public final class EventFieldReaders {
    public static final LottieJsonReader.Options efKey = LottieJsonReader.Options.of("ef");
    public static final LottieJsonReader.Options nameValueKey = LottieJsonReader.Options.of("nm", "v");
    public HeaderValue header;
    public FloatAnimation nameReader;
    public FloatAnimation valueReader;
    public FloatAnimation efReader;
    public FloatAnimation extraReader;
}
