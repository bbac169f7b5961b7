package unnamed

/** The one scope that every AutoDisposer builds its effect in. */
object EffectScopeHolder {
    @JvmField
    val scope = EffectScope()
}
