package unnamed;

import com.google.android.material.internal.CheckableImageButton;

public final class EndIconTeardownDelegate extends i12 {
    public EndIconTeardownDelegate(com.google.android.material.textfield.a_2 textInputLayout) {
        super(textInputLayout);
    }

    @Override
    public final void r() {
        com.google.android.material.textfield.a_2 b = this.b;
        b.o = null;
        CheckableImageButton iconView = b.g;
        iconView.setOnLongClickListener(null);
        TextInputIconUtils.updateIconAccessibility(iconView, null);
    }
}
