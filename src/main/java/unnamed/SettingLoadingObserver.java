package unnamed;

import androidx.lifecycle.Observer;

/** Hands the settings' loading state to their loader dialog. Written from its caller. */
public final class SettingLoadingObserver implements Observer<Boolean> {
    public final HolderSettingsFragment loader;

    public SettingLoadingObserver(HolderSettingsFragment loader) {
        this.loader = loader;
    }

    @Override
    public void onChanged(Boolean loading) {
        loader.onLoadingChanged(Boolean.TRUE.equals(loading));
    }
}
