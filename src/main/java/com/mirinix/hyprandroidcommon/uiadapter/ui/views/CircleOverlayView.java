/*
 * Composite overlay that inflates a fixed layout into itself and forwards styling calls to two
 * children found in it: a TransparentCircle for the border color and a CircleProgressSpinner for
 * the gradient. Each constructor runs initViews, so both child fields are set before any public
 * method can be called.
 */
package com.mirinix.hyprandroidcommon.uiadapter.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.R;

@Keep
public class CircleOverlayView extends RelativeLayout {
    private TransparentCircle transparentCircle;
    private CircleProgressSpinner circleProgressSpinner;

    public int getCircleBorderColor() {
        return transparentCircle.getCircleBorderColor();
    }

    public void setCircleBorderColor(int circleBorderColor) {
        transparentCircle.setCircleBorderColor(circleBorderColor);
    }

    /**
     * Forwards to the spinner, which applies the new colors to its paint only when its next
     * onLayout rebuilds the shader.
     */
    public void setProgressSpinnerColorGradient(int startColor, int endColor) {
        circleProgressSpinner.setProgressSpinnerColorGradient(startColor, endColor);
    }

    public CircleOverlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public CircleOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public CircleOverlayView(Context context) {
        super(context);
        initViews();
    }

    private void initViews() {
        View.inflate(getContext(), R.layout.hypr_common_circle_overlay_view, this);
        transparentCircle = (TransparentCircle) findViewById(R.id.transparent_circle);
        circleProgressSpinner = (CircleProgressSpinner) findViewById(R.id.circle_progress_spinner);
    }
}
