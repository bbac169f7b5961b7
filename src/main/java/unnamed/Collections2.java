package unnamed;

/** Text helpers of the push messages. */
public final class Collections2 {
    private Collections2() {
    }

    /** Collapses runs of white space to one space and trims; null stays null. */
    public static String normalizeText(String text) {
        return text == null ? null : text.trim().replaceAll("\\s+", " ");
    }

    /** Step counters that the record store advances while it writes. */
    public static int state;
    public static int counter;
    public static int counterMod = 1;

    /** The date of a stored time in milliseconds. */
    public static java.util.Date toDate(long millis) {
        return new java.util.Date(millis);
    }

    /** Array checks of the record store. */
    public static final class Checks {
        public static boolean containsValue(Object value, Object[] values) {
            for (Object candidate : values) {
                if (java.util.Objects.equals(candidate, value)) {
                    return true;
                }
            }
            return false;
        }
    }
}
