package unnamed;

/**
 * Name sets built once at class load and shared by every reader.
 */
public final class JsonKeys {
    public static final fd3.a_2 nameKey = fd3.a_2.a("a");
    public static final fd3.a_2 statusKeys = fd3.a_2.a("fc", "sc", "sw", "t");
}
