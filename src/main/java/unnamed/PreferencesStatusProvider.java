package unnamed;

import android.app.Application;

/**
 * The start status that a setting gives: the SDK's saved TRACKING_ENABLE, else the app manifest's value
 * under that key; unavailable when neither holds one.
 */
public final class PreferencesStatusProvider implements StatusProvider {
    public final Application application;
    public final PreferencesStore preferencesStore;
    public final AppPrefsHelper appPrefsHelper;

    public PreferencesStatusProvider(Application application, PreferencesStore preferencesStore, AppPrefsHelper appPrefsHelper) {
        this.application = application;
        this.preferencesStore = preferencesStore;
        this.appPrefsHelper = appPrefsHelper;
    }

    private Boolean setting() {
        if (preferencesStore.prefs.contains(PreferenceKey.TRACKING_ENABLE.name())) {
            return preferencesStore.getBoolean(PreferenceKey.TRACKING_ENABLE, false);
        }
        String value = appPrefsHelper.read(application, PreferenceKey.TRACKING_ENABLE);
        return value == null ? null : Boolean.valueOf(value);
    }

    @Override
    public int getStatus() {
        return Boolean.TRUE.equals(setting()) ? StatusProviders.ENABLED : StatusProviders.DISABLED;
    }

    @Override
    public boolean isAvailable() {
        return setting() != null;
    }
}
