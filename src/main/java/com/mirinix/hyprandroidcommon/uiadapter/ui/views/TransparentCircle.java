package com.mirinix.hyprandroidcommon.uiadapter.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.View;

import com.mirinix.hyprandroidcommon.R;

public class TransparentCircle extends View {
    private float centerX;
    private float centerY;
    private float radius;

    private Paint clearPaint;
    private Paint borderPaint;

    public TransparentCircle(Context context) {
        super(context);
        initPaints();
    }

    public TransparentCircle(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public TransparentCircle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    private void initPaints() {

        // A plain View skips onDraw unless this is cleared, so without it neither circle would be
        // painted.
        setWillNotDraw(false);

        // Paint that clears the circle area to full transparency
        clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        clearPaint.setColor(0);

        // filling the circle
        clearPaint.setStyle(Paint.Style.FILL);

        // replace the destination pixels with the transparent source
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));

        // Create a dashed border
        borderPaint = new Paint(Paint.LINEAR_TEXT_FLAG);
        borderPaint.setAntiAlias(true);
        // Set the paint color or style
        borderPaint.setColor(getResources().getColor(R.color.hyprColorCircleBorderColor));
        borderPaint.setStyle(Paint.Style.STROKE);
        // Stroke width derived from the screen density
        float scale = getContext().getResources().getDisplayMetrics().density;
        // For example, a density of 2.0 gives a 2.5 px stroke.
        borderPaint.setStrokeWidth(scale + 0.5f);
        // Dashes of 10 px are drawn, then 10 px gaps, starting with a dash at phase 0.
        PathEffect pe = new DashPathEffect(new float[] { 10, 10}, 0);
        borderPaint.setPathEffect(pe);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        int margin = getResources().getInteger(R.integer.hypr_common_circle_overlay_progress_spinner_gap_from_circle);

        // place the transparent circle in the center of the view, its radius inset by twice the spinner gap
        this.centerX = getWidth() / 2f;
        this.centerY = getHeight() / 2f;
        // The radius follows the width only. For example, a width of 400 and a margin of 10 give a
        // radius of 180.
        this.radius = getWidth() / 2f - margin * 2f;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The clear circle goes first. SRC mode replaces pixels instead of blending, so drawing it
        // second would wipe out the dashed border.
        canvas.drawCircle(centerX, centerY, radius, clearPaint);
        canvas.drawCircle(centerX, centerY, radius, borderPaint);
    }

    public int getCircleBorderColor(){
        return borderPaint.getColor();
    }

    public void setCircleBorderColor(int color){
        borderPaint.setColor(color);
    }
}
