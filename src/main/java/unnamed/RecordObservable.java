package unnamed;

/** A recorded value, as it was given. */
public final class RecordObservable {
    public Object value;

    public RecordObservable(Object value) {
        this.value = value;
    }
}
