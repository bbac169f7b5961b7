package unnamed;

import java.nio.charset.Charset;

/** Util class for building a key info proto from a keyset proto. */
public final class KeysetProtoConverter {
  public static final int FORMAT_VERSION = 0;
  private static final Charset UTF8 = Charset.forName("UTF-8");

  /**
   * Copies the primary key id and, for each key, only its type name, status, prefix and id into a
   * new info proto. Key order is preserved.
   */
  public static mj3 converterKeysProtoUtil(kj3 keyset) {
    com.google.crypto.tink.shaded.protobuf.p.a_2 keyBuilder = mj3.A();
    int primaryId = keyset.C();
    keyBuilder.e();
    mj3.x((mj3) keyBuilder.b, primaryId);

    for (kj3.c key : keyset.B()) {
      com.google.crypto.tink.shaded.protobuf.p.a_2 kd = mj3.c.C();
      String typeName = key.B().C();
      kd.e();
      mj3.c.x((mj3.c) kd.b, typeName);
      vi3 status = key.E();
      kd.e();
      mj3.c.z((mj3.c) kd.b, status);
      wm4 prefix = key.D();
      kd.e();
      mj3.c.y((mj3.c) kd.b, prefix);
      int keyId = key.C();
      kd.e();
      mj3.c.A((mj3.c) kd.b, keyId);
      mj3.c entry = (mj3.c) kd.b();
      keyBuilder.e();
      mj3.y((mj3) keyBuilder.b, entry);
    }
    return (mj3) keyBuilder.b();
  }
}
