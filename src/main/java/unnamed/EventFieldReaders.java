package unnamed;

public final class EventFieldReaders {
    /**
     * Name options for JSON lookups: "ef" alone, or "nm" and "v" at indexes 0 and 1.
     */
    public static final fd3.a_2 efKey = fd3.a_2.a("ef");
    public static final fd3.a_2 nameValueKey = fd3.a_2.a("nm", "v");
    public HeaderValue header;
    public FloatAnimation nameReader;
    public FloatAnimation valueReader;
    public FloatAnimation efReader;
    public FloatAnimation extraReader;
}
