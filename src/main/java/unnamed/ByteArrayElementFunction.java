package unnamed;

import java.util.function.IntFunction;

/**
 * Maps each index to the boxed byte of the held array (ArrayUtils.toObject's element function);
 * the array is stored as passed, not copied.
 */
public final class ByteArrayElementFunction implements IntFunction {

    public final byte[] bytes;

    public ByteArrayElementFunction(final byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public final Object apply(final int value) {
        return Byte.valueOf(this.bytes[value]);
    }
}
