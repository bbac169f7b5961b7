// Stand-in for Material's end compound layout (com.google.android.material.textfield), under the short
// name that the code calls: the text field's end icon and suffix, beside the field itself.
package com.google.android.material.textfield;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.internal.CheckableImageButton;

public class a_2 extends LinearLayout {
    public final TextInputLayout textInputLayout;
    public final CheckableImageButton endIconView;
    public View.OnLongClickListener endIconOnLongClickListener;
    public CharSequence suffixText;

    public a_2(TextInputLayout textInputLayout) {
        super(textInputLayout.getContext());
        this.textInputLayout = textInputLayout;
        endIconView = new CheckableImageButton(textInputLayout.getContext(), null);
        addView(endIconView);
    }

    public boolean isEndIconVisible() {
        return endIconView.getVisibility() == VISIBLE;
    }

    public void setEndIconVisible(boolean visible) {
        endIconView.setVisibility(visible ? VISIBLE : GONE);
        textInputLayout.setEndIconVisible(visible);
    }
}
