package unnamed;

public final class JsonOptions {
    /**
     * select() matches names by position, from index 0 "nm" to index 4 "d", so keep this order.
     */
    public static final fd3.a_2 fieldNames =
            fd3.a_2.a("nm", "p", "s", "hd", "d");
}
