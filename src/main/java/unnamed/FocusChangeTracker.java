/*
 * Focus listener that reports a tagged value and description to FocusOwner.reportFocus whenever
 * the watched view gains or loses focus.
 */
package unnamed;

import android.view.View;

public final class FocusChangeTracker implements View.OnFocusChangeListener {
    public final FocusOwner owner;
    public final FocusOwner.Tag tag;
    public final String fallbackValue;

    public FocusChangeTracker(FocusOwner owner, FocusOwner.Tag tag, String fallbackDescription) {
        this.owner = owner;
        this.tag = tag;
        this.fallbackValue = fallbackDescription;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        String value;
        String description;

        FocusHost host = owner.host;

        // On gain, both value and description come from the host's current focus info; on loss,
        // the text comes from host.getText() and the description from the fallback given at
        // construction.
        if (hasFocus) {
            FocusInfo focusInfo = host.focusState.info;
            value = focusInfo.text;
            description = focusInfo.description;
        } else {
            value = host.getText();
            description = this.fallbackValue;
        }

        FocusOwner.reportFocus(this.tag, value, description);
    }
}
