package unnamed

/** A [SingleProcessDataStore] whose storage has not been read yet. */
object UninitializedState : DataStoreState<Nothing>()
