// Stand-in for the screen-analytics SDK's developer settings screen, as its switches' and seek bars'
// listeners hold it (a fragment): the screen's view model, set when the screen is made.
package com.solraren.android.analytics.internal.features.clientmode.ui.settings;

public class SettingsHolder extends androidx.fragment.app.Fragment {
    public SettingsViewModel settingsViewModel;
}
