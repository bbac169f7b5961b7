package unnamed;

/**
 * String concatenation helper.
 */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    /** Appends first, then second, to the builder and returns what it holds. */
    public static String join(String first, StringBuilder builder, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
