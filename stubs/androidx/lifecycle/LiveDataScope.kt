// Stand-in for AndroidX Lifecycle (lifecycle-livedata-ktx): the scope in which a liveData block emits.
package androidx.lifecycle

interface LiveDataScope<T> {
    /** Sets the live data's value, on the main thread. */
    suspend fun emit(value: T)
}
