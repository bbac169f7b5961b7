package unnamed;

/**
 * A source of T values; subscribe attaches a receiver for them.
 */
public interface q35<T> {
    void subscribe(Receiver<? super T> receiver);
}
