/*
 * Builds a KeysetInfo from a Keyset. It copies the primary key id and, for each key, the type URL,
 * status, output prefix type and key id; the key data itself is not copied.
 */
package unnamed;

import com.google.crypto.tink.proto.Keyset;
import com.google.crypto.tink.proto.KeysetInfo;

import java.nio.charset.Charset;

/** Util class for building a key info proto from a keyset proto. */
public final class KeysetProtoConverter {
  public static final int FORMAT_VERSION = 0;
  private static final Charset UTF8 = Charset.forName("UTF-8");

  public static KeysetInfo converterKeysProtoUtil(Keyset keyset) {
    KeysetInfo.Builder keyBuilder = KeysetInfo.newBuilder().setPrimaryKeyId(keyset.getPrimaryKeyId());
    // Key infos are added in keyset order. An empty key list yields an info holding only the
    // primary key id.
    for (Keyset.Key key : keyset.getKeyList()) {
      keyBuilder.addKeyInfo(KeysetInfo.KeyInfo.newBuilder()
          .setTypeUrl(key.getKeyData().getTypeUrl())
          .setStatus(key.getStatus())
          .setOutputPrefixType(key.getOutputPrefixType())
          .setKeyId(key.getKeyId())
          .build());
    }
    return keyBuilder.build();
  }
}
