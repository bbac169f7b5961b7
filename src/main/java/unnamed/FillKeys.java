/*
 * Precomputed JSON name options whose fourth name is fillEnabled.
 */
package unnamed;

public final class FillKeys {
    public static final LottieJsonReader.Options fillEnabledKey = LottieJsonReader.Options.of("", "", "", "fillEnabled", "", "");
}
