// Stand-in for AndroidX Lifecycle (lifecycle-livedata-ktx): the live data that a liveData block feeds.
package androidx.lifecycle

open class CoroutineLiveData<T> : MediatorLiveData<T>() {
    private var emittedSource: LiveData<*>? = null

    /** Stops following the source that an earlier emitSource handed in, so that an emitted value stands. */
    fun clearSource() {
        emittedSource?.let { removeSource(it) }
        emittedSource = null
    }
}
