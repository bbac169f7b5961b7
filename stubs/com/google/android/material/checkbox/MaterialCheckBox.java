// Stand-in for Material Components (com.google.android.material.checkbox.MaterialCheckBox): a plain
// platform check box.
package com.google.android.material.checkbox;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

public class MaterialCheckBox extends CheckBox {
    public MaterialCheckBox(Context context) {
        super(context);
    }

    public MaterialCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaterialCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
