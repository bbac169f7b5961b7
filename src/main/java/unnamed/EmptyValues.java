/*
 * Shared constant of reader options built from three strings.
 */
package unnamed;

public final class EmptyValues {
    public static final LottieJsonReader.Options EMPTY = LottieJsonReader.Options.of("", "", "");
}
