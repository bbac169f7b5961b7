package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A buffered stream whose buffer comes from an array pool and goes back to it on release. A mark
 * holds up to markLimit bytes: the buffer grows (from the pool) to keep them, so reset can go back
 * to the mark until more than markLimit bytes have been read past it.
 */
public class RecyclableStream extends FilterInputStream {
    private static final int DEFAULT_BUFFER_SIZE = 64 * 1024;

    private final ArrayPool byteArrayPool;
    public volatile byte[] buffer;
    public int markLimit;
    private int count;
    private int position;
    private int markPosition = -1;

    public RecyclableStream(InputStream in, ArrayPool byteArrayPool) {
        super(in);
        this.byteArrayPool = byteArrayPool;
        this.buffer = byteArrayPool.d(DEFAULT_BUFFER_SIZE, byte[].class);
    }

    private byte[] openBuffer() throws IOException {
        byte[] current = buffer;
        if (current == null || in == null) {
            throw new IOException("BufferedInputStream is closed");
        }
        return current;
    }

    /** Reads more bytes into the buffer, keeping the marked ones; the count read, or -1 at the end. */
    private int fill(InputStream source, byte[] current) throws IOException {
        if (markPosition == -1 || position - markPosition >= markLimit) {
            // No mark to keep: the buffer starts over.
            int read = source.read(current);
            if (read > 0) {
                markPosition = -1;
                position = 0;
                count = read;
            }
            return read;
        }
        if (markPosition == 0 && markLimit > current.length && count == current.length) {
            // The mark must be kept and the buffer is full: grow it, up to markLimit.
            int size = Math.min(current.length * 2, markLimit);
            byte[] grown = byteArrayPool.d(size, byte[].class);
            System.arraycopy(current, 0, grown, 0, current.length);
            buffer = grown;
            byteArrayPool.c(current);
            current = grown;
        } else if (markPosition > 0) {
            // Moves the marked bytes to the front.
            System.arraycopy(current, markPosition, current, 0, current.length - markPosition);
        }
        position -= markPosition;
        count = position;
        markPosition = 0;
        int read = source.read(current, position, current.length - position);
        count = read <= 0 ? position : position + read;
        return read;
    }

    @Override
    public synchronized int available() throws IOException {
        InputStream source = in;
        if (buffer == null || source == null) {
            throw new IOException("BufferedInputStream is closed");
        }
        return count - position + source.available();
    }

    @Override
    public synchronized int read() throws IOException {
        byte[] current = openBuffer();
        if (position >= count && fill(in, current) == -1) {
            return -1;
        }
        current = buffer;
        return position < count ? current[position++] & 0xff : -1;
    }

    @Override
    public synchronized int read(byte[] bytes, int offset, int length) throws IOException {
        byte[] current = openBuffer();
        if (length == 0) {
            return 0;
        }
        int required = length;
        if (position < count) {
            int copy = Math.min(count - position, length);
            System.arraycopy(current, position, bytes, offset, copy);
            position += copy;
            if (copy == length || in.available() == 0) {
                return copy;
            }
            offset += copy;
            required -= copy;
        }
        while (true) {
            int read;
            if (markPosition == -1 && required >= current.length) {
                // Nothing to keep and a large read: straight from the source.
                read = in.read(bytes, offset, required);
                if (read == -1) {
                    return required == length ? -1 : length - required;
                }
            } else {
                if (fill(in, current) == -1) {
                    return required == length ? -1 : length - required;
                }
                current = buffer;
                read = Math.min(count - position, required);
                System.arraycopy(current, position, bytes, offset, read);
                position += read;
            }
            required -= read;
            if (required == 0 || in.available() == 0) {
                return length - required;
            }
            offset += read;
        }
    }

    @Override
    public synchronized long skip(long byteCount) throws IOException {
        if (byteCount < 1) {
            return 0;
        }
        byte[] current = openBuffer();
        if (count - position >= byteCount) {
            position += (int) byteCount;
            return byteCount;
        }
        long skipped = count - position;
        position = count;
        if (markPosition != -1 && byteCount <= markLimit) {
            if (fill(in, current) == -1) {
                return skipped;
            }
            if (count - position >= byteCount - skipped) {
                position += (int) (byteCount - skipped);
                return byteCount;
            }
            skipped += count - position;
            position = count;
            return skipped;
        }
        return skipped + in.skip(byteCount - skipped);
    }

    @Override
    public synchronized void mark(int readLimit) {
        markLimit = Math.max(markLimit, readLimit);
        markPosition = position;
    }

    @Override
    public boolean markSupported() {
        return true;
    }

    @Override
    public synchronized void reset() throws IOException {
        if (buffer == null) {
            throw new IOException("Stream is closed");
        }
        if (markPosition == -1) {
            throw new IOException("Mark has been invalidated, pos: " + position + " markLimit: " + markLimit);
        }
        position = markPosition;
    }

    /** Gives the buffer back to the pool; the stream reads no more. */
    public synchronized void release() {
        if (buffer != null) {
            byteArrayPool.c(buffer);
            buffer = null;
        }
    }

    @Override
    public void close() throws IOException {
        release();
        InputStream source = in;
        in = null;
        if (source != null) {
            source.close();
        }
    }
}
