// Stand-in for AndroidX Lifecycle (lifecycle-livedata-ktx): LiveData from a Flow, collected while
// observed, and a Flow of a LiveData's values.
@file:JvmName("FlowLiveDataConversions")

package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun <T> Flow<T>.asLiveData(): LiveData<T> {
    val flow = this
    return object : MediatorLiveData<T>() {
        private var job: Job? = null

        override fun onActive() {
            super.onActive()
            job = CoroutineScope(Dispatchers.Main.immediate).launch {
                flow.collect { value = it }
            }
        }

        override fun onInactive() {
            super.onInactive()
            job?.cancel()
            job = null
        }
    }
}

fun <T> LiveData<T>.asFlow(): Flow<T> = callbackFlow {
    val observer = Observer<T> { trySend(it) }
    withContext(Dispatchers.Main.immediate) { observeForever(observer) }
    awaitClose {
        CoroutineScope(Dispatchers.Main.immediate).launch { removeObserver(observer) }
    }
}
