package unnamed;

/** MutableLiveData with short setters: k is setValue, i postValue. */
public class SettableLiveData<T> extends MutableLiveData<T> {
    public SettableLiveData() {
    }

    public SettableLiveData(T value) {
        super(value);
    }

    public void k(T value) {
        setValue(value);
    }

    public void i(T value) {
        postValue(value);
    }
}
