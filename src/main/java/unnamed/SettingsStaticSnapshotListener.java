/*
 * Kotlin one-argument lambda that saves the client-mode static snapshot toggle. The Boolean it
 * receives is written under CLIENT_MODE_STATIC_SNAPSHOT_MODE in the fragment's view-model
 * preferences store.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.solraren.android.analytics.internal.features.clientmode.ui.settings.SettingsFragment;
import com.solraren.android.analytics.internal.features.clientmode.ui.settings.SettingsViewModel;

public final class SettingsStaticSnapshotListener extends Lambda implements Function1 {
    public final SettingsFragment host;

    public SettingsStaticSnapshotListener(SettingsFragment host) {
        super(1);
        this.host = host;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unboxing requires a non-null Boolean; null throws NullPointerException.
        boolean enabled = (Boolean) obj;
        SettingsViewModel viewModel = this.host.settingsViewModel;
        if (viewModel != null) {
            viewModel.preferencesStore.putBoolean(PreferenceKey.CLIENT_MODE_STATIC_SNAPSHOT_MODE, enabled);
            return Unit.INSTANCE;
        }
        // Reached only when settingsViewModel was never assigned. This call throws, so the
        // following throw null never runs and only satisfies the compiler.
        Intrinsics.throwUninitializedPropertyAccessException("settingsViewModel");
        throw null;
    }
}
