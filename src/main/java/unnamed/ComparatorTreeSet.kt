/*
 * TreeSet that orders, and detects duplicates, by the given comparator.
 */
package unnamed

import java.util.TreeSet

class ComparatorTreeSet<E : Any> (comparator: Comparator<in E>) : TreeSet<E>(comparator)
