// Stand-in for Material's BottomAppBar (com.google.android.material.bottomappbar): a toolbar that keeps
// its running mode animation (`W`, dropped when that animation ends); `v0` is the class constant that
// its animator listener reads.
package com.google.android.material.bottomappbar;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.Toolbar;

public class BottomAppBar extends Toolbar {
    public static int v0;

    public Animator W;

    public BottomAppBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
