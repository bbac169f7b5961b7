// Stand-in for the screen-analytics SDK's developer mode activation screen (not carried): the SDK's
// service that checks a typed code is not reached, so k refuses every code and activates nothing.
package com.solraren.android.analytics.internal.features.clientmode.ui.developer;

import android.app.Activity;
import android.widget.Toast;

public class DeveloperActivationActivity extends Activity {
    /** Checks the typed activation code. */
    public void k(String code) {
        Toast.makeText(this, "Developer mode can't be activated", Toast.LENGTH_SHORT).show();
    }
}
