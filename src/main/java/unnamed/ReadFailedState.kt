package unnamed

/** A failed read of a [SingleProcessDataStore]'s storage; the next read tries again. */
class ReadFailedState<T>(@JvmField val error: Throwable) : DataStoreState<T>()
