package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import java.util.concurrent.atomic.AtomicReference;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscription;

/**
 * A reactive-streams Publisher seen as LiveData (lifecycle-reactivestreams): it subscribes while it has active
 * observers and cancels when the last one leaves. A publisher's error is thrown on the main thread.
 */
public final class PublisherLiveData<T> extends LiveData<T> {
    public final Publisher<T> publisher;
    public final AtomicReference<Subscriber> subscriber = new AtomicReference<>();

    public PublisherLiveData(Publisher<T> publisher) {
        this.publisher = publisher;
    }

    @Override
    protected void onActive() {
        Subscriber current = new Subscriber();
        subscriber.set(current);
        publisher.subscribe(current);
    }

    @Override
    protected void onInactive() {
        Subscriber current = subscriber.getAndSet(null);
        if (current != null) {
            current.cancel();
        }
    }

    public final class Subscriber extends AtomicReference<Subscription> implements org.reactivestreams.Subscriber<T> {
        public static final int stabilityMarker = 0;

        @Override
        public void onSubscribe(Subscription s) {
            if (compareAndSet(null, s)) {
                s.request(Long.MAX_VALUE);
            } else {
                s.cancel();
            }
        }

        @Override
        public void onNext(T item) {
            postValue(item);
        }

        @Override
        public void onError(Throwable error) {
            subscriber.compareAndSet(this, null);
            new Handler(Looper.getMainLooper()).post(new TaskRunnable2(error, 3));
        }

        @Override
        public void onComplete() {
            subscriber.compareAndSet(this, null);
        }

        public void cancel() {
            Subscription s = get();
            if (s != null) {
                s.cancel();
            }
        }
    }
}
