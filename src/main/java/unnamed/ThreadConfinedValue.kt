/*
 * Reads and writes find the calling thread by its id. The main thread (MainThread.ID) uses
 * mainThreadValue without locking, and other threads look up their slot in the ThreadValueMap held
 * by map. Reads never lock, while writes from other threads are serialized on lock. A write either
 * updates an existing slot in place or replaces map with the result of newWith.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference

/**
 * Holds one value per thread: the main thread's value is kept in a plain field,
 * the other threads' values in a copy-on-write map.
 */
class ThreadConfinedObject<T> {
    @JvmField
    var mainThreadValue: T? = null

    @JvmField
    val map = AtomicReference<ThreadValueMap>(ThreadValueMaps.EMPTY)

    @JvmField
    val lock = Any()

    fun get(): T? {
        val value: Any? = if (Thread.currentThread().id == MainThread.ID) {
            mainThreadValue
        } else {
            val current = map.get()
            val index = current.indexOf(Thread.currentThread().id)
            // A thread that has never called set reads null here.
            if (index >= 0) current.values[index] else null
        }
        @Suppress("UNCHECKED_CAST")
        return value as T?
    }

    fun set(value: T?) {
        val id = Thread.currentThread().id
        if (id == MainThread.ID) {
            mainThreadValue = value
        } else {
            synchronized(lock) {
                val current = map.get()
                val index = current.indexOf(id)
                if (index >= 0) {
                    current.values[index] = value
                    return
                }
                map.set(current.newWith(id, value))
            }
        }
    }
}
