// Stand-in for Glide's GifDrawable: only the path to its decoder's encoded data, which the bytes
// transcoder reads (state, frame loader, decoder).
package unnamed

import java.nio.ByteBuffer

class GifDrawable(@JvmField val state: State) {
    class State(@JvmField val frameLoader: FrameLoader)

    class FrameLoader(@JvmField val gifDecoder: Decoder)

    class Decoder(@JvmField val data: ByteBuffer)
}
