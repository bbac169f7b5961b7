package unnamed;

/**
 * The wallet's four customer authentication methods, in the order of the public AccountRef (PIN, device
 * biometric, screen unlock, consent); the wallet's settings turn each on or off.
 */
public enum Kind {
    PRIMARY,
    SECONDARY,
    TERTIARY,
    QUATERNARY;

    public static Kind fromAccountRef(AccountRef ref) {
        return values()[ref.ordinal()];
    }

    public AccountRef getType() {
        return AccountRef.values()[ordinal()];
    }

    /**
     * Whether the wallet's settings turn this method on; a method that they don't name takes their
     * default.
     */
    public boolean isEnabled() {
        return WalletManager.getInstance().getProfileStore().getSettings().isEnabled(this);
    }

    /** The key of this method's settings in the wallet's stored settings. */
    public String getKey() {
        return name();
    }
}
