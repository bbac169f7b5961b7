package unnamed;

/**
 * The wallet configuration that a session was made under: the wallet manager of the time.
 */
public final class Config {
    public final WalletManager manager;

    public Config(WalletManager manager) {
        this.manager = manager;
    }
}
