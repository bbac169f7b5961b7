/*
 * Holds a keyed resource: its MIME type and its raw bytes.
 */
package unnamed

class SrmResource(private val key: String,
                  val mimeType: String,
                  val data: ByteArray) {
    /**
     * Equality and hashCode depend on key alone, so two resources with the same key but different
     * data or MIME type compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        if (key != (other as? SrmResource)?.key) return false

        return true
    }

    override fun hashCode(): Int {
        return key.hashCode()
    }

    /**
     * Prints the full byte content, so long data gives long strings.
     */
    override fun toString(): String {
        return "SrmResource(key=$key, data=${data.contentToString()}, mimeType=$mimeType)"
    }
}
