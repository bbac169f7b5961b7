/*
 * Builds one mutable list holding list1's items, then list2's, with a null collection adding
 * nothing.
 */
package unnamed

class CombinedList constructor(
    val list1: Collection<*>?,
    val list2: Collection<*>?
) : ArrayList<Any?>() {
    init {
        list1?.let { addAll(it) }
        list2?.let { addAll(it) }
    }
}
