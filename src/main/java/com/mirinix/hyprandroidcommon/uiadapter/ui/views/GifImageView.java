/*
 * Plays an animated image resource by decoding it into a Movie and redrawing a frame on every draw
 * pass. setGifImageResource decodes the stream and resets the clock. onDraw picks the frame from
 * the time since the first draw, scales it to the view size and invalidates itself to schedule the
 * next frame. The XML constructor reads the gifSrc and gifDuration attributes, while the
 * one-argument constructor leaves the movie null until setGifImageResource is called.
 */
package com.mirinix.hyprandroidcommon.uiadapter.ui.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.graphics.Rect;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import com.mirinix.hyprandroidcommon.R;

import java.io.IOException;
import java.io.InputStream;

public class GifImageView extends View {
    private Movie movie;
    private InputStream inputStream;
    private long startTime;
    private int duration;

    public GifImageView(Context context) {
        super(context);
    }

    public GifImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GifImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        setFocusable(true);

        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.GifImageView,
                0, 0);

        try {
            // If gifSrc is absent the id is -1 and opening it throws; the catch then skips reading
            // gifDuration, so duration stays 0 and is later taken from the movie.
            setGifImageResource(context, a.getResourceId(R.styleable.GifImageView_gifSrc, -1));
            duration = a.getInt(R.styleable.GifImageView_gifDuration, 0);
        } catch (Exception e) {

        } finally {
            a.recycle();
        }

        // The movie is decoded by setGifImageResource, here and on later calls.
        requestLayout();
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        long now = SystemClock.uptimeMillis();

        if (startTime == 0) {
            startTime = now;
        }

        if (movie != null) {

            if(duration == 0) {
                // A nonzero gifDuration attribute overrides the movie's own length; otherwise the
                // movie's length is used.
                duration = movie.duration();
            }
            // single-frame images report no duration
            int relTime = duration > 0 ? (int)((now - startTime) % duration) : 0;

            // Loops the elapsed time over duration: with 1000 ms and 2500 ms since the first draw,
            // the frame at 500 ms is shown.
            movie.setTime(relTime);
            int imgWidth = movie.width();
            int imgHeight = movie.height();
            Bitmap bitmap = Bitmap.createBitmap(imgWidth, imgHeight, Bitmap.Config.ARGB_8888);
            Canvas movieCanvas = new Canvas(bitmap);
            movie.draw(movieCanvas, 0, 0);
            // Scales the full frame to the view bounds, so the aspect ratio follows the view, not
            // the image.
            canvas.drawBitmap(bitmap, new Rect(0, 0, imgWidth, imgHeight), new Rect(0, 0, getWidth(), getHeight()), null);

            this.invalidate();
        }
    }

    public void setGifImageResource(Context context, int resId) {
        inputStream = context.getResources().openRawResource(resId);
        try {
            movie = Movie.decodeStream(inputStream);
        } finally {
            try {
                inputStream.close();
            } catch (IOException e) {
                // nothing left to release
            }
            inputStream = null;
        }
        startTime = 0;
        requestLayout();
        invalidate();
    }
}
