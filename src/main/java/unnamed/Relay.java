package unnamed;

/** A queue between a producer and the graph: accept takes items in, get hands out the next one. */
public interface Relay<T> extends ValueSink<T>, ValueProvider5<Object> {
    void notifyIfNotEmpty();
}
