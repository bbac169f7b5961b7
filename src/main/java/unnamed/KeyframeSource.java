package unnamed;

import java.util.List;

/**
 * Source of one animated value's keyframes and its current animation.
 */
public interface KeyframeSource<K, A> {
    BaseKeyframeAnimation<K, A> getCurrentValue();

    List<Keyframe<K>> getKeyframes();

    boolean isEmpty();
}
