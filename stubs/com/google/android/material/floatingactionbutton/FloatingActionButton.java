// Stand-in for Material's FloatingActionButton (com.google.android.material.floatingactionbutton.FloatingActionButton): an image button of the size that it is given.
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.widget.ImageButton;

public class FloatingActionButton extends ImageButton {
    private int customSize;

    public FloatingActionButton(Context context) {
        super(context);
    }

    /** The button's width and height in pixels. */
    public int getCustomSize() {
        return customSize;
    }

    public void setCustomSize(int size) {
        customSize = size;
        setMinimumWidth(size);
        setMinimumHeight(size);
    }
}
