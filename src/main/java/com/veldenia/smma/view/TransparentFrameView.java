/*
 * Draws a full-size overlay: a background color with a rounded-rect window cut into it, outlined
 * by a stroke and, in the non-hidden modes, crossed by centre lines. The frame geometry comes from
 * XML attributes read once in init, and the frame, stroke and mask rectangles are rebuilt only
 * when the canvas size changes. Each onDraw paints into a fresh offscreen ARGB bitmap, so the
 * CLEAR transfer mode cuts a hole only in the overlay, and then copies that bitmap onto the view.
 * setFrameTransparency picks the window content: see-through, covered by an inset mask, or filled
 * gray with a placeholder picture.
 */
package com.veldenia.smma.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.veldenia.vvutils.R;

public class TransparentFrameView extends View {
    protected static final int DEFAULT_STROKE = 8;
    protected static final int DEFAULT_MASK_GAP = 60;

    public static final int EMPTY_INT_VALUE = 0;
    /**
     * Sentinel for "no bottom padding factor"; while the factor equals it, the fixed
     * framePaddingBottom attribute is used unchanged.
     */
    protected final static float EMPTY_FACTOR_VALUE = -1f;
    protected static final float HORIZONTAL_FACE_LINE_FACTORY = 0.42f;
    public static final int DEFAULT_RADIUS = 32;

    /**
     * Size used to build the cached rectangles; onDraw compares it with the canvas size to decide
     * whether to rebuild them.
     */
    protected int currentWidth;
    protected int currentHeight;

    protected int frameRadius = DEFAULT_RADIUS;
    protected PorterDuffXfermode porterDuffClear;

    protected int frameBackgroundColor;

    protected int framePaddingLeft;
    protected int framePaddingRight;
    protected int framePaddingTop;
    protected int framePaddingBottom;
    protected float framePaddingBottomFactor;

    protected int photoMaskColor;
    protected int photoMaskGapSize;

    /**
     * Stays null until the first draw with a non-zero canvas, and onDraw treats null as "geometry
     * not built yet".
     */
    protected RectF photoFrameRect;

    protected RectF photoMaskRect;
    protected RectF photoStrokeRect;
    protected Paint frameBackgroundPaint;
    protected Paint photoStrokePaint;

    protected Bitmap hiddenImage;

    protected FrameTransparency frameTransparency = FrameTransparency.CLEAR;

    /**
     * CLEAR leaves the window see-through, OBSCURED covers its inner part with photoMaskColor, and
     * HIDDEN fills it gray and draws the placeholder picture.
     */
    public enum FrameTransparency {
        CLEAR,
        OBSCURED,
        HIDDEN,
    }

    public TransparentFrameView(Context context) {
        this(context, null);
    }

    public TransparentFrameView(Context context, AttributeSet attrs) {
        this(context, attrs, EMPTY_INT_VALUE);
    }

    public TransparentFrameView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    public void init(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TransparentFrameView,
                defStyleAttr, EMPTY_INT_VALUE);

        frameBackgroundColor = a.getColor(R.styleable.TransparentFrameView_frameBackground,
                EMPTY_INT_VALUE);
        frameRadius = a.getDimensionPixelSize(R.styleable.TransparentFrameView_frameCornerRadius,
                DEFAULT_RADIUS);
        framePaddingLeft = a.getDimensionPixelSize(R.styleable.TransparentFrameView_framePaddingLeft,
                EMPTY_INT_VALUE);
        framePaddingRight = a.getDimensionPixelSize(R.styleable.TransparentFrameView_framePaddingRight,
                EMPTY_INT_VALUE);
        framePaddingTop = a.getDimensionPixelSize(R.styleable.TransparentFrameView_framePaddingTop,
                EMPTY_INT_VALUE);
        framePaddingBottom = a.getDimensionPixelSize(R.styleable.TransparentFrameView_framePaddingBottom,
                EMPTY_INT_VALUE);
        framePaddingBottomFactor = a.getFloat(R.styleable.TransparentFrameView_framePaddingBottomFactor,
                EMPTY_FACTOR_VALUE);

        photoMaskGapSize = a.getDimensionPixelSize(R.styleable.TransparentFrameView_photoMaskGap, DEFAULT_MASK_GAP);
        photoMaskColor = a.getColor(R.styleable.TransparentFrameView_photoMaskColor, Color.WHITE);
        int strokeColor = a.getColor(R.styleable.TransparentFrameView_photoStrokeColor,
                Color.WHITE);
        // Read as a plain int, not as a dimension, so the value is used as raw pixels with no
        // density scaling.
        int photoStrokeWidth = a.getInt(R.styleable.TransparentFrameView_photoStrokeWidth,
                DEFAULT_STROKE);


        // The TypedArray has to be recycled once every value has been copied out of it.
        a.recycle();

        porterDuffClear = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
        frameBackgroundPaint = new Paint();
        frameBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        frameBackgroundPaint.setColor(frameBackgroundColor);
        frameBackgroundPaint.setStyle(Paint.Style.FILL);

        // The copy keeps the anti-alias flag, and only its color, width and style are replaced,
        // which makes the stroke paint separate from the background paint it later runs alongside.
        photoStrokePaint = new Paint(frameBackgroundPaint);
        photoStrokePaint.setColor(strokeColor);
        photoStrokePaint.setStrokeWidth(photoStrokeWidth);
        photoStrokePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The placeholder is decoded lazily in drawPhotoFrameWithCross. Setting the field to null
        // makes a later HIDDEN draw decode it again instead of using a recycled bitmap.
        if (hiddenImage != null && !hiddenImage.isRecycled()) {
            hiddenImage.recycle();
            hiddenImage = null;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = canvas.getWidth();
        int height = canvas.getHeight();

        // A zero-sized canvas would make Bitmap.createBitmap fail in drawPhotoFrameWithCross, so
        // drawing stops here.
        if (width == EMPTY_INT_VALUE || height == EMPTY_INT_VALUE) {
            return;
        }

        if (photoFrameRect == null || currentHeight != height || currentWidth != width) {
            currentWidth = width;
            currentHeight = height;

            // When a factor is set, it replaces the bottom padding on every size change, for
            // example 0.25 on a height of 800 gives 200 px.
            if (framePaddingBottomFactor != EMPTY_FACTOR_VALUE) {
                framePaddingBottom = (int) (framePaddingBottomFactor * height);
            }


            photoFrameRect = new RectF(framePaddingLeft, framePaddingTop, width - framePaddingRight, height - framePaddingBottom);
            // The stroke rectangle lies 1 px outside the frame on each side, so the outline sits
            // just around the cut-out window.
            photoStrokeRect = new RectF(photoFrameRect.left - 1, photoFrameRect.top - 1, photoFrameRect.right + 1, photoFrameRect.bottom + 1);
            // The mask is inset by the gap on every side; for example a frame spanning 0..1000
            // with a gap of 60 gives a mask spanning 60..940.
            photoMaskRect = new RectF(photoFrameRect.left + photoMaskGapSize, photoFrameRect.top + photoMaskGapSize, photoFrameRect.right - photoMaskGapSize, photoFrameRect.bottom - photoMaskGapSize);

        }
        drawPhotoFrameWithCross(canvas, width, height);
    }

    public void drawPhotoFrameWithCross(Canvas canvas, int width, int height) {

        // A new bitmap is created on every draw and recycled at the end of this method, so the
        // memory lasts only for one frame.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas halfTransparentCanvas = new Canvas(bitmap);
        frameBackgroundPaint.setColor(frameBackgroundColor);
        halfTransparentCanvas.drawPaint(frameBackgroundPaint);

        // With CLEAR mode the rounded rectangle makes those pixels fully transparent in the
        // offscreen bitmap, which shows whatever lies behind the view.
        if (frameTransparency != FrameTransparency.HIDDEN) {
            // clear frame for eyes and other stuff
            setUpPaintForCuttingHole();
            halfTransparentCanvas.drawRoundRect(photoFrameRect, frameRadius, frameRadius, frameBackgroundPaint);
        }

        // The stroke setup has to follow the hole cut, because it removes the CLEAR transfer mode;
        // without this, the outline and cross lines would erase pixels too.
        setUpPaintForStroke();
        halfTransparentCanvas.drawRoundRect(photoFrameRect, frameRadius, frameRadius, frameBackgroundPaint);
        halfTransparentCanvas.drawRoundRect(photoStrokeRect, frameRadius, frameRadius, photoStrokePaint);

        // The cross runs through the centre of the stroke rectangle from edge to edge. In OBSCURED
        // mode the mask painted next covers its middle part, and only the arms in the gap ring
        // stay visible.
        if (frameTransparency != FrameTransparency.HIDDEN) {
            halfTransparentCanvas.drawLine(photoStrokeRect.centerX(), photoStrokeRect.top, photoStrokeRect.centerX(), photoStrokeRect.bottom, frameBackgroundPaint);
            halfTransparentCanvas.drawLine(photoStrokeRect.left, photoStrokeRect.centerY(), photoStrokeRect.right, photoStrokeRect.centerY(), frameBackgroundPaint);
        }
        if (frameTransparency == FrameTransparency.OBSCURED) {
            // fill Mask
            frameBackgroundPaint.setColor(photoMaskColor);
            frameBackgroundPaint.setStyle(Paint.Style.FILL);
            halfTransparentCanvas.drawRoundRect(photoMaskRect, frameRadius, frameRadius, frameBackgroundPaint);
        } else if (frameTransparency == FrameTransparency.HIDDEN) {
            // HIDDEN skipped the hole cut, so this opaque gray fill covers the frame area on top
            // of the background.
            frameBackgroundPaint.setColor(Color.argb(255, 123, 123, 123));
            frameBackgroundPaint.setStyle(Paint.Style.FILL);
            halfTransparentCanvas.drawRoundRect(photoFrameRect, frameRadius, frameRadius, frameBackgroundPaint);

            if (hiddenImage == null) {
                hiddenImage = BitmapFactory.decodeResource(getResources(), R.drawable.empty_preview_face);
            }
            // By operator precedence the shifts apply to the whole difference, so x is (width -
            // imageWidth) / 2 and y is (framePaddingTop + height - imageHeight) / 2. For example,
            // width 1000, image 200 and top padding 100 with height 1000 give x 400 and y 450.
            halfTransparentCanvas.drawBitmap(hiddenImage, width - hiddenImage.getWidth() >> 1, framePaddingTop + height - hiddenImage.getHeight() >> 1, null);
        }

        // The finished overlay is composited onto the view canvas with the paint in whatever state
        // the drawing above left it.
        canvas.drawBitmap(bitmap, 0, 0, frameBackgroundPaint);
        bitmap.recycle();
    }

    /**
     * Sets the shared paint to erase pixels: with CLEAR mode the color does not affect the result
     * and only the filled shape counts.
     */
    public void setUpPaintForCuttingHole() {
        frameBackgroundPaint.setXfermode(porterDuffClear);
        frameBackgroundPaint.setColor(frameBackgroundColor);
        frameBackgroundPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Removes any transfer mode so that later drawing is normal again, and switches to a white
     * outline.
     */
    public void setUpPaintForStroke() {
        frameBackgroundPaint.setXfermode(null);
        frameBackgroundPaint.setColor(Color.WHITE);
        frameBackgroundPaint.setStyle(Paint.Style.STROKE);
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    /**
     * invalidate schedules onDraw, which repaints the window for the new mode.
     */
    public void setFrameTransparency(FrameTransparency frameTransparency) {
        this.frameTransparency = frameTransparency;
        invalidate();
    }

    /**
     * Only the outline paint changes; the redraw it triggers uses the new color for the stroke
     * rectangle.
     */
    public void setStrokeColor(int strokeColor) {
        photoStrokePaint.setColor(strokeColor);
        invalidate();
    }

    /**
     * Back to a clear frame.
     */
    public void reset() {
        setFrameTransparency(FrameTransparency.CLEAR);
    }
}
