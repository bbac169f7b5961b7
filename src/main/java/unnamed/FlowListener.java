package unnamed;

/** What an animation pool is bound to and drives: the drawable (or flow) that its animators update. */
public interface FlowListener<T> {
}
