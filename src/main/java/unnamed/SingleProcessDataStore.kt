package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * DataStore's store of one process (its 1.0 SingleProcessDataStore, under its shrunk member names): its state (h),
 * a read of its storage (g) and an update (c), as [DataStoreMessageHandler] hands it its messages.
 */
class SingleProcessDataStore<T>(
    private val readData: suspend () -> T,
    private val writeData: suspend (T) -> Unit,
) {
    @JvmField
    val h = MutableStateFlow<DataStoreState<T>>(UninitializedState)

    /** Reads the storage: its data, or the failure that the next read retries. */
    suspend fun g() {
        h.value = try {
            DataState(readData())
        } catch (e: Exception) {
            ReadFailedState(e)
        }
    }

    /** A message to the store: a read (a.a) or an update (a.b). */
    sealed class a<T> {
        /** A read, with the state that its reader saw. */
        class a<T>(@JvmField val a: DataStoreState<T>?) : SingleProcessDataStore.a<T>()

        /** An update: the transform of the current data, and where its result goes. */
        class b<T>(@JvmField val a: suspend (T) -> T, @JvmField val b: CompletableDeferred<T>) : SingleProcessDataStore.a<T>()
    }

    companion object {
        /** Applies an update to the current data (read first when there is none) and writes the result when it differs. */
        @JvmStatic
        suspend fun <T> c(store: SingleProcessDataStore<T>, update: a.b<T>) {
            if (store.h.value !is DataState<T>) {
                store.g()
            }
            val state = store.h.value
            try {
                when (state) {
                    is DataState<T> -> {
                        val newData = update.a(state.value)
                        if (newData != state.value) {
                            store.writeData(newData)
                            store.h.value = DataState(newData)
                        }
                        update.b.complete(newData)
                    }
                    is ReadFailedState<T> -> throw state.error
                    is FinalState<T> -> throw state.error
                    else -> throw IllegalStateException("The data was not read.")
                }
            } catch (e: Throwable) {
                update.b.completeExceptionally(e)
            }
        }
    }
}
