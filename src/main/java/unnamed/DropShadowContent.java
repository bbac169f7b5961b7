package unnamed;

import android.graphics.Color;
import android.graphics.Paint;

/**
 * A layer's drop shadow as it plays: its animated colour, opacity, direction, distance and blur radius,
 * which it sets on a paint as a shadow layer; a change tells the listener.
 */
public final class DropShadowContent implements BaseKeyframeAnimation.AnimationListener {
    private final BaseKeyframeAnimation.AnimationListener listener;
    public final BaseKeyframeAnimation<Integer, Integer> color;
    public final BaseKeyframeAnimation<Float, Float> opacity;
    public final BaseKeyframeAnimation<Float, Float> direction;
    public final BaseKeyframeAnimation<Float, Float> distance;
    public final BaseKeyframeAnimation<Float, Float> blurRadius;

    public DropShadowContent(BaseKeyframeAnimation.AnimationListener listener, AnimationCallback layer, DropShadowEffect effect) {
        this.listener = listener;
        color = effect.color.createAnimation();
        opacity = effect.opacity.createAnimation();
        direction = effect.direction.createAnimation();
        distance = effect.distance.createAnimation();
        blurRadius = effect.radius.createAnimation();
        for (BaseKeyframeAnimation<?, ?> animation : new BaseKeyframeAnimation<?, ?>[] {color, opacity, direction, distance, blurRadius}) {
            animation.addUpdateListener(this);
            layer.addAnimation(animation);
        }
    }

    @Override
    public void onValueChanged() {
        listener.onValueChanged();
    }

    /** The blur radius takes the callback's value. */
    public void setRadius(ValueEvaluator callback) {
        blurRadius.setValueCallback(callback);
    }

    public void applyTo(Paint paint) {
        double radians = Math.toRadians(direction.getValue());
        float distanceValue = distance.getValue();
        float x = (float) Math.sin(radians) * distanceValue;
        float y = (float) Math.cos(radians + Math.PI) * distanceValue;
        int baseColor = color.getValue();
        int alpha = Math.round(Math.max(0f, Math.min(255f, opacity.getValue())));
        paint.setShadowLayer(blurRadius.getValue() * 0.33f, x, y,
                Color.argb(alpha, Color.red(baseColor), Color.green(baseColor), Color.blue(baseColor)));
    }
}
