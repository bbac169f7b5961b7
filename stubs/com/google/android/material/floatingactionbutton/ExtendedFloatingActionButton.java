// Stand-in for Material's ExtendedFloatingActionButton (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton): a MaterialButton with its text.
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;

public class ExtendedFloatingActionButton extends com.google.android.material.button.MaterialButton {
    public ExtendedFloatingActionButton(Context context) {
        super(context);
    }

    public ExtendedFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExtendedFloatingActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // appended (final-mapper-ui): f(motion) is the callers' short name for the button's motion:
    // 2 extends it (icon and text), 3 shrinks it to its icon. The stand-in keeps the state and
    // shows the text only while extended.
    private boolean extended = true;
    private CharSequence shrunkText;

    public void f(int motion) {
        if (motion == 3 && extended) {
            extended = false;
            shrunkText = getText();
            setText(null);
        } else if (motion == 2 && !extended) {
            extended = true;
            setText(shrunkText);
        }
    }

    public boolean isExtended() {
        return extended;
    }
}
