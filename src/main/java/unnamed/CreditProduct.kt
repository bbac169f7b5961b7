package unnamed

/** A credit product; `productKind` gives its kind (`RevolvingCreditKind` for a revolving credit). */
open class CreditProduct(private val kind: Any?) {
    fun productKind(): Any? = kind
}
