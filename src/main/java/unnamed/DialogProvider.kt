/*
 * Shows a dialog in the fragment's context and returns DialogUtils' result.
 */
package unnamed

class DialogProvider(val fragment: DialogOwnerFragment) : () -> Any? {
    override fun invoke(): Any? {
        val context = fragment.requireContext()
        return DialogUtils.showDialog(context, true, 2132084240, 2132084101)
    }
}
