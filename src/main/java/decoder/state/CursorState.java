package decoder.state;

/**
 * Position and length of a hidden-string decoder in its input (StringDecoder11). Part of the hidden-string
 * machinery: it only holds the decoder's place.
 */
public final class CursorState {
    public int position;
    public int length;
}
