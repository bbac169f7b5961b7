/*
 * Collects bytes in a 65536-byte array taken from bufferPool and hands them to the wrapped stream
 * in full-buffer chunks or on flush. Every write method appends at count and advances it, and a
 * buffer that becomes full is written out at once so count drops back to zero. A write of at least
 * a buffer's length that arrives while nothing is pending skips the array and goes straight to the
 * wrapped stream. close flushes, closes the wrapped stream and then passes the array back to
 * bufferPool.c.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class BufferedPooledOutputStream extends OutputStream {
    /**
     * Number of pending bytes in buffer[0..count); because full buffers are drained at once, it
     * stays below buffer.length between calls.
     */
    public int count;
    public final OutputStream out;
    public final ArrayPool bufferPool;
    /**
     * Set to null by close once the array has been passed back to the pool.
     */
    public byte[] buffer;

    public BufferedPooledOutputStream(FileOutputStream out, ArrayPool bufferPool) {
        this.out = out;
        this.bufferPool = bufferPool;
        this.buffer = bufferPool.d(65536, byte[].class);
    }

    @Override // java.io.OutputStream, java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        OutputStream outputStream = this.out;
        // Flushing first sends pending bytes before the stream closes, and the finally block
        // closes the wrapped stream even when flush throws; if either throws, the exception leaves
        // before the buffer is released.
        try {
            flush();
        } finally {
            outputStream.close();
        }
        byte[] pooled = this.buffer;
        // The null check makes a second close skip releasing the same array to the pool twice.
        if (pooled != null) {
            this.bufferPool.c(pooled);
            this.buffer = null;
        }
    }

    @Override // java.io.OutputStream, java.io.Flushable
    public final void flush() throws IOException {
        int pending = this.count;
        OutputStream outputStream = this.out;
        // Pending bytes go out before out.flush so their order is kept, and out.flush runs even
        // when nothing was pending.
        if (pending > 0) {
            outputStream.write(this.buffer, 0, pending);
            this.count = 0;
        }
        outputStream.flush();
    }

    @Override // java.io.OutputStream
    public final void write(int value) throws IOException {
        byte[] bytes = this.buffer;
        int position = this.count;
        int newCount = position + 1;
        this.count = newCount;
        bytes[position] = (byte) value;
        // The byte that fills the array triggers the drain, e.g. with 65536 bytes the 65536th
        // write sends all 65536 and resets count to 0.
        if (newCount == bytes.length) {
            if (newCount > 0) {
                this.out.write(bytes, 0, newCount);
                this.count = 0;
                return;
            }
        }
    }

    @Override // java.io.OutputStream
    public final void write(byte[] bytes) throws IOException {
        write(bytes, 0, bytes.length);
    }

    @Override // java.io.OutputStream
    public final void write(byte[] bytes, int offset, int length) throws IOException {
        int toCopy;
        int written = 0;
        // Each pass copies as much as fits and drains when full, e.g. count 65000 and length 1000
        // copy 536 and drain, then a second pass copies the other 464; a zero length makes one
        // empty pass.
        do {
            int remaining = length - written;
            int start = offset + written;
            int pending = this.count;
            OutputStream outputStream = this.out;
            // The bypass applies only when count is 0, so buffered bytes are never overtaken; e.g.
            // 100000 bytes with an empty buffer go out in one call.
            if (pending == 0 && remaining >= this.buffer.length) {
                outputStream.write(bytes, start, remaining);
                return;
            }
            toCopy = Math.min(remaining, this.buffer.length - pending);
            System.arraycopy(bytes, start, this.buffer, this.count, toCopy);
            int newCount = this.count + toCopy;
            this.count = newCount;
            written += toCopy;
            byte[] pooled = this.buffer;
            if (newCount == pooled.length) {
                if (newCount > 0) {
                    outputStream.write(pooled, 0, newCount);
                    this.count = 0;
                }
            }
        } while (written < length);
    }

}
