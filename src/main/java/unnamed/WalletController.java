package unnamed;

/**
 * The wallet controllers' shared trace and call counters: trace marks a step of the wallet's flow in the
 * log, as Logger3.trace does; the counters, like the others of the wallet, are stepped modulo 128.
 */
public final class WalletController {
    public static int callCounter;
    public static int callState = 1;

    private WalletController() {
    }

    public static void trace() {
        Logger3.trace();
    }
}
