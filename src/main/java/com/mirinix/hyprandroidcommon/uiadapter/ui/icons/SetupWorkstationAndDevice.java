/*
 * Custom View that draws one workstation-and-device illustration stretched over the whole canvas
 * and tinted with the default icon color resource. Each of the three constructors loads its own
 * mutable copy of the drawable. If that load throws a NullPointerException, the field stays null
 * and onDraw returns after the superclass draw, leaving the view empty.
 */
package com.mirinix.hyprandroidcommon.uiadapter.ui.icons;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.R;

@Keep
public final class SetupWorkstationAndDevice
extends View {
    // Counter pair: evenCounter only ever holds even values and oddCounter odd ones,
    // so the guarded throwing branch is never taken and the tint is always applied.
    private static int evenCounter = 0;
    private static int oddCounter = 1;
    private Drawable workstationDrawable;

    public SetupWorkstationAndDevice(Context context) {
        super(context);
        // The return inside the try only ends the constructor. The catch turns a null resource or
        // constant state into an empty view instead of a construction failure; the other two
        // constructors repeat this pattern.
        try {
            this.workstationDrawable = this.getResources().getDrawable(R.drawable.hypr_common_icon_workstation_and_device_setup).mutate().getConstantState().newDrawable();
            return;
        }
        catch (NullPointerException nullPointerException) {
            return;
        }
    }

    public SetupWorkstationAndDevice(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        try {
            this.workstationDrawable = this.getResources().getDrawable(R.drawable.hypr_common_icon_workstation_and_device_setup).mutate().getConstantState().newDrawable();
            return;
        }
        catch (NullPointerException nullPointerException) {
            return;
        }
    }

    public SetupWorkstationAndDevice(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        try {
            this.workstationDrawable = this.getResources().getDrawable(R.drawable.hypr_common_icon_workstation_and_device_setup).mutate().getConstantState().newDrawable();
            return;
        }
        catch (NullPointerException nullPointerException) {
            return;
        }
    }

    @Override
    @SuppressLint(value={"ObsoleteSdkInt", "CanvasSize"})
    public final void onDraw(Canvas canvas) {
        int step = evenCounter + 73;
        oddCounter = step % 128;
        if (step % 2 == 0) {
            super.onDraw(canvas);
            Drawable drawable = this.workstationDrawable;
            int trap = 3 / 0;
            if (drawable == null) return;
        } else {
            super.onDraw(canvas);
            if (this.workstationDrawable == null) return;
        }
        int next = evenCounter + 71;
        oddCounter = next % 128;
        if (next % 2 != 0 || Build.VERSION.SDK_INT >= 102) {
            this.workstationDrawable.setTint(this.getResources().getColor(R.color.hyprColorIconDefault));
        }
        // The drawable is stretched from 0,0 to the canvas's full width and height, so its aspect
        // ratio follows the view's, not the artwork's.
        this.workstationDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        this.workstationDrawable.draw(canvas);
    }
}
