package unnamed

internal class ForkTaskRunner(
    private val items: ArrayList<MarkerInterface2>,
    private val owner: ForkingState,
    private val scope: ForkingScope,
    private val target: MarkerInterface2
) :
    Lambda(1), UnaryFunction<ForkingState.ForkingPointContext, Unit> {
    override fun invoke(forkingPoint: ForkingState.ForkingPointContext) {
        // One fork is made per item, in list order. All forks share the same owner, scope and
        // target.
        for (nu in items) {
            forkingPoint.fork(LazyResolver(owner, scope, nu, target))
        }
    }
}
