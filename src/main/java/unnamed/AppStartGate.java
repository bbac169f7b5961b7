/*
 * Chooses where the app's start status comes from. Each call builds a PreferencesStatusProvider
 * from the stored application, preferences store and prefs helper, and uses it only if it reports
 * itself available; otherwise it uses the shared StatusProviders.DEFAULT. resolveStatus returns
 * the chosen provider's status, and isEnabled reports whether the preferences-backed provider was
 * chosen. Nothing is cached, so both methods re-check availability on every call.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.app.Application;

public final class AppStartGate implements StartGate {
    public final Application application;
    public final AppPrefsHelper appPrefsHelper;
    public final PreferencesStore preferencesStore;

    public AppStartGate(Application application, PreferencesStore preferencesStore, AppPrefsHelper appPrefsHelper) {
        // Each dependency is checked before any field is assigned, so a null argument throws and
        // no partly built gate exists.
        Intrinsics.checkNotNullParameter(preferencesStore, "preferencesStore");
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(appPrefsHelper, "appPrefsHelper");
        this.preferencesStore = preferencesStore;
        this.application = application;
        this.appPrefsHelper = appPrefsHelper;
    }

    @Override
    public final int resolveStatus() {
        Application application = this.application;
        Intrinsics.checkNotNullParameter(application, "application");
        AppPrefsHelper appPrefsHelper = this.appPrefsHelper;
        Intrinsics.checkNotNullParameter(appPrefsHelper, "appPrefsHelper");
        PreferencesStore preferencesStore = this.preferencesStore;
        Intrinsics.checkNotNullParameter(preferencesStore, "preferencesStore");
        // A new candidate is built on every call, so this method and isEnabled each judge
        // availability independently at the moment they run.
        PreferencesStatusProvider candidate = new PreferencesStatusProvider(application, preferencesStore, appPrefsHelper);
        StatusProvider fallback = StatusProviders.DEFAULT;
        StatusProvider provider = !candidate.isAvailable() ? fallback : candidate;
        return provider.getStatus();
    }

    @Override
    public final boolean isEnabled() {
        Application application = this.application;
        Intrinsics.checkNotNullParameter(application, "application");
        AppPrefsHelper appPrefsHelper = this.appPrefsHelper;
        Intrinsics.checkNotNullParameter(appPrefsHelper, "appPrefsHelper");
        PreferencesStore preferencesStore = this.preferencesStore;
        Intrinsics.checkNotNullParameter(preferencesStore, "preferencesStore");
        PreferencesStatusProvider candidate = new PreferencesStatusProvider(application, preferencesStore, appPrefsHelper);
        StatusProvider fallback = StatusProviders.DEFAULT;
        StatusProvider provider = !candidate.isAvailable() ? fallback : candidate;
        // XOR with true negates the equality test, so this returns false when DEFAULT was picked
        // because the candidate was unavailable.
        return Intrinsics.areEqual(provider, fallback) ^ true;
    }
}
