/*
 * Abstract base that fills its pool with count new BaseRenderer.Bounds objects at construction and
 * leaves the whole animation lifecycle to subclasses.
 */
package unnamed;

import android.animation.Animator;

import java.util.ArrayList;

public abstract class AnimationPool<T extends Animator> {
    public final ArrayList pool = new ArrayList<>();
    public AnimationListener listener;

    public abstract void bind(FlowListener flowListener);

    public abstract void cancel();

    public abstract void pause();

    public abstract void release();

    public abstract void reset();

    public abstract void start();

    public AnimationPool(int count) {
        for (int index = 0; index < count; index++) {
            this.pool.add(new BaseRenderer.Bounds());
        }
    }

    /**
     * Gives the progress of value within a span. For example, value 15, start 10 and length 20
     * give 0.25. A zero length gives infinity or NaN under float division rather than throwing.
     */
    public static float fraction(int value, int start, int length) {
       return ((float) (value - start)) / ((float) length);
    }
}
