// Stand-in for Glide's ByteBufferUtil: the backing array of a buffer with its offset and limit.
package unnamed

object ByteBufferUtil {
    class SafeArray(@JvmField val data: ByteArray, @JvmField val offset: Int, @JvmField val limit: Int)
}
