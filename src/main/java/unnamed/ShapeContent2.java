/*
 * Builds and caches a Lottie clip path for a rectangle whose position, size and corner roundness
 * are animated. The constructor registers the three animations with the layer and listens to each
 * of them. Any value change clears the cached path and invalidates the drawable, so the next
 * getClipPath call rebuilds it. linkDependencies collects simultaneous trim paths, which receive
 * each newly built visible path, and picks up a corner-radius animation that is used when
 * roundness is zero. bindTo routes value callbacks to the matching animation.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public final class ShapeContent2 implements BaseKeyframeAnimation.AnimationListener, ListenerBundle, ClipPathProvider {
    public BaseKeyframeAnimation<Float, Float> cornerRadiusAnimation;
    public final boolean hidden;
    public final LottieDrawable lottieDrawable;
    public final String name;
    public final FloatKeyframeAnimation roundness;
    /**
     * True while path matches the current animation values; cleared by onValueChanged.
     */
    public boolean pathValid;
    public final Path path = new Path();
    public final RectF rect = new RectF();
    public final PathHolder trimPathCache = new PathHolder(0);
    public final BaseKeyframeAnimation<?, PointF> positionAnimation;
    public final BaseKeyframeAnimation<?, PointF> sizeAnimation;

    public ShapeContent2(LottieDrawable lottieDrawable, AnimationCallback layer, ShapeData shapeData) {
        this.cornerRadiusAnimation = null;
        this.name = shapeData.name;
        this.hidden = shapeData.hidden;
        this.lottieDrawable = lottieDrawable;
        BaseKeyframeAnimation<?, PointF> createAnimation = shapeData.position.createAnimation();
        this.positionAnimation = createAnimation;
        BaseKeyframeAnimation<?, PointF> createAnimation2 = shapeData.size.createAnimation();
        this.sizeAnimation = createAnimation2;
        BaseKeyframeAnimation<Float, Float> createAnimation3 = shapeData.roundness.createAnimation();
        // The cast throws if the roundness animation is not a FloatKeyframeAnimation.
        this.roundness = (FloatKeyframeAnimation) createAnimation3;
        layer.addAnimation(createAnimation);
        layer.addAnimation(createAnimation2);
        layer.addAnimation(createAnimation3);
        // Listening to all three means any change in them reaches onValueChanged.
        createAnimation.addUpdateListener(this);
        createAnimation2.addUpdateListener(this);
        createAnimation3.addUpdateListener(this);
    }

    /* Builds a rectangle centred on the position, with corners rounded by the clamped radius. */
    @Override
    public Path getClipPath() {
        // Reuse the cached path until an animation value changes.
        if (this.pathValid) {
            return this.path;
        }
        this.path.reset();
        // A hidden shape yields an empty path that is still marked valid.
        if (this.hidden) {
            this.pathValid = true;
            return this.path;
        }
        PointF value = this.sizeAnimation.getValue();
        // Half the width and height; for example, size 100x40 gives 50 and 20.
        float f = value.x / 2.0f;
        float f2 = value.y / 2.0f;
        FloatKeyframeAnimation floatKeyframeAnimation = this.roundness;
        float min = floatKeyframeAnimation == null ? 0.0f : floatKeyframeAnimation.getFloatValue();
        // The corner-radius animation applies only when roundness is zero or absent.
        if (min == 0.0f && this.cornerRadiusAnimation != null) {
            min = Math.min(this.cornerRadiusAnimation.getValue().floatValue(), Math.min(f, f2));
        }
        // The radius is capped at the smaller half-side, so roundness 30 on a 100x40 shape becomes
        // 20 and the short sides turn into full semicircles.
        float maxRadius = Math.min(f, f2);
        if (min > maxRadius) {
            min = maxRadius;
        }
        PointF value2 = this.positionAnimation.getValue();
        // Drawing starts at the top end of the right edge and runs clockwise on screen: down the
        // right side, then along the bottom, up the left side and across the top, with a 90-degree
        // arc at each corner.
        this.path.moveTo(value2.x + f, (value2.y - f2) + min);
        this.path.lineTo(value2.x + f, (value2.y + f2) - min);
        // With a zero radius every arc is skipped and the path is a plain rectangle.
        if (min > 0.0f) {
            float f3 = value2.x + f;
            float f4 = value2.y;
            this.rect.set(f3 - (min * 2.0f), (f4 + f2) - (min * 2.0f), f3, f4 + f2);
            this.path.arcTo(this.rect, 0.0f, 90.0f, false);
        }
        this.path.lineTo((value2.x - f) + min, value2.y + f2);
        if (min > 0.0f) {
            float f5 = value2.x;
            float f6 = f5 - f;
            float f7 = value2.y;
            this.rect.set(f6, (f7 + f2) - (min * 2.0f), (min * 2.0f) + f6, f7 + f2);
            this.path.arcTo(this.rect, 90.0f, 90.0f, false);
        }
        this.path.lineTo(value2.x - f, (value2.y - f2) + min);
        if (min > 0.0f) {
            float f8 = value2.x;
            float f9 = value2.y;
            this.rect.set(f8 - f, f9 - f2, (min * 2.0f) + f8 - f, f9 - f2 + (min * 2.0f));
            this.path.arcTo(this.rect, 180.0f, 90.0f, false);
        }
        this.path.lineTo((value2.x + f) - min, value2.y - f2);
        if (min > 0.0f) {
            float f10 = value2.x;
            float f11 = value2.y;
            this.rect.set((f10 + f) - (min * 2.0f), f11 - f2, f10 + f, (min * 2.0f) + f11 - f2);
            this.path.arcTo(this.rect, 270.0f, 90.0f, false);
        }
        this.path.close();
        // The finished path is handed to the holder of simultaneous trim paths before it is
        // cached.
        this.trimPathCache.transformPath(this.path);
        this.pathValid = true;
        return this.path;
    }

    @Override
    public void onValueChanged() {
        // Only marks the path stale; rebuilding waits for the next getClipPath call.
        this.pathValid = false;
        this.lottieDrawable.invalidateSelf();
    }

    @Override
    public void linkDependencies(List<WorkNode> list, List<WorkNode> list2) {
        for (int i = 0; i < list.size(); i++) {
            WorkNode workNode = list.get(i);
            // Only trim paths in simultaneous mode are collected, and this content listens to each
            // one; other trim modes are ignored.
            if ((workNode instanceof TrimPathContent) && ((TrimPathContent) workNode).mode == TrimPathMode.SIMULTANEOUSLY) {
                ((List) this.trimPathCache.value).add((TrimPathContent) workNode);
                ((TrimPathContent) workNode).addListener(this);
            } else if (workNode instanceof CornerRadiusContent) {
                // If several corner-radius contents appear, the last one in the list wins.
                this.cornerRadiusAnimation = ((CornerRadiusContent) workNode).animation;
            }
        }
    }

    @Override
    public void bindTo(ValueEvaluator valueEvaluator, Object obj) {
        // Keys are compared by identity, and any other property is ignored.
        if (obj == LottieProperty.SIZE) {
            this.sizeAnimation.setValueCallback(valueEvaluator);
        } else if (obj == LottieProperty.POSITION) {
            this.positionAnimation.setValueCallback(valueEvaluator);
        } else if (obj == LottieProperty.ROUNDNESS) {
            this.roundness.setValueCallback(valueEvaluator);
        }
    }

    @Override
    public void dispatch(KeyPath keyPath, int i, ArrayList arrayList, KeyPath keyPath2) {
        // Key-path matching is delegated, with this content passed along.
        MathUtils.resolveKeyPath(keyPath, i, arrayList, keyPath2, this);
    }

    @Override
    public String getName() {
        return this.name;
    }
}
