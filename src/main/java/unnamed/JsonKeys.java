/*
 * Holds two prebuilt LottieJsonReader key sets, one for "a" and one for "fc", "sc", "sw" and "t".
 */
package unnamed;

public final class JsonKeys {
    public static final LottieJsonReader.Options nameKey = LottieJsonReader.Options.of("a");
    public static final LottieJsonReader.Options statusKeys = LottieJsonReader.Options.of("fc", "sc", "sw", "t");
}
