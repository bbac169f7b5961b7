package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * An animated value over its keyframes: the progress runs from 0 to 1 over the composition, the current
 * keyframe is the one whose span holds it, and the value is taken inside that keyframe at its interpolated
 * progress. Listeners hear of each change of progress.
 */
public abstract class BaseKeyframeAnimation<K, A> {
    public interface AnimationListener {
        void onValueChanged();
    }

    public final ArrayList<AnimationListener> listeners = new ArrayList<>();
    public final List<? extends Keyframe<K>> keyframes;
    public float progress;
    /** The value callback that answers in place of the keyframes when it gives a value; none by default. */
    public ValueEvaluator valueEvaluator;

    public BaseKeyframeAnimation(List<? extends Keyframe<K>> keyframes) {
        this.keyframes = keyframes;
    }

    public void addUpdateListener(AnimationListener listener) {
        listeners.add(listener);
    }

    public void setValueCallback(ValueEvaluator valueCallback) {
        this.valueEvaluator = valueCallback;
    }

    public abstract A getValueAt(Keyframe<K> keyframe, float keyframeProgress);

    public void updateProgress(float progress) {
        if (progress == this.progress) {
            return;
        }
        this.progress = progress;
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onValueChanged();
        }
    }

    /** The keyframe whose span holds the progress; before the first, the first; none without keyframes. */
    public Keyframe<K> getCurrentKeyframe() {
        if (keyframes.isEmpty()) {
            return null;
        }
        for (int i = keyframes.size() - 1; i > 0; i--) {
            Keyframe<K> keyframe = keyframes.get(i);
            if (progress >= keyframe.getStartProgress()) {
                return keyframe;
            }
        }
        return keyframes.get(0);
    }

    /** The progress inside the current keyframe, through its interpolator; 0 for a keyframe that holds still. */
    public float getInterpolatedProgress() {
        Keyframe<K> keyframe = getCurrentKeyframe();
        if (keyframe == null || keyframe.hasNoInterpolator()) {
            return 0f;
        }
        float start = keyframe.getStartProgress();
        float span = keyframe.getEndProgress() - start;
        float linear = span <= 0f ? 1f : Math.min(1f, Math.max(0f, (progress - start) / span));
        return keyframe.startInterpolator == null ? linear : keyframe.startInterpolator.getInterpolation(linear);
    }

    public A getValue() {
        return getValueAt(getCurrentKeyframe(), getInterpolatedProgress());
    }
}
