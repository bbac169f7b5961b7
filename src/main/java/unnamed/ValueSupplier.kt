/*
 * Exposes one untyped value, with a nested functional interface for yes/no checks.
 */
package unnamed

interface ValueSupplier {
    val value: Any?

    fun interface BooleanCondition {
        fun isSatisfied(): Boolean
    }
}
