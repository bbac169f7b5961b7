/*
 * Pairs a URL with a byte payload and gives the pair value semantics. Equality and hashing use the
 * payload's contents rather than the array's identity, together with the URL.
 */
package unnamed

class BatchContainer(@JvmField val url: String, @JvmField val payload: ByteArray) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as BatchContainer
        if (!payload.contentEquals(other.payload)) return false
        if (url != other.url) return false
        return true
    }

    /**
     * The hash is the content hash times 31 plus the URL's hash, so two instances with equal
     * contents hash alike, as equals requires.
     */
    override fun hashCode(): Int {
        val result = payload.contentHashCode() * 31
        return url.hashCode() + result
    }

    override fun toString(): String =
        "BatchContainer(payload=" + payload.contentToString() + ", url=" + url + ")"
}
