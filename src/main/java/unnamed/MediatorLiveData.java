/*
 * Extends MutableLiveData so it can react to changes in other LiveData sources. Each source is
 * wrapped in a Source observer stored in sources. A wrapper observes its LiveData forever only
 * while this mediator has active observers: onActive attaches all of them and onInactive detaches
 * them. addSource attaches a new wrapper at once if the mediator is already active. Source skips
 * repeat deliveries of a version it has already forwarded.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import java.util.Iterator;
import java.util.Map;

public class MediatorLiveData<T> extends MutableLiveData<T> {
    public final SafeIterableMap<LiveData<?>, Source<?>> sources = new SafeIterableMap<>();

    public MediatorLiveData() {
    }

    public MediatorLiveData(T value) {
        super(value);
    }

    /**
     * Passes every source to its LiveData's observeForever. onInactive below removes them again.
     */
    @Override
    public void onActive() {
        Iterator<Map.Entry<LiveData<?>, Source<?>>> it = this.sources.iterator();
        while (true) {
            SafeIterableMap.EntryIterator entryIterator = (SafeIterableMap.EntryIterator) it;
            if (entryIterator.hasNext()) {
                Source source = (Source) ((Map.Entry) entryIterator.next()).getValue();
                source.liveData.observeForever(source);
            } else {
                return;
            }
        }
    }

    @Override
    public void onInactive() {
        Iterator<Map.Entry<LiveData<?>, Source<?>>> it = this.sources.iterator();
        while (true) {
            SafeIterableMap.EntryIterator entryIterator = (SafeIterableMap.EntryIterator) it;
            if (entryIterator.hasNext()) {
                Source source = (Source) ((Map.Entry) entryIterator.next()).getValue();
                // Detaching here keeps the source LiveData from holding this mediator while
                // nothing observes it.
                source.liveData.removeObserver(source);
            } else {
                return;
            }
        }
    }

    /**
     * A null source throws NullPointerException. Adding the same LiveData again with the same
     * observer changes nothing, and with a different observer throws IllegalArgumentException. A
     * new source is observed right away only while the mediator has active observers; otherwise it
     * waits for the next onActive.
     */
    public final <S> void addSource(LiveData<S> liveData, Observer2<? super S> observer2) {
        if (liveData != null) {
            Source<S> source = new Source<>(liveData, observer2);
            Source<?> putIfAbsent = this.sources.putIfAbsent(liveData, source);
            // Observers are compared by identity, so an equal but distinct observer still counts
            // as different.
            if (putIfAbsent != null && putIfAbsent.observer != observer2) {
                throw new IllegalArgumentException("This source was already added with the different observer");
            } else if (putIfAbsent == null && hasActiveObservers()) {
                liveData.observeForever(source);
            }
        } else {
            throw new NullPointerException("source cannot be null");
        }
    }

    public static final class Source<V> implements Observer2<V> {
        /**
         * Starts at -1, so the first value is always forwarded. Later calls are dropped while
         * liveData.getVersion() still matches the stored version.
         */
        public int version = -1;
        public final LiveData<V> liveData;
        public final Observer2<? super V> observer;

        public Source(LiveData<V> liveData2, Observer2<? super V> observer2) {
            this.liveData = liveData2;
            this.observer = observer2;
        }

        @Override
        public final void onChanged(V v) {
            // Reattaching in onActive makes the LiveData deliver its current value again. If that
            // version, say 3, was already forwarded, this check drops the repeat.
            if (this.version != this.liveData.getVersion()) {
                this.version = this.liveData.getVersion();
                this.observer.onChanged(v);
            }
        }
    }
}
