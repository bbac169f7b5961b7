package unnamed;

/** Shared checks. */
public final class CommonUtils3 {
    /** The value, or a NullPointerException with the message when it is null. */
    public static <T> T checkNotNull(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }

    /** The value in the high half of a long whose low half is 0 (e.g. 3 gives 0x3_0000_0000). */
    /** The value held within min and max. */
    public static int clampInt(int value, int min, int max) {
        return value < min ? min : Math.min(value, max);
    }

    public static long packIntPair(int value) {
        return (long) value << 32;
    }

    /** A list that holds the one element and can't be changed. */
    /** A new editable list of the items. */
    @SafeVarargs
    public static <T> java.util.ArrayList<T> mutableListOf(T... items) {
        return new java.util.ArrayList<>(java.util.Arrays.asList(items));
    }

    public static <T> java.util.List<T> singletonListOf(T element) {
        return java.util.Collections.singletonList(element);
    }

    /** The object's identity hash in hex, as toString() prints it after the '@'. */
    public static String identityHex(Object value) {
        return Integer.toHexString(System.identityHashCode(value));
    }

    /** Whether a JSON object is missing or has no keys. */
    public static boolean isNullOrEmptyObject(org.json.JSONObject json) {
        return json == null || json.length() == 0;
    }

    /** Whether a JSON array is missing or has no elements. */
    public static boolean isNullOrEmptyArray(org.json.JSONArray json) {
        return json == null || json.length() == 0;
    }
}
