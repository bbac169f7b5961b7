/*
 * A comparator that orders comparables in reverse by comparing b to a; reversing it returns
 * NaturalOrder.
 */
package unnamed

internal object ReverseOrder : Comparator<Comparable<Any>> {
    override fun compare(
        a: Comparable<Any>,
        b: Comparable<Any>,
    ): Int = b.compareTo(a)

    override fun reversed(): Comparator<Comparable<Any>> = NaturalOrder
}
