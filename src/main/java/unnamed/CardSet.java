package unnamed;

/**
 * The wallet's cards as the server's login answer describes them: whether the device is
 * supported and eligible, whether the wallet is enabled and installed, and its status.
 */
public final class CardSet {
    public static int stepIndex;
    public static int stepCount = 1;

    public final boolean supported;
    public final boolean eligible;
    public final boolean enabled;
    public final boolean installed;
    public final CardStatus status;

    public CardSet(boolean supported, boolean eligible, boolean enabled, boolean installed, CardStatus status) {
        this.supported = supported;
        this.eligible = eligible;
        this.enabled = enabled;
        this.installed = installed;
        this.status = status;
    }

    public final boolean isSupported() {
        return supported;
    }

    public final boolean isEligible() {
        return eligible;
    }

    public final CardStatus getStatus() {
        return status;
    }
}
