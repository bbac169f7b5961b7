package unnamed;

/**
 * Whether the wallet SDK is turned off, for the process.
 */
public final class SdkState {
    public static int stateA;
    public static int stateB = 1;
    public static boolean disabled;

    // (appended)
    /** Marks the release of a wallet session (WalletConnector.disconnect) in the wallet's trace. */
    public static void reset() {
        WalletController.trace();
    }
}
