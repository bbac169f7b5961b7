package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Base64;

/** Writes the standard, padded Base64 form of the first bytes of an array to a stream. */
public final class Base64Impl {
    public final void encode(byte[] data, int length, OutputStream out) throws IOException {
        out.write(Base64.getEncoder().encode(Arrays.copyOf(data, length)));
    }
}
