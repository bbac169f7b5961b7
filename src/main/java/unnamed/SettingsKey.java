package unnamed;

/** The keys of the screen tracking's stored times. */
public enum SettingsKey {
    SCREEN_TIMESTAMP
}
