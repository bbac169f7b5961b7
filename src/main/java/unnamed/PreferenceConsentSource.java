package unnamed;

/** The consent that the SDK's saved TRACKING_ENABLE gives: the granted status when true, else denied. */
public final class PreferenceConsentSource implements ConsentSource {
    public final PreferencesStore store;
    public final int grantedStatus;

    public PreferenceConsentSource(PreferencesStore store, int grantedStatus) {
        this.store = store;
        this.grantedStatus = grantedStatus;
    }

    @Override
    public int getStatus() {
        return store.getBoolean(PreferenceKey.TRACKING_ENABLE, false) ? grantedStatus : DENIED;
    }

    @Override
    public boolean isAvailable() {
        return store.prefs.contains(PreferenceKey.TRACKING_ENABLE.name());
    }
}
