package unnamed;

/**
 * The callback that an ExecutorConfig2 carries beside its executor; one over a channel's results
 * is told of each change of a segment of its buffer.
 */
public interface Callback2<T> {
    default void onChanged(kotlinx.coroutines.internal.Segment<?> segment, int index) {
    }
}
