package unnamed;

import android.view.View;

public final class LocalLogToggleHandler extends BaseLambda implements UnaryFunction {
    public final ConsentFragment fragment;
    public final View view;

    public LocalLogToggleHandler(ConsentFragment consentFragment, View view) {
        super(1);
        this.fragment = consentFragment;
        this.view = view;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unboxing throws NullPointerException when obj is null, so callers must always pass a
        // Boolean.
        boolean enabled = (Boolean) obj;
        ConsentFragment consentFragment = this.fragment;
        SettingsViewModel settingsViewModel = consentFragment.settingsViewModel;
        if (settingsViewModel != null) {
            // The choice is stored before the view is updated.
            settingsViewModel.preferencesStore.putBoolean(SettingsKey.LOCAL_LOG_VISUALIZER_MODE, enabled);
            consentFragment.applyLogVisualizerMode(this.view, enabled);
            return UnitValue.INSTANCE;
        }
        // Reached only when settingsViewModel was never assigned.
        RuntimeChecks.throwUninitialized("settingsViewModel");
        throw null;
    }
}
