/*
 * Abstract base that adds nothing of its own and passes its RoomDatabase to SharedStatement's
 * constructor.
 */
package unnamed

abstract class BaseViewModel<T>(repository: RoomDatabase) :
    SharedStatement(repository) {
}
