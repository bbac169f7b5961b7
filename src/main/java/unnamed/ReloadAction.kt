/*
 * Invoking it calls owner.notifyActivity() and nothing else.
 */
package unnamed

internal class ReloadAction(private val owner: CardSettingsFragment) : NoArgFunction<Unit> {

    override fun invoke() {
        owner.notifyActivity()
    }
}
