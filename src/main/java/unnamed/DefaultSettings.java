package unnamed;

/** The shared default settings that every CrashProcessor uses. */
public final class DefaultSettings {
    public static final DefaultSettings INSTANCE = new DefaultSettings();

    private DefaultSettings() {
    }
}
