package unnamed

/** A [SingleProcessDataStore] that has ended: it neither reads nor writes again. */
class FinalState<T>(@JvmField val error: Throwable) : DataStoreState<T>()
