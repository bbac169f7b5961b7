package unnamed;

/** The lifecycle library's MutableLiveData as the inlined LiveData helpers in unnamed name it. */
public class MutableLiveData<T> extends androidx.lifecycle.MutableLiveData<T> {
    public MutableLiveData() {
    }

    public MutableLiveData(T value) {
        super(value);
    }
}
