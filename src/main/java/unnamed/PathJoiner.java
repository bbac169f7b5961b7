package unnamed;

/** A path made of its parts, one after another. */
public final class PathJoiner {
    private PathJoiner() {
    }

    public static String join(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
