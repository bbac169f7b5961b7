/*
 * Draws a stroked full ring shaded by a sweep gradient and spins it about its center once it is
 * attached to a window. Every constructor runs setUpSpinner to build the paint and the default
 * colors. onLayout sizes the ring and builds the gradient shader from the stored colors, and
 * onDraw strokes the arc with that paint.
 */
package com.mirinix.hyprandroidfacevoiceframework.ui.views;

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

import com.mirinix.hyprandroidfacevoiceframework.R;

public class VoiceCircleProgressSpinner extends View {
    private float startAngle;
    private float sweepAngle;

    private RectF arcBounds;
    private Paint arcPaint;

    private int startColor;
    private int endColor;

    // Constructors
    public VoiceCircleProgressSpinner(Context context) {
        super(context);
        setUpSpinner();
    }


    public VoiceCircleProgressSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUpSpinner();
    }

    public VoiceCircleProgressSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setUpSpinner();
    }

    // Set all values while initialization
    private void setUpSpinner() {
        setWillNotDraw(false);
        arcBounds = new RectF();
        arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        arcPaint.setStyle(Paint.Style.STROKE);
        // The stroke width comes from an integer resource and is used as pixels.
        arcPaint.setStrokeWidth(getResources().getInteger(R.integer.hypr_common_circle_overlay_progress_spinner_stroke_width));
        startAngle = 0;
        // A 360-degree sweep starting at angle 0 makes a closed ring; the motion comes from the
        // rotation animation, not from these angles.
        sweepAngle = 360;
        startColor = getResources().getColor(R.color.hyprColorCircleProgressSpinnerStartColorGradient);
        endColor = getResources().getColor(R.color.hyprColorVoicePrimary);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Pivots at half the view's own width and height; the animation transforms only the
        // drawing, not the layout.
        RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setRepeatCount(Animation.INFINITE);
        // One full turn every 3200 ms at constant speed, repeating without end.
        rotate.setDuration(3200);
        rotate.setInterpolator(new LinearInterpolator());
        this.startAnimation(rotate);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawArc(arcBounds, startAngle, sweepAngle, false, arcPaint);
    }

    // Setting the proportion of the circle according to the dimensions we get from onLayout
    @SuppressLint("DrawAllocation")
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int gapFromCircle = getResources().getInteger(R.integer.hypr_common_circle_overlay_progress_spinner_gap_from_circle);

        // Insets by the gap on every side: a 200x200 view with gap 10 gives bounds 10,10 to
        // 190,190, and the gradient below centers at 100,100.
        arcBounds.set(gapFromCircle, gapFromCircle, getWidth() - gapFromCircle, getHeight() - gapFromCircle );
        arcPaint.setShader(new SweepGradient(getWidth() / 2f, getHeight() / 2f, startColor, endColor));
    }

    /**
     * Only stores the colors; they reach the paint when onLayout next builds the shader.
     */
    public void setProgressSpinnerColorGradient(int start, int end) {
        startColor = start;
        endColor = end;
    }
}
