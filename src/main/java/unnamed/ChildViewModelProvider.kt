/*
 * Function object that wraps the given provision source in a new Bound on each call.
 */
package unnamed

class ChildViewModelProvider (
    private val provider: ProvisionSource<Any?, Any?, Any?>
) : () -> ProvisionSource.Bound<Any?, Any?, Any?> {

    override fun invoke(): ProvisionSource.Bound<Any?, Any?, Any?> = ProvisionSource.Bound(provider)
}
