package unnamed;

import java.util.List;

/**
 * Source of one animated value's keyframes and its current animation.
 */
public interface KeyframeSource<K, A> {
    BaseKeyframeAnimation<K, A> getCurrentValue();

    List<Keyframe<K>> getKeyframes();

    boolean isEmpty();

    /** A new animation that plays these keyframes. */
    default BaseKeyframeAnimation<K, A> createAnimation() {
        return getCurrentValue();
    }
}
