/*
 * End-icon delegate whose teardown removes long-click handling from the text field's end icon.
 */
package unnamed;

import com.google.android.material.internal.CheckableImageButton;

public final class EndIconTeardownDelegate extends TrailingIconDelegate {
    public EndIconTeardownDelegate(com.google.android.material.textfield.a_2 textInputLayout) {
        super(textInputLayout);
    }

    @Override
    public final void tearDown() {
        com.google.android.material.textfield.a_2 b = this.endLayout;
        // Both the layout's stored listener and the icon view's listener are cleared, then the
        // icon's accessibility is updated with a null listener.
        b.endIconOnLongClickListener = null;
        CheckableImageButton iconView = b.endIconView;
        iconView.setOnLongClickListener(null);
        TextInputIconUtils.updateIconAccessibility(iconView, null);
    }
}
