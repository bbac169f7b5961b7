package unnamed;

import java.nio.ByteBuffer;

public final class ProtoEnums {

  /** @param <T> the enum type. */
  public interface EnumLiteMap<T extends EnumLite> {

    /**
     * Find the enum instance with given number {@code n}.
     *
     * @param n the given number.
     * @return the corresponding instance.
     */
    T findValueByNumber(int n);
  }

  /** A lite version protocol buffer enum. */
  public interface EnumLite {

    /**
     * Gets number for the corresponding enum constant.
     *
     * @return the corresponding enum constant number.
     */
    int getNumber();
  }

  public static final byte[] EMPTY_BYTES = new byte[0];

    static {
        ByteBuffer.wrap(EMPTY_BYTES);
    }
}
