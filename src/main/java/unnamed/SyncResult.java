package unnamed;

/** What an account sync changed: its settings, its accounts, its configuration. */
public final class SyncResult {
    public boolean settingsChanged;
    public boolean accountChanged;
    public boolean configChanged;

    public final void markSettingsChanged() {
        settingsChanged = true;
    }

    public final void markAccountChanged() {
        accountChanged = true;
    }

    public final void markConfigChanged() {
        configChanged = true;
    }
}
