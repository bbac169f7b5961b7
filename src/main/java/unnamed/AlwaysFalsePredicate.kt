/*
 * A shared predicate that rejects every value passed to it.
 */
package unnamed

object AlwaysFalsePredicate : (Any) -> Boolean {
    override fun invoke(receiver: Any) = false
}
