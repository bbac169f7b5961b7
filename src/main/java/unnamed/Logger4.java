package unnamed;

/** The work library's log tags. */
public final class Logger4 {
    private static final int MAX_TAG_LENGTH = 23;
    private static final String TAG_PREFIX = "WM-";

    private Logger4() {
    }

    /** The tag with the library's prefix, cut to the longest tag that the platform logs. */
    public static String tagWithPrefix(String tag) {
        StringBuilder builder = new StringBuilder(MAX_TAG_LENGTH).append(TAG_PREFIX);
        builder.append(tag.length() >= MAX_TAG_LENGTH - TAG_PREFIX.length() ? tag.substring(0, MAX_TAG_LENGTH - TAG_PREFIX.length()) : tag);
        return builder.toString();
    }
}
