/*
 * A source that pushes values to a Reactive Streams Subscriber.
 */
package unnamed;

public interface q35<T> {
    void subscribe(org.reactivestreams.Subscriber<? super T> receiver);
}
