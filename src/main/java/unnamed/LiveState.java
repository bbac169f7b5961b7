package unnamed;

/** MutableLiveData under the name the card view models use: getState/setState read and set the value, postState posts it. */
public class LiveState<T> extends SettableLiveData<T> {
    public LiveState() {
    }

    public LiveState(T value) {
        super(value);
    }

    public T getState() {
        return getValue();
    }

    public void setState(T value) {
        setValue(value);
    }

    public void postState(T value) {
        postValue(value);
    }
}
