/*
 * Draws a full-circle ring stroked with a two-color sweep gradient and keeps it spinning with an
 * endless linear rotation about its own center. initView sets up the paint, angles and default
 * colors from resources; onLayout sizes the arc rectangle and builds the gradient shader from the
 * current colors; onDraw only strokes the arc; onAttachedToWindow starts the rotation. Because the
 * ring is always a closed circle, the visible motion comes from the rotating gradient, not from
 * the arc's angles.
 */
package com.mirinix.hyprandroidcommon.uiadapter.ui.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import com.mirinix.hyprandroidcommon.R;

public class CircleProgressSpinner extends View {
    private RectF arcBounds;
    private Paint paint;
    private float startAngle;
    private float sweepAngle;
    private int startColor;
    private int endColor;

    public void setProgressSpinnerColorGradient(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
    }

    public CircleProgressSpinner(Context context) {
        super(context);
        initView();
    }

    public CircleProgressSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CircleProgressSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Clears the will-not-draw flag so onDraw is called.
        setWillNotDraw(false);
        arcBounds = new RectF();

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(getResources().getInteger(R.integer.hypr_common_circle_overlay_progress_spinner_stroke_width));

        startAngle = 0;
        sweepAngle = 360;

        startColor = getResources().getColor(R.color.hyprColorCircleProgressSpinnerStartColorGradient);
        endColor = getResources().getColor(R.color.hyprColorCircleProgressSpinnerEndColorGradient);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Pivot values of 0.5 relative to self rotate about the view's center; with a linear
        // interpolator, one turn takes 3200 ms at constant speed and has no pause at the wrap
        // point.
        Animation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setDuration(3200);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        startAnimation(rotateAnimation);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawArc(arcBounds, startAngle, sweepAngle, false, paint);
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        int gap = getResources().getInteger(R.integer.hypr_common_circle_overlay_progress_spinner_gap_from_circle);
        // Insets the arc by gap on every side, so a 100x100 view with gap 8 gives bounds 8..92;
        // the stroke is centered on this path, so half its width lies outside these bounds.
        arcBounds.set(gap,gap,getWidth()-gap,getHeight()-gap);

        paint.setShader(new SweepGradient(getWidth() / 2f, getHeight() / 2f,
                startColor,
                endColor));
    }
}
