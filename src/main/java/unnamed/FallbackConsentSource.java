package unnamed;

/** The consent left when no other source answers: denied once the user asked to be forgotten, else granted. */
public final class FallbackConsentSource implements ConsentSource {
    public final PreferencesStore store;

    public FallbackConsentSource(PreferencesStore store) {
        this.store = store;
    }

    @Override
    public int getStatus() {
        return store.getBoolean(PreferenceKey.FORGET_ME, false) ? DENIED : GRANTED_BY_DEFAULT;
    }

    @Override
    public boolean isAvailable() {
        return store.prefs.contains(PreferenceKey.FORGET_ME.name());
    }
}
