/*
 * Defines a Tink key type whose key material lives in a remote key management service. A stored
 * key holds only the parameters with a key URI. Each Aead is obtained by asking the client that
 * KmsClientRegistry returns for that URI to load it. The key factory builds a key by copying the
 * format in as its parameters, with no secret generated locally. Parsing uses the protobuf wire
 * format, and validation accepts only version 0.
 */
package unnamed;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.proto.KmsAeadKeyFormat;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.MessageLite;
import com.google.crypto.tink.subtle.Validators;

import java.security.GeneralSecurityException;

/** This key manager generates new {@link KeyMessage} keys and produces new instances of {@link Aead}. */
public final class KmsAeadKeyManager extends KeyManagerBase {
  public KmsAeadKeyManager() {
    super(
        KeyMessage.class,
        new PrimitiveFactory(Aead.class) {
          @Override
          public final Object getPrimitive(MessageLite key) throws GeneralSecurityException {
            // The same URI both selects the client and names the key that the client loads.
            KeyMessage keyProto = (KeyMessage) key;
            String uri = keyProto.getParams().getKeyUri();
            return KmsClientRegistry.getClient(uri).loadKey(uri);
          }
        });
  }

  @Override
  public final String getKeyType() {
    // Type URL recorded in key data for this manager; keys stored under another URL are not
    // handled here.
    return "type.googleapis.com/google.crypto.tink.KmsAeadKey";
  }

  @Override
  public final KeyFactory<KmsAeadKeyFormat, KeyMessage> keyFactory() {
    return new KeyFactory(KmsAeadKeyFormat.class) {
      // Accepts every format without any check on the URI.
      @Override
      public final void validateKeyFormat(MessageLite keyFormat)
          throws GeneralSecurityException {}

      @Override
      public final MessageLite parseKeyFormat(ByteString byteString)
          throws InvalidProtocolBufferException {
        // With an empty extension registry, protobuf keeps any extensions as unknown fields
        // instead of decoding them.
        return KmsAeadKeyFormat.parseFrom(byteString, ExtensionRegistryLite.getEmptyRegistry());
      }

      @Override
      public final MessageLite createKey(MessageLite format)
          throws GeneralSecurityException {
        KmsAeadKeyFormat keyFormat = (KmsAeadKeyFormat) format;
        KeyMessage.Builder keyBuilder = KeyMessage.newBuilder();
        keyBuilder.setParams(keyFormat);
        // Clearing leaves the version at 0, the only value validateKey accepts.
        keyBuilder.clearVersion();
        return keyBuilder.build();
      }
    };
  }

  @Override
  public final KeyData.KeyMaterialType getKeyMaterialType() {
    // REMOTE marks the key data as a reference, with the secret material held outside the keyset.
    return KeyData.KeyMaterialType.REMOTE;
  }

  @Override
  public final MessageLite parseKey(
      ByteString byteString)
      throws InvalidProtocolBufferException {
    return KeyMessage.parseFrom(byteString, ExtensionRegistryLite.getEmptyRegistry());
  }

  @Override
  public final void validateKey(MessageLite key)
      throws GeneralSecurityException {
    KeyMessage keyProto = (KeyMessage) key;
    // Throws GeneralSecurityException for any version above 0, for example a key with version 1.
    Validators.validateVersion(keyProto.getVersion(), 0);
  }
}
