/*
 * Represents a font weight from 1 to 1000 that is compared, equated and hashed by its number
 * alone, with shared constants for the nine hundreds.
 */
package unnamed

class FontWeight(val weight: Int) : Comparable<FontWeight> {

    companion object {
        val SEMI_BOLD = FontWeight(600)
        val NORMAL = FontWeight(400)
        /**
         * Ordered from 100 to 900. NORMAL and SEMI_BOLD are declared first, so they are already
         * initialised when this list reads them.
         */
        val ALL = listOf(
            FontWeight(100),
            FontWeight(200),
            FontWeight(300),
            NORMAL,
            FontWeight(500),
            SEMI_BOLD,
            FontWeight(700),
            FontWeight(800),
            FontWeight(900),
        )
    }

    init {
        // Outside 1..1000 construction throws IllegalArgumentException, so 0 and 1001 fail while 1
        // and 1000 pass.
        require(weight in 1..1000) {
            "Font weight can be in range [1, 1000]. Current value: $weight"
        }
    }

    override fun compareTo(other: FontWeight): Int = weight.compareTo(other.weight)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FontWeight) return false
        return weight == other.weight
    }

    /**
     * Hashing by the weight keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int = weight

    override fun toString(): String = "FontWeight(weight=$weight)"
}
