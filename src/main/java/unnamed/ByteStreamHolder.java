/*
 * Wraps the given byte array in a KeyedChannel, held in the public stream field.
 */
package unnamed;

public final class ByteStreamHolder extends ByteSource {
    public final KeyedChannel stream;

    public ByteStreamHolder(byte[] byteArray) {
        this.stream = new KeyedChannel(byteArray);
    }
}
