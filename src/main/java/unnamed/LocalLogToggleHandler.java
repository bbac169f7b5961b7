/*
 * Handles the toggle for local log visualization in settings. It stores the new value under
 * LOCAL_LOG_VISUALIZER_MODE in the view model's preference store, then applies the mode to the
 * given view.
 */
package unnamed;

import android.view.View;

import com.solraren.android.analytics.internal.features.clientmode.ui.settings.SettingsFragment;
import com.solraren.android.analytics.internal.features.clientmode.ui.settings.SettingsViewModel;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LocalLogToggleHandler extends Lambda implements UnaryFunction {
    public final SettingsFragment fragment;
    public final View view;

    public LocalLogToggleHandler(SettingsFragment consentFragment, View view) {
        super(1);
        this.fragment = consentFragment;
        this.view = view;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unboxing throws NullPointerException on null, and a non-Boolean argument throws
        // ClassCastException.
        boolean enabled = (Boolean) obj;
        SettingsFragment consentFragment = this.fragment;
        SettingsViewModel settingsViewModel = consentFragment.settingsViewModel;
        // If the view model is still unset, Kotlin's uninitialized-property exception is thrown
        // and nothing is stored. The following throw is never reached.
        if (settingsViewModel != null) {
            settingsViewModel.preferencesStore.putBoolean(PreferenceKey.LOCAL_LOG_VISUALIZER_MODE, enabled);
            consentFragment.applyLogVisualizerMode(this.view, enabled);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("settingsViewModel");
        throw null;
    }
}
