package unnamed;

/** String joining. */
public final class Concat {
    private Concat() {
    }

    /** Appends the three parts to the builder, in order, and returns its text. */
    public static String join(StringBuilder builder, String first, String second, String third) {
        return builder.append(first).append(second).append(third).toString();
    }
}
