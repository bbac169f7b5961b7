package unnamed

class DataStoreMessageHandler<T>(val store: SingleProcessDataStore<T>) {
    /**
     * Read messages (a.a) start a read from an uninitialized state, and fail in a final state.
     * Messages of type a.b go to c instead.
     */
    suspend fun handle(item: SingleProcessDataStore.a<T>) {
        if (item is SingleProcessDataStore.a.a<T>) {
            when (val state = store.h.value) {
                is DataState<T> -> Unit
                // A failed read is only retried when it is the state the reader saw.
                is ReadFailedState<T> -> if (state === item.a) store.g()
                UninitializedState -> store.g()
                is FinalState<T> -> throw IllegalStateException("Can't read in final state.")
                else -> Unit
            }
        } else if (item is SingleProcessDataStore.a.b<T>) {
            SingleProcessDataStore.c(store, item)
        }
    }
}
