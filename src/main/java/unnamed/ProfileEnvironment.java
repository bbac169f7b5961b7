package unnamed;

/**
 * The environment that the server's last profile named (its kind), and the server time that a profile carried;
 * one for the app. LoginTask applies the kind, ContentLoader stores the time.
 */
public final class ProfileEnvironment {
    private static final ProfileEnvironment instance = new ProfileEnvironment();

    public ProfileKind kind;
    public Long timestamp;

    public static ProfileEnvironment getInstance() {
        return instance;
    }

    public final void apply(ProfileKind kind) {
        this.kind = kind;
    }

    public final void storeTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }
}
