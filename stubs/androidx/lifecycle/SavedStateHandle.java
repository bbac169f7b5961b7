// Stand-in for AndroidX Lifecycle (lifecycle-viewmodel-savedstate): a key-value state whose
// entries can be observed as LiveData.
package androidx.lifecycle;

import java.util.HashMap;
import java.util.Map;

public final class SavedStateHandle {
    private final Map<String, Object> values = new HashMap<>();
    private final Map<String, MutableLiveData<?>> liveDatas = new HashMap<>();

    public SavedStateHandle() {
    }

    public SavedStateHandle(Map<String, Object> initial) {
        values.putAll(initial);
    }

    public boolean contains(String key) {
        return values.containsKey(key);
    }

    @SuppressWarnings("unchecked")
    public <T> T get(String key) {
        return (T) values.get(key);
    }

    @SuppressWarnings("unchecked")
    public <T> void set(String key, T value) {
        values.put(key, value);
        MutableLiveData<T> live = (MutableLiveData<T>) liveDatas.get(key);
        if (live != null) {
            live.setValue(value);
        }
    }

    @SuppressWarnings("unchecked")
    public <T> T remove(String key) {
        liveDatas.remove(key);
        return (T) values.remove(key);
    }

    @SuppressWarnings("unchecked")
    public <T> MutableLiveData<T> getLiveData(String key) {
        MutableLiveData<T> live = (MutableLiveData<T>) liveDatas.get(key);
        if (live == null) {
            live = values.containsKey(key) ? new MutableLiveData<>((T) values.get(key)) : new MutableLiveData<>();
            liveDatas.put(key, live);
        }
        return live;
    }

    /** getLiveData(key) under its short name. */
    public <T> MutableLiveData<T> b(String key) {
        return getLiveData(key);
    }

    /** set(key, value) under its short name, value first. */
    public <T> void c(T value, String key) {
        set(key, value);
    }
}
