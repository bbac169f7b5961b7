// Stand-in for the screen-analytics SDK's client-mode settings screen (not carried), as its
// developer mode listener holds it: the taps counted (n), its view model (q) and the launcher
// of the developer activation screen (s).
package com.solraren.android.analytics.internal.features.clientmode.ui.settings;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

public class SettingsActivity extends Activity {
    public int n;
    public SettingsViewModel q;
    public ActivityResultLauncher<Intent> s;
}
