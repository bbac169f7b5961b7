package unnamed

/** A [SingleProcessDataStore]'s data, as last read or written. */
class DataState<T>(@JvmField val value: T) : DataStoreState<T>()
