package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

/**
 * The animation library's solid fill: it fills the paths of the contents after it in its group with
 * its animated colour at its animated opacity (percent). A fill with no colour or opacity draws nothing.
 */
public final class ShapeFillContent implements DrawableContent, BaseKeyframeAnimation.AnimationListener {
    private final LottieDrawable drawable;
    private final boolean hidden;
    private final Path path = new Path();
    private final CompatPaint paint = new CompatPaint(1);
    private final List<ClipPathProvider> paths = new ArrayList<>();
    private final BaseKeyframeAnimation<Integer, Integer> colorAnimation;
    private final BaseKeyframeAnimation<Integer, Integer> opacityAnimation;

    public ShapeFillContent(LottieDrawable drawable, AnimationCallback layer, ShapeFill fill) {
        this.drawable = drawable;
        this.hidden = fill.hidden;
        if (fill.colorSource == null || fill.opacity == null) {
            colorAnimation = null;
            opacityAnimation = null;
            return;
        }
        path.setFillType(fill.fillType);
        colorAnimation = fill.colorSource.createAnimation();
        opacityAnimation = fill.opacity.createAnimation();
        colorAnimation.addUpdateListener(this);
        opacityAnimation.addUpdateListener(this);
        layer.addAnimation(colorAnimation);
        layer.addAnimation(opacityAnimation);
    }

    @Override
    public void onValueChanged() {
        drawable.invalidateSelf();
    }

    @Override
    public void linkDependencies(List<WorkNode> contentsBefore, List<WorkNode> contentsAfter) {
        for (int i = 0; i < contentsAfter.size(); i++) {
            if (contentsAfter.get(i) instanceof ClipPathProvider) {
                paths.add((ClipPathProvider) contentsAfter.get(i));
            }
        }
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        if (hidden || colorAnimation == null) {
            return;
        }
        int color = colorAnimation.getValue();
        int alpha = (int) (parentAlpha / 255f * opacityAnimation.getValue() / 100f * (color >>> 24));
        paint.setColor(color & 0xffffff | Math.max(0, Math.min(255, alpha)) << 24);
        buildPath(parentMatrix);
        canvas.drawPath(path, paint);
    }

    @Override
    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        buildPath(parentMatrix);
        path.computeBounds(outBounds, false);
        outBounds.set(outBounds.left - 1f, outBounds.top - 1f, outBounds.right + 1f, outBounds.bottom + 1f);
    }

    private void buildPath(Matrix parentMatrix) {
        path.reset();
        for (int i = 0; i < paths.size(); i++) {
            path.addPath(paths.get(i).getClipPath(), parentMatrix);
        }
    }
}
