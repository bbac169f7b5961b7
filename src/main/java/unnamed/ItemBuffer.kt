/*
 * Generic holder of one mutable list, empty when created, that callers fill directly.
 */
package unnamed

class ItemBuffer<T> {

    val items = ArrayList<T>()
}
