/*
 * Works as a one-argument Kotlin lambda that saves its Boolean argument as the local session
 * replay mode preference, through the fragment's settings view model. The view model is read when
 * the lambda is invoked, not when it is built, so the fragment must set it first. Otherwise invoke
 * throws UninitializedPropertyAccessException.
 */
package unnamed;

import com.solraren.android.analytics.internal.features.clientmode.ui.settings.SettingsFragment;
import com.solraren.android.analytics.internal.features.clientmode.ui.settings.SettingsViewModel;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class LocalSessionReplayListener extends Lambda implements UnaryFunction {
    public final SettingsFragment settingsViewModelRef;

    public LocalSessionReplayListener(SettingsFragment consentFragment) {
        super(1);
        this.settingsViewModelRef = consentFragment;
    }

    @Override
    public final Object invoke(Object p0) {
        // Unboxing throws NullPointerException on a null argument.
        boolean booleanValue = (Boolean) p0;
        SettingsViewModel settingsViewModel = this.settingsViewModelRef.settingsViewModel;
        if (settingsViewModel != null) {
            settingsViewModel.preferencesStore.putBoolean(PreferenceKey.LOCAL_SESSION_REPLAY_MODE, booleanValue);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("settingsViewModel");
        // Never reached, because the intrinsic above always throws; this line only satisfies the
        // compiler.
        throw null;
    }
}
