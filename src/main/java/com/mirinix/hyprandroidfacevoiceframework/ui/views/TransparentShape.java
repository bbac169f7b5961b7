/*
 * Draws a face silhouette, scaled to fit the view and centered, with a DST_OUT paint so the
 * silhouette's opaque pixels clear the destination and cut a face-shaped window into what the
 * TransparentCircle base draws. setUp rasterizes the drawable once into a bitmap and prepares the
 * paint and the full source rectangle. onDraw then works out the fitted destination rectangle on
 * every pass.
 */
package com.mirinix.hyprandroidfacevoiceframework.ui.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.uiadapter.ui.views.TransparentCircle;
import com.mirinix.hyprandroidfacevoiceframework.R;

import unnamed.ResourcesCompat2;

@Keep
public class TransparentShape extends TransparentCircle {
    /**
     * The silhouette at its intrinsic pixel size; its proportions drive the fit in onDraw.
     */
    protected Bitmap mBitmap;
    protected Paint mPaintTransparent;
    private Rect sourceRect;
    private RectF drawRect;

    public TransparentShape(Context context) {
        super(context);
        setUp(context);
    }

    @SuppressLint("ObsoleteSdkInt")
    private void setUp(Context context) {
        // Turns drawing on so that onDraw is called.
        setWillNotDraw(false);

        Drawable drawable = ResourcesCompat2.getDrawable(context, R.drawable.hypr_common_icon_face_silhouette);
        if (drawable != null) {
            // Rasterizes once at intrinsic width and height, so each later draw only scales a
            // bitmap.
            mBitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas bitmapCanvas = new Canvas(mBitmap);
            drawable.setBounds(0, 0, bitmapCanvas.getWidth(), bitmapCanvas.getHeight());
            drawable.draw(bitmapCanvas);
        }

        // init paint
        mPaintTransparent = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaintTransparent.setAntiAlias(true);
        mPaintTransparent.setStyle(Paint.Style.FILL);
        // DST_OUT keeps the destination only where the source is transparent, multiplying
        // destination alpha by one minus source alpha.
        mPaintTransparent.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        // The source is always the whole bitmap; only the destination depends on view size.
        sourceRect = new Rect(0, 0, mBitmap.getWidth(), mBitmap.getHeight());
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        final float left; // left of the drawn bitmap
        final float top; // top of the drawn bitmap
        final float width; // width of the drawn bitmap
        final float height; // height of the drawn bitmap

        // First, calculate suitable translation and width/height, keeping the bitmap's aspect ratio.
        if (mBitmap.getWidth() > mBitmap.getHeight()) {
            // For a wider-than-tall bitmap, fill the view's width and center it vertically.
            width = getWidth();
            height = ((float) mBitmap.getHeight()) / mBitmap.getWidth() * getWidth();
            left = 0;
            top = ((getHeight() - height) / 2);
        } else {
            // Otherwise fill the height and center horizontally: a 300x400 bitmap in a 600x600
            // view gives width 450, height 600, left 75, top 0.
            width = ((float) mBitmap.getWidth()) / mBitmap.getHeight() *getHeight();
            height = getHeight();
            left = ((getWidth() - width) / 2);
            top = 0;
        }

        // destination
        drawRect = new RectF(left, top, width + left, height + top);

        // Draw
        canvas.drawBitmap(mBitmap, sourceRect, drawRect, mPaintTransparent);
    }

    public TransparentShape(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUp(context);
    }

    public TransparentShape(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setUp(context);
    }
}
