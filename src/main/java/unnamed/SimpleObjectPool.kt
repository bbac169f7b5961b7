/*
 * Keeps up to a fixed number of released objects as a stack for reuse: release pushes one, and
 * acquire pops the most recently released one or returns null when empty.
 */
package unnamed

open class SimpleObjectPool<T : Any> : PoolBase<T> {

    var size: Int = 0
    lateinit var pool: Array<Any?>

    constructor(maxPoolSize: Int) {
        if (maxPoolSize <= 0) {
            throw IllegalArgumentException("The max pool size must be > 0")
        }
        pool = arrayOfNulls(maxPoolSize)
    }

    constructor()

    override fun release(instance: T): Boolean {
        // The identity check covers the filled slots, so releasing the same object twice throws.
        for (i in 0..<size) {
            if (pool[i] === instance) {
                throw IllegalStateException("Already in the pool!")
            }
        }
        if (size < pool.size) {
            pool[size] = instance
            size++
            return true
        }
        // A full pool rejects the instance and returns false.
        return false
    }

    @Suppress("UNCHECKED_CAST")
    override fun acquire(): T? {
        if (size > 0) {
            val lastIndex = size - 1
            val element = pool[lastIndex] as T
            // Clears the slot so the pool holds no reference to a handed-out object.
            pool[lastIndex] = null
            size = lastIndex
            return element
        }
        return null
    }

}
