package unnamed;

/** A function that an operand calls with its bound arguments. */
public interface CallFactory<T> extends Call2<T> {
}
