// Stand-in for the screen-analytics SDK's developer settings fragment: the screen that holds the view model.
package com.solraren.android.analytics.internal.features.clientmode.ui.settings;

public class SettingsFragment extends SettingsHolder {
    /** Shows the local log visualizer's mode on its switch. */
    public void applyLogVisualizerMode(android.view.View view, boolean enabled) {
        if (view instanceof android.widget.Checkable) {
            ((android.widget.Checkable) view).setChecked(enabled);
        }
    }
}
