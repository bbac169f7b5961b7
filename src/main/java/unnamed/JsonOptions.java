/*
 * Holds one shared LottieJsonReader options table of five JSON field names, built once at class
 * load.
 */
package unnamed;

public final class JsonOptions {
    public static final LottieJsonReader.Options fieldNames =
            LottieJsonReader.Options.of("nm", "p", "s", "hd", "d");
}
