package unnamed;

/** Maps values of one class of keys to results; the class is fixed when it is made. */
public class MemoCache<K, V> {
    public final Class keyClass;

    public MemoCache(Class keyClass) {
        this.keyClass = keyClass;
    }
}
