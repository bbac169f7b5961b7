/*
 * Editor action listener for the developer activation screen. When the keyboard's go action fires,
 * it passes the field's current text to the activity's k method and consumes the event; any other
 * action returns false and is left to default handling.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import com.solraren.android.analytics.internal.features.clientmode.ui.developer.DeveloperActivationActivity;

public final class DeveloperActivationActionListener implements TextView.OnEditorActionListener {

    public final DeveloperActivationActivity activity;

    public DeveloperActivationActionListener(DeveloperActivationActivity developerActivationActivity) {
        this.activity = developerActivationActivity;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // 2 is the IME "go" action
        if (actionId == 2) {
            this.activity.k(textView.getText().toString());
            return true;
        }
        return false;
    }
}
