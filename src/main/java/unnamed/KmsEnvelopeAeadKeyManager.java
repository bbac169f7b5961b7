/*
 * Tink key manager for envelope-encryption keys whose key-encryption key stays in a remote KMS. A
 * key is a VersionedParams holding a version and the key format, that is, the KEK URI and the
 * template for data keys. keyFactory turns a validated format into such a key. The primitive
 * factory resolves a KMS client for the URI, loads the remote AEAD and wraps it in
 * KmsEnvelopeAead, which encrypts each message with a fresh data key from the template and has the
 * remote AEAD encrypt that data key.
 */
package unnamed;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.aead.KmsEnvelopeAead;
import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.proto.KmsEnvelopeAeadKeyFormat;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.MessageLite;
import com.google.crypto.tink.subtle.Validators;

import java.security.GeneralSecurityException;

public final class KmsEnvelopeAeadKeyManager extends KeyManagerBase {

  public KmsEnvelopeAeadKeyManager() {
    super(VersionedParams.class, new PrimitiveFactory(Aead.class) {
      @Override
      public Object getPrimitive(MessageLite key) throws GeneralSecurityException {
        VersionedParams kmsEnvelopeAeadKey = (VersionedParams) key;
        String keyUri = kmsEnvelopeAeadKey.getParams().getKekUri();
        Aead aead = KmsClientRegistry.getClient(keyUri).loadKey(keyUri);
        return new KmsEnvelopeAead(kmsEnvelopeAeadKey.getParams().getDekTemplate(), aead);
      }
    });
  }

  @Override
  public String getKeyType() {
    return "type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey";
  }

  @Override
  public KeyManagerBase.KeyFactory<KmsEnvelopeAeadKeyFormat, VersionedParams> keyFactory() {
    return new KeyManagerBase.KeyFactory(KmsEnvelopeAeadKeyFormat.class) {
      @Override
      public MessageLite createKey(MessageLite keyFormat) throws GeneralSecurityException {
        KmsEnvelopeAeadKeyFormat format = (KmsEnvelopeAeadKeyFormat) keyFormat;
        VersionedParams.Builder builder = VersionedParams.newBuilder();
        builder.setParams(format);
        // Clearing the version leaves it at 0, the only value validateKey accepts.
        builder.clearVersion();
        return builder.build();
      }

      @Override
      public void validateKeyFormat(MessageLite keyFormat) throws GeneralSecurityException {
        KmsEnvelopeAeadKeyFormat format = (KmsEnvelopeAeadKeyFormat) keyFormat;
        // The primitive factory needs both parts: the URI selects the remote key, and the template
        // generates the data keys.
        if (format.getKekUri().isEmpty() || !format.hasDekTemplate()) {
          throw new GeneralSecurityException("invalid key format: missing KEK URI or DEK template");
        }
      }

      @Override
      public MessageLite parseKeyFormat(ByteString bytes) throws InvalidProtocolBufferException {
        // The empty extension registry means format bytes are parsed without protobuf extensions,
        // as parseKey does for keys.
        return KmsEnvelopeAeadKeyFormat.parseFrom(bytes, ExtensionRegistryLite.getEmptyRegistry());
      }
    };
  }

  @Override
  public void validateKey(MessageLite key) throws GeneralSecurityException {
    Validators.validateVersion(((VersionedParams) key).getVersion(), 0);
  }

  @Override
  public KeyData.KeyMaterialType getKeyMaterialType() {
    // REMOTE because the stored key only points at key material held by the KMS.
    return KeyData.KeyMaterialType.REMOTE;
  }

  @Override
  public MessageLite parseKey(ByteString bytes) throws InvalidProtocolBufferException {
    return VersionedParams.parseFrom(bytes, ExtensionRegistryLite.getEmptyRegistry());
  }
}
