package unnamed;

/** A pool of arrays: d takes an array of at least the given size, c gives one back. */
public interface ArrayPool {
    <T> T d(int size, Class<T> arrayClass);

    <T> void c(T array);
}
