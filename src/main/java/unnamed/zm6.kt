package unnamed

/** An account whose product `RevolvingAccountPredicate` checks: `J0` holds it, `a` gives it. */
interface zm6 {
    fun J0(): ProductSource

    fun interface ProductSource {
        fun a(): Any?
    }
}
