package unnamed;

/** Takes values handed to it, one at a time. */
public interface ValueSink<T> {
    void accept(T value);
}
