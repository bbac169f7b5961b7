/*
 * Object pool whose acquire and release hold one private lock, so concurrent calls into the base
 * pool are serialised.
 */
package unnamed

class SynchronizedPool<T : Any>(size: Int) : SimpleObjectPool<T>(size) {

    private val lock = Any()

    override fun release(instance: T): Boolean {
        synchronized(lock) {
            return super.release(instance)
        }
    }

    override fun acquire(): T? {
        synchronized(lock) {
            return super.acquire()
        }
    }
}
