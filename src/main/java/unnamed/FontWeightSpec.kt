package unnamed

/** A font weight from 1 to 1000; 400 is normal. */
class FontWeightSpec(@JvmField val weight: Int) {
    override fun equals(other: Any?): Boolean = other is FontWeightSpec && other.weight == weight

    override fun hashCode(): Int = weight

    companion object {
        @JvmField
        val NORMAL = FontWeightSpec(400)
    }
}
