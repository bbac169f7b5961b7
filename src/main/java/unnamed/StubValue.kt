/*
 * Only identity comparisons and comparisons with null or a non-StubValue return normally, so a
 * StubValue cannot serve as a hash key or be printed.
 */
package unnamed

// Hashing, printing or comparing with a different instance throws.
class StubValue {
    override fun hashCode(): Int {
        throw NullPointerException()
    }

    override fun equals(other: Any?): Boolean {
        return if (other == null) {
            false
        } else if (other !is StubValue) {
            false
        } else if (this !== other as StubValue) {
            throw NullPointerException()
        } else {
            true
        }
    }

    override fun toString(): String {
        throw NullPointerException()
    }
}
