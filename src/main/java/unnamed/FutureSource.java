/*
 * Pairs a Kotlin Flow of T values with a name string.
 */
package unnamed;

public interface FutureSource<T> {

  kotlinx.coroutines.flow.Flow<T> getDataFlow();

  String getName();
}
