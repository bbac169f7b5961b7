/*
 * A shared function-object instance that sets a ScreenHost's state.dismissFlag to false.
 */
package unnamed

internal class ClearDismissFlag : (ScreenHost) -> Unit {
    companion object {
        val instance = ClearDismissFlag()
    }

    override fun invoke(it: ScreenHost) {
        it.state.dismissFlag = false
    }
}
