package unnamed

/**
 * Missing components read as -1, so major, minor and patch are always defined.
 */
abstract class BinaryVersion(vararg numbers: Int) {
    @JvmField
    val numbers: IntArray

    /**
     * Returns the first component of the version array or -1 if the array is empty.
     */
    val major: Int

    /**
     * Returns the second component of the version array or -1 if the array is too small.
     */
    val minor: Int

    /**
     * Returns the third component of the version array or -1 if the array is too small.
     */
    val patch: Int

    val extra: List<Int>

    init {
        this.numbers = numbers
        major = numbers.getOrNull(0) ?: -1
        minor = numbers.getOrNull(1) ?: -1
        patch = numbers.getOrNull(2) ?: -1
        extra = if (numbers.size > 3) {
            // The 1024 limit is checked only when extra components exist.
            require(numbers.size <= 1024) { "BinaryVersion with length more than 1024 are not supported. Provided length ${numbers.size}." }
            // toList copies, so extra is a separate list from the numbers array.
            numbers.asList().subList(3, numbers.size).toList()
        } else {
            emptyList()
        }
    }

    /**
     * Compares major, then minor, then patch, and ignores extra. For example, 1.4.0 is at least
     * 1.3.9.
     */
    fun isAtLeast(expectedMajor: Int, expectedMinor: Int, expectedPatch: Int): Boolean {
        var result = major > expectedMajor
        if (result) return true
        result = major < expectedMajor
        if (result) {
            return false
        }
        if (minor > expectedMinor) return true
        if (minor < expectedMinor) return false
        return patch >= expectedPatch
    }

    override fun equals(other: Any?): Boolean {
        // Only exact same-class versions can be equal. (1,2) equals (1,2,-1) because patch is -1
        // in both.
        if (other == null || javaClass != other.javaClass) return false

        return other is BinaryVersion &&
                major == other.major &&
                minor == other.minor &&
                patch == other.patch &&
                extra == other.extra
    }

    override fun hashCode(): Int {
        var result = major
        result += 31 * result + minor
        result += 31 * result + patch
        result += 31 * result + extra.hashCode()
        return result
    }

    override fun toString(): String {
        // Stops at the first -1, so (1,-1,3) prints "1" and an empty version prints "unknown".
        val head = numbers.takeWhile { it != -1 }
        return if (head.isEmpty()) "unknown" else head.joinToString(".")
    }
}
