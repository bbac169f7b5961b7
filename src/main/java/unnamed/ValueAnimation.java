/*
 * Keyframe animation whose keyframe and output types are the same T.
 */
package unnamed;

import java.util.List;

public abstract class ValueAnimation<T> extends BaseKeyframeAnimation<T, T> {
    public ValueAnimation(List list) {
        super(list);
    }
}
