package unnamed

import java.io.Closeable

/**
 * Holds closeables that are closed once when clear() runs, after which onCleared() is called.
 */
abstract class CloseableViewModel {

    /**
     * Every constructor assigns this, and the null checks below still guard each read.
     */
    private val impl: ViewModelCloseables?

    constructor() {
        impl = ViewModelCloseables()
    }

    /**
     * [AutoCloseable]s registered via this constructor will be closed when
     * this ViewModel is cleared.
     *
     * @param closeables objects to be cleared on viewModel clear.
     */
    constructor(vararg closeables: AutoCloseable) {
        impl = ViewModelCloseables(*closeables)
    }

    /**
     * [Closeable]s registered via this constructor will be closed when
     * this ViewModel is cleared.
     *
     * @param closeables objects to be cleared on viewModel clear.
     */
    constructor(vararg closeables: Closeable) {
        impl = ViewModelCloseables(*closeables)
    }

    /**
     * Adds [closeable] into the internal set of closeables, which
     * will be closed when this ViewModel is cleared.
     *
     * @param closeable the [Closeable] to add
     */
    open fun addCloseable(closeable: Closeable) {
        impl?.addCloseable(closeable)
    }


    /**
     * The [AutoCloseable] version of [CloseableViewModel.addCloseable].
     */
    open fun addCloseable(closeable: AutoCloseable) {
        impl?.addCloseable(closeable)
    }


    /**
     * Constructs an instance of CloseableViewModel.
     *
     * @param viewModelScope - The scope handed to the closeables of this ViewModel.
     * @param closeables objects to be cleared on viewModel clear.
     */
    internal constructor(viewModelScope: CoroutineScopeProvider, vararg closeables: AutoCloseable) {
        impl = ViewModelCloseables(viewModelScope, *closeables)
    }

    /**
     * Constructs an instance of CloseableViewModel.
     *
     * @param viewModelScope - The scope handed to the closeables of this ViewModel.
     */
    internal constructor(viewModelScope: CoroutineScopeProvider) {
        impl = ViewModelCloseables(viewModelScope)
    }

    /**
     * Associate a closeable with key [key].
     *
     * @param key      The key with which the Closeable is to be associated.
     * @param closeable   The Closeable to be associated with the specified key.
     */
    fun addCloseable(key: String, closeable: AutoCloseable) {
        impl?.addCloseableWithKey(key, closeable)
    }

    /**
     * Returns the Closeable previously associated with the specified [key].
     *
     * @param key the key of the entry whose Closeable is to be returned.
     * @return the Closeable previously associated with the specified [key],
     * or null if there was no Closeable associated with the key.
     */
    fun <T : AutoCloseable> getCloseable(key: String): T? {
        // Copied to a local so the smart cast to non-null holds inside the branch.
        val impl = impl
        @Suppress("UNCHECKED_CAST")
        return if (impl != null) {
            // Reads under the same lock that clear() uses. The cast is unchecked, so a wrong T
            // fails only where the caller uses the value.
            synchronized(impl.lock) { impl.closeables[key] } as T?
        } else {
            null
        }
    }

    /**
     * This method will be called when this ViewModel is no longer used and will be destroyed.
     *
     * It is useful when ViewModel observes some data and you need to clear this subscription to
     * prevent a leak of this ViewModel.
     *
     */
    open fun onCleared() {
    }

    /**
     * onCleared() runs on every call, even after the closeables were already closed.
     */
    internal fun clear() {
        val impl = impl
        // Closes every keyed and unkeyed closeable only once
        if (impl != null && !impl.isClosed) {
            // Set before closing, so a repeat call skips both close loops.
            impl.isClosed = true
            synchronized(impl.lock) {
                for (closeable in impl.closeables.values) {
                    ViewModelCloseables.closeQuietly(closeable)
                }
                for (closeable in impl.closeableSet) {
                    ViewModelCloseables.closeQuietly(closeable)
                }
                // Only the unkeyed list is emptied. Keyed entries stay in the map, so getCloseable
                // still returns them after clear.
                impl.closeableSet.clear()
            }
        }
        onCleared()
    }
}
