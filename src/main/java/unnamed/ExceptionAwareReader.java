package unnamed;

import java.io.IOException;

/**
 * Reads through its holder's stream and records the first IOException there before rethrowing
 * it, written from StreamBitmapDecoder.
 */
public final class ExceptionAwareReader extends ImageSource {
    public final ExceptionHolder holder;

    public ExceptionAwareReader(ExceptionHolder holder) {
        this.holder = holder;
    }

    private IOException record(IOException e) {
        if (holder.exception == null) {
            holder.exception = e;
        }
        return e;
    }

    @Override
    public int read() throws IOException {
        try {
            return holder.stream.read();
        } catch (IOException e) {
            throw record(e);
        }
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        try {
            return holder.stream.read(buffer, offset, length);
        } catch (IOException e) {
            throw record(e);
        }
    }

    @Override
    public long skip(long count) throws IOException {
        try {
            return holder.stream.skip(count);
        } catch (IOException e) {
            throw record(e);
        }
    }

    @Override
    public int available() throws IOException {
        try {
            return holder.stream.available();
        } catch (IOException e) {
            throw record(e);
        }
    }

    @Override
    public synchronized void mark(int readLimit) {
        holder.stream.mark(readLimit);
    }

    @Override
    public boolean markSupported() {
        return holder.stream.markSupported();
    }

    @Override
    public synchronized void reset() throws IOException {
        try {
            holder.stream.reset();
        } catch (IOException e) {
            throw record(e);
        }
    }

    @Override
    public void close() throws IOException {
        holder.stream.close();
    }
}
