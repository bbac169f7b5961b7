package unnamed

import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A store kept in one file: the state of its data, and its file, which is registered among the
 * files in use the first time it is asked for. CacheRemovalCallback unregisters it.
 */
open class FileCacheEntry<T>(private val produceFile: () -> File) {
    @JvmField
    val state = MutableStateFlow<Any?>(null)

    private val file: File by lazy {
        val f = produceFile()
        synchronized(lock) {
            // Two stores on one file would overwrite each other's data.
            check(registry.add(f.absolutePath)) { "There are multiple stores active for the same file: $f" }
        }
        f
    }

    fun file(): File = file

    companion object {
        @JvmField
        val lock = Any()

        @JvmField
        val registry = LinkedHashSet<String>()
    }
}
