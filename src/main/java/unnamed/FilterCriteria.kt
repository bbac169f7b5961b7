package unnamed

class FilterCriteria {

    // Every instance equals every other one; hashing and printing are not supported.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is FilterCriteria
    }

    /**
     * hashCode always throws, so instances cannot serve as keys in hash-based sets or maps.
     */
    override fun hashCode(): Int = throw NullPointerException()

    override fun toString(): String = throw NullPointerException()
}
