/*
 * One shared object pool whose storage is an ArrayStack set at initialization.
 */
package unnamed

object SingletonHolder : SimpleObjectPool<Any>() {
    init { pool = ArrayStack() }
}
