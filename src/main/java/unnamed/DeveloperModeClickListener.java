/*
 * Counts clicks on a settings view and opens the developer activation screen on the tenth click.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.solraren.android.analytics.internal.features.clientmode.ui.developer.DeveloperActivationActivity;
import com.solraren.android.analytics.internal.features.clientmode.ui.settings.SettingsActivity;

public final class DeveloperModeClickListener implements View.OnClickListener {
    public final SettingsActivity settingsActivity;

    public DeveloperModeClickListener(SettingsActivity settingsActivity) {
        this.settingsActivity = settingsActivity;
    }

    @Override
    public final void onClick(View view) {
        SettingsActivity settingsActivity = this.settingsActivity;
        int i = settingsActivity.n + 1;
        settingsActivity.n = i;
        // settingsActivity.n grows on every click, but the launch happens only when it equals
        // exactly 10, so click 11 and later do nothing; a stored true activation state blocks it
        // as well.
        if (settingsActivity.q.preferencesStore.getBoolean(PreferenceKey.DEVELOPER_MODE_ACTIVATION_STATE, false) || i != 10) {
            return;
        }
        settingsActivity.s.launch(new Intent(settingsActivity, DeveloperActivationActivity.class));
    }
}
