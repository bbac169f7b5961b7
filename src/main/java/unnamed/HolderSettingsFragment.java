package unnamed;

import fr.melvania.android.ui.settings.Settings;

/**
 * The settings' loader dialog, shown while the profile loads: it closes once the loading has
 * ended (SettingLoadingObserver). Written from its caller.
 */
public final class HolderSettingsFragment {
    public final androidx.appcompat.app.e dialog;
    public final Settings host;

    public HolderSettingsFragment(androidx.appcompat.app.e dialog, Settings host) {
        this.dialog = dialog;
        this.host = host;
    }

    public void onLoadingChanged(boolean loading) {
        if (!loading && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
