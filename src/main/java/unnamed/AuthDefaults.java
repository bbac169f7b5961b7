package unnamed;

/**
 * The wallet's default customer authentication method, worked out again from the registry each time its
 * stored settings change (update).
 */
public final class AuthDefaults {
    public static final AuthDefaults instance = new AuthDefaults();

    public Kind defaultKind;

    public final void update() {
        defaultKind = EntryRegistry.getInstance().primaryKind();
    }
}
