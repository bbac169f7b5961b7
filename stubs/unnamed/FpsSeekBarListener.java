// Stand-in for the screen-analytics SDK's seek-bar listener of the developer settings: the forced
// session-replay frame rate stored as the bar moves.
package unnamed;

import android.widget.SeekBar;

import com.solraren.android.analytics.internal.features.clientmode.ui.settings.SettingsHolder;

public final class FpsSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    private final SettingsHolder holder;

    public FpsSeekBarListener(SettingsHolder holder, int index) {
        this.holder = holder;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        holder.settingsViewModel.preferencesStore.putInt(PreferenceKey.DEVELOPER_SESSION_REPLAY_FPS_VALUE, progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
