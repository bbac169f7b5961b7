// Stand-in for the screen-analytics SDK's client-mode deactivation dialog (not carried), as the
// settings screen's deactivate control opens it: a screen that ends the developer client mode;
// here it closes at once, as no client mode runs.
package com.solraren.android.analytics.internal.features.clientmode.ui.deactivationdialog;

import android.app.Activity;
import android.os.Bundle;

public class DeactivationActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
