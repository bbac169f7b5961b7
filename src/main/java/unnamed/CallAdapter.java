package unnamed;

/** An operand: its value in a chain. */
public interface CallAdapter<T> {
    T resolve(Chain chain);
}
