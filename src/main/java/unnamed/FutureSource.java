package unnamed;

/**
 * Supplies a future on demand, with a name identifying the source.
 */
public interface FutureSource<T> {

  Flow3<T> obtainFuture();

  String getName();
}
