// Stand-in for Material's Chip (com.google.android.material.chip): a check box that holds its group's
// listener (`j`) and its own checked-change listener (`i`), which its check listener tells in that order.
package com.google.android.material.chip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.google.android.material.internal.MaterialCheckable;

public class Chip extends CheckBox implements MaterialCheckable<Chip> {
    public MaterialCheckable.OnCheckedChangeListener<Chip> j;
    public CompoundButton.OnCheckedChangeListener i;

    public Chip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
