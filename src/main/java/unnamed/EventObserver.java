/*
 * Receives a subscription handle, values, and an error or completion signal.
 */
package unnamed;

public interface EventObserver<T> {

    void onSubscribe(PendingRequest pd);

    void onNext(T value);

    void onError(Throwable error);

    void onComplete();
}
