package unnamed;

import java.util.List;

/** Animates an integer (an opacity, a padding) between the start and end values of its keyframes. */
public final class PairListIterator extends ValueAnimation<Integer> {

    public PairListIterator(List<? extends Keyframe<Integer>> keyframes) {
        super(keyframes);
    }

    @Override
    public final Integer getValueAt(Keyframe<Integer> keyframe, float keyframeProgress) {
        if (keyframe == null || keyframe.startValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        int start = keyframe.startValue;
        int end = keyframe.endValue == null ? start : keyframe.endValue;
        return (int) (start + keyframeProgress * (end - start));
    }
}
