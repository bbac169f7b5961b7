package unnamed

/** An account whose product `RevolvingAccountPredicate` checks: `productSource` holds it, `product` gives it. */
interface ProductAccount {
    fun productSource(): ProductSource

    fun interface ProductSource {
        fun product(): Any?
    }
}
