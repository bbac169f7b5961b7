package unnamed;

/** MutableLiveData under the name the document and payment view models use. */
public class LiveValue<T> extends SettableLiveData<T> {
    public LiveValue() {
    }

    public LiveValue(T value) {
        super(value);
    }
}
