package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.Shader;

/**
 * The animation library's gradient stroke: a stroke whose paint takes a linear or radial gradient from
 * the animated start point to the end point, through the animated colours.
 */
public final class LayerContent extends ShapeLayer {
    private final String name;
    private final boolean hidden;
    private final GradientType type;
    private final BaseKeyframeAnimation<PointValue, PointValue> colorAnimation;
    private final BaseKeyframeAnimation<PointF, PointF> startPointAnimation;
    private final BaseKeyframeAnimation<PointF, PointF> endPointAnimation;

    public LayerContent(LottieDrawable drawable, AnimationCallback layer, LayerFactory stroke) {
        super(drawable, layer, stroke.sizeSpec.toPaintCap(), stroke.alignment.toPaintJoin(), stroke.alpha,
                stroke.padding, stroke.icon, stroke.items, stroke.placeholder);
        name = stroke.key;
        type = stroke.style;
        hidden = stroke.enabled;
        colorAnimation = stroke.shadow.createAnimation();
        startPointAnimation = stroke.startColor.createAnimation();
        endPointAnimation = stroke.endColor.createAnimation();
        layer.addAnimation(colorAnimation);
        layer.addAnimation(startPointAnimation);
        layer.addAnimation(endPointAnimation);
        colorAnimation.addUpdateListener(this);
        startPointAnimation.addUpdateListener(this);
        endPointAnimation.addUpdateListener(this);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        if (hidden) {
            return;
        }
        PointF startPoint = startPointAnimation.getValue();
        PointF endPoint = endPointAnimation.getValue();
        PointValue gradient = colorAnimation.getValue();
        Shader shader;
        if (type == GradientType.LINEAR) {
            shader = new LinearGradient(startPoint.x, startPoint.y, endPoint.x, endPoint.y, gradient.colors,
                    gradient.positions, Shader.TileMode.CLAMP);
        } else {
            float radius = (float) Math.hypot(endPoint.x - startPoint.x, endPoint.y - startPoint.y);
            shader = new RadialGradient(startPoint.x, startPoint.y, radius <= 0f ? 0.001f : radius, gradient.colors,
                    gradient.positions, Shader.TileMode.CLAMP);
        }
        shader.setLocalMatrix(parentMatrix);
        paint.setShader(shader);
        super.draw(canvas, parentMatrix, parentAlpha);
    }
}
