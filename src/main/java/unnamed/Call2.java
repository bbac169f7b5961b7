package unnamed;

/** A function called with its arguments. */
public interface Call2<T> {
    Object call(Object... arguments);
}
