/*
 * Page of data paired with the offset of its source page. originalPageOffsets is a one-element
 * array built from hintOriginalPageOffset, so TransformablePage(3, listOf("a")) holds [3], and
 * hintOriginalIndices is always null. Equality and hashing compare the array by content, so two
 * pages with equal fields are equal even though each holds its own array.
 */
package unnamed

class TransformablePage<T>(
    @JvmField val hintOriginalPageOffset: Int,
    @JvmField val data: List<T>,
) {
    companion object {
        @JvmField
        val EMPTY = TransformablePage<Any>(0, emptyList())
    }

    @JvmField
    val originalPageOffsets: IntArray = intArrayOf(hintOriginalPageOffset)

    @JvmField
    val hintOriginalIndices: List<Int>? = null

    override fun toString(): String {
        return listOf(
            "TransformablePage(originalPageOffsets=${originalPageOffsets.toList()}",
            "data=$data",
            "hintOriginalPageOffset=$hintOriginalPageOffset",
            "hintOriginalIndices=$hintOriginalIndices)",
        ).joinToString(", ")
    }

    override fun hashCode(): Int {
        // contentHashCode hashes the array's elements, which matches contentEquals in equals; the
        // array's identity hash would break the equals/hashCode contract.
        var result = originalPageOffsets.contentHashCode()
        result = 31 * result + data.hashCode()
        result = 31 * result + hintOriginalPageOffset
        // hintOriginalIndices is null here, and Kotlin's Any?.hashCode gives 0 for null.
        result = 31 * result + hintOriginalIndices.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TransformablePage<*>

        if (!originalPageOffsets.contentEquals(other.originalPageOffsets)) return false
        if (data != other.data) return false
        if (hintOriginalPageOffset != other.hintOriginalPageOffset) return false
        if (hintOriginalIndices != other.hintOriginalIndices) return false

        return true
    }
}
