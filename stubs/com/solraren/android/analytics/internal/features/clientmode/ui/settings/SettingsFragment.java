// Stand-in for the screen-analytics SDK's developer settings fragment: the screen that holds the view model.
package com.solraren.android.analytics.internal.features.clientmode.ui.settings;

public class SettingsFragment extends SettingsHolder {
}
