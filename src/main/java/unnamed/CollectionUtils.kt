package unnamed

/** Checks of the amounts typed into the request forms. */
object CollectionUtils {
    /**
     * True when the typed amount lies within the limits, bounds included. A blank or unreadable
     * amount counts as 0, and a missing bound does not limit.
     */
    @JvmStatic
    fun isInRange(amount: String?, min: Double?, max: Double?): Boolean {
        val value = amount?.trim()?.replace(',', '.')?.toDoubleOrNull() ?: 0.0
        return (min == null || value >= min) && (max == null || value <= max)
    }
}
