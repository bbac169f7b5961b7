// Stand-in for Glide's ByteBufferUtil: the backing array of a buffer with its offset and limit, and a
// stream read whole into a buffer.
package unnamed

import java.io.InputStream
import java.nio.ByteBuffer

object ByteBufferUtil {
    class SafeArray(@JvmField val data: ByteArray, @JvmField val offset: Int, @JvmField val limit: Int)

    /** The rest of the stream, in a direct buffer ready to read. */
    @JvmStatic
    fun fromStream(stream: InputStream): ByteBuffer {
        val bytes = stream.readBytes()
        val buffer = ByteBuffer.allocateDirect(bytes.size).put(bytes)
        buffer.flip()
        return buffer
    }
}
