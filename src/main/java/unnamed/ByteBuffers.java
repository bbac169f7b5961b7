package unnamed;

import java.io.InputStream;
import java.nio.ByteBuffer;

/** The image readers' helpers for byte buffers: back to the start, and a stream over one. */
public final class ByteBuffers {
    private ByteBuffers() {
    }

    /** The buffer at its first byte; null stays null. */
    public static ByteBuffer rewind(ByteBuffer buffer) {
        return buffer == null ? null : (ByteBuffer) buffer.position(0);
    }

    /** Reads a buffer's bytes from its position to its limit; mark and reset move within it. */
    public static final class BufferStream extends InputStream {
        private final ByteBuffer buffer;
        private int markPosition = -1;

        public BufferStream(ByteBuffer buffer) {
            this.buffer = buffer;
        }

        @Override
        public int available() {
            return buffer.remaining();
        }

        @Override
        public int read() {
            return buffer.hasRemaining() ? buffer.get() & 0xff : -1;
        }

        @Override
        public int read(byte[] bytes, int offset, int length) {
            if (!buffer.hasRemaining()) {
                return -1;
            }
            int count = Math.min(length, buffer.remaining());
            buffer.get(bytes, offset, count);
            return count;
        }

        @Override
        public long skip(long count) {
            if (!buffer.hasRemaining()) {
                return -1;
            }
            int skipped = (int) Math.min(count, buffer.remaining());
            buffer.position(buffer.position() + skipped);
            return skipped;
        }

        @Override
        public synchronized void mark(int readLimit) {
            markPosition = buffer.position();
        }

        @Override
        public synchronized void reset() throws java.io.IOException {
            if (markPosition == -1) {
                throw new java.io.IOException("Cannot reset to unset mark position");
            }
            buffer.position(markPosition);
        }

        @Override
        public boolean markSupported() {
            return true;
        }
    }
}
