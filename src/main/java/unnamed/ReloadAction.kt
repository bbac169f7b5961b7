package unnamed

internal class ReloadAction(private val owner: WalletCardFragment) : Function0<Unit> {

    /**
     * Takes no input and only forwards to notifyActivity on the fragment.
     */
    override fun invoke() {
        owner.notifyActivity()
    }
}
