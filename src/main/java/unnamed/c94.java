package unnamed;

/** MutableLiveData under its short name; k is setValue, i postValue. */
public class c94<T> extends MutableLiveData<T> {
    public c94() {
    }

    public c94(T value) {
        super(value);
    }

    public void k(T value) {
        setValue(value);
    }

    public void i(T value) {
        postValue(value);
    }
}
