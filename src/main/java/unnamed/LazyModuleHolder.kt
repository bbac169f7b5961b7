package unnamed

class LazyModuleHolder(
    private val storageManager: StorageManager,
    private val computation: () -> KotlinType
) : LazyBase() {

    private val lazyValue = storageManager.createLazyValue(computation)

    /**
     * Refinement stays lazy: the refined holder computes nothing until its value is first read.
     */
    override fun refine(kotlinTypeRefiner: Options): KotlinType =
        LazyModuleHolder(
            storageManager,
            RefinementComputation(
                kotlinTypeRefiner,
                this
            )
        )

    override fun get(): KotlinType = lazyValue()

    override val isComputed: Boolean
        get() {
            // Any state other than not-computed or computing counts as computed.
            val state = (lazyValue as LockBasedStorage.LazyValue<*>).state
            return (state != LockBasedStorage.ComputationState.NOT_COMPUTED
                    && state != LockBasedStorage.ComputationState.COMPUTING)
        }
}
