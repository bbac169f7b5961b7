package unnamed

class PagingHintUpdater(
    private val loadType: LoadType,
    private val newHint: PagingHint?
) : (HintRegistry.HintFlowHolder, HintRegistry.HintFlowHolder) -> Unit {
    override fun invoke(prependHint: HintRegistry.HintFlowHolder, appendHint: HintRegistry.HintFlowHolder) {
        // Only PREPEND updates the prepend holder, and every other load type updates append. A
        // null hint clears loadJob without posting anything.
        if (loadType == LoadType.PREPEND) {
            prependHint.loadJob = newHint
            if (newHint != null) {
                prependHint.hintFlow.post(newHint)
            }
        } else {
            appendHint.loadJob = newHint
            if (newHint != null) {
                appendHint.hintFlow.post(newHint)
            }
        }
    }
}
