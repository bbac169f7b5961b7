/*
 * Adapts a CardSettingsFragment into a no-argument function that calls its notifyActivity.
 */
package unnamed

private class CallbackInvoker(private val viewModel: CardSettingsFragment) : () -> Unit {
    override fun invoke() = viewModel.notifyActivity()
}
