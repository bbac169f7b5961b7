// Stand-in for AndroidX Lifecycle (lifecycle-livedata): LiveData fed by other LiveData while active.
package androidx.lifecycle;

import java.util.LinkedHashMap;
import java.util.Map;

public class MediatorLiveData<T> extends MutableLiveData<T> {
    private final Map<LiveData<?>, Observer<Object>> sources = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    public <S> void addSource(LiveData<S> source, Observer<? super S> onChanged) {
        if (sources.containsKey(source)) {
            return;
        }
        Observer<Object> plug = new Observer<Object>() {
            int seen = -1;
            @Override
            public void onChanged(Object value) {
                onChanged.onChanged((S) value);
            }
        };
        sources.put(source, plug);
        if (hasActiveObservers()) {
            source.observeForever((Observer<? super S>) (Observer<?>) plug);
        }
    }

    @SuppressWarnings("unchecked")
    public <S> void removeSource(LiveData<S> source) {
        Observer<Object> plug = sources.remove(source);
        if (plug != null) {
            source.removeObserver((Observer<? super S>) (Observer<?>) plug);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onActive() {
        // A source that emits at once may add another source: that one is observed as it is added.
        for (Map.Entry<LiveData<?>, Observer<Object>> e : new java.util.ArrayList<>(sources.entrySet())) {
            ((LiveData<Object>) e.getKey()).observeForever(e.getValue());
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onInactive() {
        for (Map.Entry<LiveData<?>, Observer<Object>> e : sources.entrySet()) {
            ((LiveData<Object>) e.getKey()).removeObserver(e.getValue());
        }
    }
}
