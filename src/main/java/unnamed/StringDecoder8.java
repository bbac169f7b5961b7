package unnamed;

/**
 * String building helpers of the generated toString methods.
 */
public final class StringDecoder8 {
    public static String appendAndBuild(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
