package unnamed;

import java.util.function.IntFunction;

import org.apache.commons.lang3.ArrayUtils;

/**
 * Maps each int to ArrayUtils.a applied to the held array; the array is stored as passed, not
 * copied.
 */
public final class ByteArrayElementFunction implements IntFunction {

    public final byte[] bytes;

    public ByteArrayElementFunction(final byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public final Object apply(final int value) {
        return ArrayUtils.a(value, this.bytes);
    }
}
