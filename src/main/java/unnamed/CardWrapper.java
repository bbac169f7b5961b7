package unnamed;

/**
 * What a payment runs under: the wallet session's settings and flags.
 */
public final class CardWrapper {
    public final SettingsBuilder settings;
    public final SessionBuilder session;

    public CardWrapper(SettingsBuilder settings, SessionBuilder session) {
        this.settings = settings;
        this.session = session;
    }

    public static final class SettingsBuilder {
        public final AppConfigValue settings;

        public SettingsBuilder(AppConfigValue settings) {
            this.settings = settings;
        }
    }

    public static final class SessionBuilder {
        public final BalanceInfo flags;

        public SessionBuilder(BalanceInfo flags) {
            this.flags = flags;
        }
    }
}
