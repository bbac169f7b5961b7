/*
 * A shared, stateless function that does nothing, for places needing a () -> Unit.
 */
package unnamed

object UnitProvider : () -> Unit {
    override operator fun invoke() {
        // intentional no-op
    }
}
