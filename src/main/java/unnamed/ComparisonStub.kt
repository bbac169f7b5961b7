/*
 * Equality depends only on the exact runtime class: two instances of the same class always compare
 * equal, since no fields are compared.
 */
package unnamed

class ComparisonStub {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null argument or one of a different class, including a subclass, fails here before the
        // cast below.
        if (javaClass != other?.javaClass) return false

        other as ComparisonStub

        if (javaClass != other.javaClass) return false
        if (javaClass != other.javaClass) return false
        if (javaClass != other.javaClass) return false

        return true
    }

    override fun hashCode(): Int {
        throw NullPointerException()
    }
}
