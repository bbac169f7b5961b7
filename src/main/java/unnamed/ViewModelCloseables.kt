/*
 * Registry of AutoCloseables tied to a view model: keyed entries go in closeables and unkeyed ones
 * in closeableSet, both guarded by lock. Once isClosed is true, anything added is closed at once
 * instead of being stored.
 */
package unnamed

class ViewModelCloseables {

    @Volatile
    @JvmField
    var isClosed = false
    @JvmField
    val lock = Any()
    @JvmField
    val closeables: MutableMap<String, AutoCloseable> = LinkedHashMap()
    @JvmField
    val closeableSet: MutableSet<AutoCloseable> = LinkedHashSet()

    constructor()
    /**
     * Stores the coroutine scope under a fixed key, so a later addCloseableWithKey call with the
     * same key replaces and closes it.
     */
    internal constructor(viewModelScope: CoroutineScopeProvider) {
        addCloseableWithKey(
            "androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY",
            CloseableCoroutineScope(viewModelScope.getCoroutineContext())
        )
    }

    constructor(vararg closeables: AutoCloseable) {
        closeableSet.addAll(listOf(*closeables))
    }

    internal constructor(viewModelScope: CoroutineScopeProvider, vararg closeables: AutoCloseable) {
        addCloseableWithKey(
            "androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY",
            CloseableCoroutineScope(viewModelScope.getCoroutineContext())
        )
        closeableSet.addAll(listOf(*closeables))
    }

    fun addCloseable(closeable: AutoCloseable) {
        if (isClosed) {
            closeQuietly(closeable)
            return
        }
        synchronized(lock) {
            closeableSet.add(closeable)
        }
    }

    fun addCloseableWithKey(key: String, closeable: AutoCloseable) {
        if (isClosed) {
            closeQuietly(closeable)
            return
        }
        var oldCloseable: AutoCloseable?
        synchronized(lock) {
            oldCloseable = closeables.put(key, closeable)
        }
        // The replaced value is closed after the lock is released; null means the key was new and
        // there is nothing to close.
        closeQuietly(oldCloseable)
    }

    companion object {
        @JvmStatic
        fun closeQuietly(closeable: AutoCloseable?) {
            if (closeable != null) {
                try {
                    closeable.close()
                } catch (e: Exception) {
                    // A failing close is not swallowed here: the exception is thrown again,
                    // wrapped in a RuntimeException.
                    throw RuntimeException(e)
                }
            }
        }
    }
}
