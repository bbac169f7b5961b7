/*
 * Unions the items of every source into one set, but returns null as soon as any source reports
 * null items.
 */
package unnamed

object ItemSetCollector {
    @JvmStatic
    fun flattenToSet(iterable: Iterable<SetSource>): HashSet<Name>? {
        var destination: HashSet<Name>? = HashSet()
        for (device in iterable) {
            val items = device.items()
            if (items == null) {
                destination = null
                break
            } else {
                destination!!.addAll(items)
            }
        }
        return destination
    }
}
