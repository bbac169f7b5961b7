/*
 * Holds a shared two-byte array, KEY_BYTES, and is a Clock2 built with argument 0.
 */
package unnamed;

public final class ByteConstants extends Clock2 {
  public static int sCounter;
  public static final byte[] KEY_BYTES;
  public static int sFlags;

  static {
    sFlags = 1;
    KEY_BYTES = new byte[]{105, -122};
    int i = (5 << 1) - 5;
    sFlags = i % 128;
    int i1 = i % 2;
  }

  public ByteConstants() {
    super(0);
  }
}
