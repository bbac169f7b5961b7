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

    /**
     * A preference key: owner id, the holder's key infix and the field name, in that order.
     */
    public static String buildPrefsKey(StringBuilder builder, String ownerId, String infix, StringBuilder fieldBuilder,
            String field) {
        String prefix = builder.append(ownerId).append(infix).toString();
        return fieldBuilder.append(prefix).append(field).toString();
    }

    public static String concat(String prefix, int value) {
        return prefix + value;
    }

    /** (to - from) * fraction + offset: with to = b and from = offset = a, the value a fraction of the way from a to b. */
    public static float interpolate(float to, float from, float fraction, float offset) {
        return (to - from) * fraction + offset;
    }
}
