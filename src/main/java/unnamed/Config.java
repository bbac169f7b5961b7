package unnamed;

/**
 * The wallet configuration that a session was made under: the wallet manager of the time.
 */
public final class Config {
    public final WalletManager manager;
    /** The protocol client's parameters (SessionStarter). */
    public java.util.Map<String, String> parameters = new java.util.HashMap<>();

    public Config(WalletManager manager) {
        this.manager = manager;
    }

    // (appended) - the flow counters and hidden-string decoders that a card deletion reads; the
    // decoders refuse: hidden strings are not decoded here.
    public static int seed;
    public static int state = 1;

    public static void decodeString(boolean flag, int[] codes, String data, Object[] out) {
        SdkController.decodeText(codes.length, 0, (char) 0, out);
    }

    public static void decodeArray(int[] codes, int offset, Object[] out) {
        SdkController.decodeText(codes.length, offset, (char) 0, out);
    }
}
