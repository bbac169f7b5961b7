package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A MediatorLiveData over SettableLiveData (a MutableLiveData fed by other LiveData while it is observed).
 */
public class MediatorLiveData2<T> extends SettableLiveData<T> {
    private final Map<LiveData<?>, Observer<?>> sources = new LinkedHashMap<>();

    public MediatorLiveData2() {
    }

    public MediatorLiveData2(T value) {
        super(value);
    }

    public <S> void addSource(LiveData<S> source, Observer<? super S> onChanged) {
        if (source == null) {
            throw new NullPointerException("source cannot be null");
        }
        Observer<?> existing = sources.get(source);
        if (existing != null) {
            if (((Plug<?>) existing).observer != onChanged) {
                throw new IllegalArgumentException("This source was already added with the different observer");
            }
            return;
        }
        Plug<S> plug = new Plug<>(source, onChanged);
        sources.put(source, plug);
        if (hasActiveObservers()) {
            source.observeForever(plug);
        }
    }

    @SuppressWarnings("unchecked")
    public <S> void removeSource(LiveData<S> source) {
        Plug<S> plug = (Plug<S>) sources.remove(source);
        if (plug != null) {
            source.removeObserver(plug);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onActive() {
        for (Map.Entry<LiveData<?>, Observer<?>> e : new ArrayList<>(sources.entrySet())) {
            ((LiveData<Object>) e.getKey()).observeForever((Observer<Object>) e.getValue());
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onInactive() {
        for (Map.Entry<LiveData<?>, Observer<?>> e : new ArrayList<>(sources.entrySet())) {
            ((LiveData<Object>) e.getKey()).removeObserver((Observer<Object>) e.getValue());
        }
    }

    /** Forwards a source's values once each: a version already seen is not delivered again. */
    private static final class Plug<V> implements Observer<V> {
        final LiveData<V> source;
        final Observer<? super V> observer;
        int version = -1;

        Plug(LiveData<V> source, Observer<? super V> observer) {
            this.source = source;
            this.observer = observer;
        }

        @Override
        public void onChanged(V value) {
            if (version != source.getVersion()) {
                version = source.getVersion();
                observer.onChanged(value);
            }
        }
    }
}
