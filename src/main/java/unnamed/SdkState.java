// cycle: wallet
package unnamed;

/**
 * Whether the wallet SDK is turned off, for the process.
 */
public final class SdkState {
    public static int stateA;
    public static int stateB = 1;
    public static boolean disabled;
}
