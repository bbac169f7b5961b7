package unnamed;

import java.util.List;

/** A scale's keyframes as parsed (x and y, in percent), from which it makes the animation that plays them. */
public final class ScaleAnimation extends ListPairBase {
    public ScaleAnimation(List<Keyframe<ScaleXY>> keyframes) {
        super(keyframes);
    }

    @Override
    public final BaseKeyframeAnimation<ScaleXY, ScaleXY> createAnimation() {
        return new ScaleKeyframeAnimation(keyframes);
    }
}
