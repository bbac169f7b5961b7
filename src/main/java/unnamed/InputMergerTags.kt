/*
 * Holds the InputMerger log tag, built once through Logger4's prefix.
 */
package unnamed

internal object InputMergerTags {
    @JvmField
    val TAG: String

    init {
        val tagWithPrefix = Logger4.tagWithPrefix("InputMerger")
        TAG = tagWithPrefix
    }
}
