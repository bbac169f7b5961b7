package unnamed

/** A name filter that takes every name. */
class TruePredicate : (DeclarationName) -> Boolean {
    override fun invoke(name: DeclarationName): Boolean = true

    companion object {
        @JvmField
        val instance = TruePredicate()
    }
}
