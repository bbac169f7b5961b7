/*
 * Receives the prepend and append hint holders. For each direction separately, it stores newHint
 * as that holder's loadJob and pushes it to its hintFlow when shouldReload accepts it against the
 * holder's current loadJob.
 */
package unnamed

internal class MergeHintsLambda(val newHint: LoadHint) :
    FunctionBase<Unit>(2),
    TwoArgFunction<HintHandler.HintFlowHolder, HintHandler.HintFlowHolder, Unit> {
    override fun invoke(
        prependHint: HintHandler.HintFlowHolder,
        appendHint: HintHandler.HintFlowHolder
    ) {
        if (shouldReload(newHint, prependHint.loadJob, LoadDirection.PREPEND)) {
            prependHint.loadJob = newHint
            prependHint.hintFlow.push(newHint)
        }
        if (shouldReload(newHint, appendHint.loadJob, LoadDirection.APPEND)) {
            appendHint.loadJob = newHint
            appendHint.hintFlow.push(newHint)
        }
    }
}
