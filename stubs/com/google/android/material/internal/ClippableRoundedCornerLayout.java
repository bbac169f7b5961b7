// Stand-in for Material's ClippableRoundedCornerLayout (com.google.android.material.internal): a
// FrameLayout that clips its children to bounds with rounded corners.
package com.google.android.material.internal;

import android.content.Context;
import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

public class ClippableRoundedCornerLayout extends FrameLayout {
    private final Rect clipBounds = new Rect();
    private float cornerRadius;

    public ClippableRoundedCornerLayout(Context context) {
        super(context);
    }

    public void updateClipBoundsAndCornerRadius(int left, int top, int right, int bottom, float cornerRadius) {
        clipBounds.set(left, top, right, bottom);
        this.cornerRadius = cornerRadius;
        setClipToOutline(true);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(clipBounds, ClippableRoundedCornerLayout.this.cornerRadius);
            }
        });
        invalidateOutline();
    }
}
