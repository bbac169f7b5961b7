/*
 * Stores newHint as loadJob on the prepend holder for PREPEND and on the append holder for any
 * other load type. It posts the hint to that holder's hintFlow only when it is non-null, so a null
 * hint clears the field without posting.
 */
package unnamed

class PagingHintUpdater(
    private val loadType: LoadType,
    private val newHint: LoadHint?
) : (HintHandler.HintFlowHolder, HintHandler.HintFlowHolder) -> Unit {
    override fun invoke(prependHint: HintHandler.HintFlowHolder, appendHint: HintHandler.HintFlowHolder) {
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
