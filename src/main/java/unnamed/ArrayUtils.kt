package unnamed

/**
 * Array helpers of the Swiss table (SwissHashSet).
 */
object ArrayUtils {
    /** Marks every slot of the metadata empty (0x80 in each byte). */
    fun fill(metadata: LongArray) {
        metadata.fill(-0x7f7f7f7f7f7f7f80L)
    }
}
