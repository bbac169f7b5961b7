package unnamed

import java.util.ArrayList

/**
 * Appends into the caller-supplied list instead of returning a new one.
 */
interface ItemFilter : ItemSource {

    fun accepts(fullyQualifiedClassName: QualifiedName): Boolean

    fun collect(fullyQualifiedClassName: QualifiedName, items: ArrayList<Any>)
}
