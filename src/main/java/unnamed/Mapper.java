package unnamed;

/**
 * Function that maps data of type T to type U.
 *
 * @param <T> Type of the input data
 * @param <U> Type of the mapped output
 */
public interface Mapper<T, U> {

    /**
     * Applies the mapping function to an input data.
     *
     * @param data Data of type T.
     * @return Mapped data of type U.
     */
    U apply(T data);
}
