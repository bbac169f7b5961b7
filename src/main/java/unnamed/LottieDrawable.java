package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * Lottie's drawable (written from DrawableAnimatorUpdateListener): its animator's frames move the
 * composition layer's progress, or invalidate the drawable when updates run asynchronously.
 */
public class LottieDrawable extends Drawable {
    /** The async updates mode; null falls back to LottieDefaults.defaultAsyncUpdates. */
    public AsyncUpdates K;
    /** The composition layer; null until a composition is set. */
    public CompositionLayer compositionLayer;
    public final ProgressAnimator animator = new ProgressAnimator();
    private int alpha = 255;

    public LottieDrawable() {
        animator.addUpdateListener(new DrawableAnimatorUpdateListener(this));
    }

    @Override
    public void draw(Canvas canvas) {
        // No composition renderer is carried: the layer's progress is all that is drawn from.
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public int getAlpha() {
        return alpha;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
