// Stand-in for Material's ExpandableTransformationBehavior (com.google.android.material.transformation): the
// animation of its current expand or collapse, which callers name b.
package com.google.android.material.transformation;

import android.animation.AnimatorSet;

public abstract class ExpandableTransformationBehavior {
    public AnimatorSet b;
}
