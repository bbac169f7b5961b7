package unnamed;

import java.util.Collections;

/**
 * An animated value that has no keyframes of its own: its value callback answers at each progress, with
 * the given value as both start and end; without a callback the value stays the given one.
 */
public final class ValueCallbackAnimation<K, A> extends BaseKeyframeAnimation<K, A> {
    private final A valueCallbackValue;

    public ValueCallbackAnimation(ValueEvaluator valueCallback, A valueCallbackValue) {
        super(Collections.<Keyframe<K>>emptyList());
        this.valueCallbackValue = valueCallbackValue;
        setValueCallback(valueCallback);
    }

    @Override
    public A getValue() {
        return getValueAt(null, 0f);
    }

    @Override
    @SuppressWarnings("unchecked")
    public A getValueAt(Keyframe<K> keyframe, float keyframeProgress) {
        if (valueEvaluator == null) {
            return valueCallbackValue;
        }
        return (A) valueEvaluator.evaluate(0f, 0f, valueCallbackValue, valueCallbackValue, progress, progress, progress);
    }
}
