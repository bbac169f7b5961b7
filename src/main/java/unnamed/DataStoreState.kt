package unnamed

/** What a [SingleProcessDataStore] holds: no read yet, its data, a failed read, or its end. */
abstract class DataStoreState<out T>
