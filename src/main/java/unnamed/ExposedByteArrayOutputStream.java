package unnamed;

import java.io.ByteArrayOutputStream;

/**
 * A byte stream whose buffer is read in place, with no copy (CrashEventReporter appends a file's
 * late bytes from it).
 */
public final class ExposedByteArrayOutputStream extends ByteArrayOutputStream {
    public ExposedByteArrayOutputStream(int size) {
        super(size);
    }

    public byte[] getBuffer() {
        return buf;
    }
}
