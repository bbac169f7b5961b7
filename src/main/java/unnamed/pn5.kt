package unnamed

import java.io.Serializable

/**
 * What a builder collection writes when serialized: its elements and a tag (1 a set, otherwise a
 * list); reading it back gives a read-only collection of that kind.
 */
class pn5(private val tag: Int, collection: Collection<*>) : Serializable {
    private val elements: ArrayList<Any?> = ArrayList(collection)

    private fun readResolve(): Any =
        if (tag == 1) java.util.Collections.unmodifiableSet(LinkedHashSet(elements))
        else java.util.Collections.unmodifiableList(elements)

    companion object {
        private const val serialVersionUID = 0L
    }
}
