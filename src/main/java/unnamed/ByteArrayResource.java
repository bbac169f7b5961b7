/*
 * Wraps a non-null byte array as a decoded resource whose reported size is the array length.
 */
package unnamed;

public final class ByteArrayResource implements DecodedResource<byte[]> {
    public final byte[] bytes;

    public ByteArrayResource(byte[] data) {
        // A null array fails here, so get() and getSize() never see null.
        if (data != null) {
            this.bytes = data;
        } else {
            throw new NullPointerException("Argument must not be null");
        }
    }

    @Override
    public final Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @Override
    public final byte[] get() {
        // Returns the held array itself, so a caller's writes change this resource too.
        return this.bytes;
    }

    @Override
    public final int getSize() {
        return this.bytes.length;
    }

    /**
     * Releases nothing; the array stays held by this object.
     */
    @Override
    public final void recycle() {
    }
}
