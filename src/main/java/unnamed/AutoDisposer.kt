/*
 * Ties one subscription to lifecycle hooks. release creates it from the factory with the shared
 * EffectScopeHolder scope, and stop disposes and clears it.
 */
package unnamed

class AutoDisposer(
    val factory: UnaryFunction<EffectScope, Disposable2>
) : LifecycleHooks {
    var subscription: Disposable2? = null

    override fun start() {
        // no-op
    }

    override fun stop() {
        subscription?.dispose()
        subscription = null
    }

    override fun release() {
        subscription = factory.invoke(EffectScopeHolder.scope)
    }
}
