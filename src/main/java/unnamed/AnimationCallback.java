package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

/**
 * The animation library's layer: it holds the animations of its contents, moves them with the layer's
 * progress, and redraws its drawable when one changes. A subclass draws the layer's own content.
 */
public abstract class AnimationCallback implements BaseKeyframeAnimation.AnimationListener {
    public final LottieDrawable drawable;
    public final AnimationOwner owner;
    public final List<BaseKeyframeAnimation<?, ?>> animations = new ArrayList<>();
    public final Matrix boundsMatrix = new Matrix();

    public AnimationCallback(LottieDrawable drawable, AnimationOwner owner) {
        this.drawable = drawable;
        this.owner = owner;
    }

    public BlurEffect getBlur() {
        return owner.blur;
    }

    public DropShadowEffect getDropShadow() {
        return owner.dropShadow;
    }

    /** Adds an animation that moves with this layer's progress; a missing one (null) is skipped. */
    public void addAnimation(BaseKeyframeAnimation<?, ?> animation) {
        if (animation != null) {
            animations.add(animation);
        }
    }

    public void removeAnimation(BaseKeyframeAnimation<?, ?> animation) {
        animations.remove(animation);
    }

    public void setProgress(float progress) {
        for (int i = 0; i < animations.size(); i++) {
            animations.get(i).updateProgress(progress);
        }
    }

    @Override
    public void onValueChanged() {
        drawable.invalidateSelf();
    }

    /** The layer's bounds start empty; the parent matrix is kept to map its content's bounds. */
    public void measureBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        outBounds.set(0f, 0f, 0f, 0f);
        boundsMatrix.set(parentMatrix);
    }

    /** Draws the layer's own content with the parent's matrix and alpha (0-255). */
    public abstract void drawEmpty(Canvas canvas, Matrix parentMatrix, int parentAlpha);
}
