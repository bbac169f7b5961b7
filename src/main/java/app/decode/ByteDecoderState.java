package app.decode;

/**
 * Part of the hidden-string machinery: the position of a decoder in the bytes of a hidden string.
 */
public final class ByteDecoderState {
    public int index;
    public int length;
}
