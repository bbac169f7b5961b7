package unnamed;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.MessageLite;

import java.security.GeneralSecurityException;

public final class KmsEnvelopeAeadKeyManager extends KeyManagerBase {

  public KmsEnvelopeAeadKeyManager() {
    super(VersionedParams.class, new PrimitiveFactory(AeadPrimitive.class) {
      @Override
      public Object getPrimitive(MessageLite key) throws GeneralSecurityException {
        VersionedParams kmsEnvelopeAeadKey = (VersionedParams) key;
        String keyUri = kmsEnvelopeAeadKey.getParams().getKekUri();
        KmsAead aead = KmsClientRegistry.get(keyUri).getAead(keyUri);
        return new EnvelopeAead(kmsEnvelopeAeadKey.getParams().getDekTemplate(), aead);
      }
    });
  }

  @Override
  public String getTypeUrl() {
    return "type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey";
  }

  @Override
  public KeyManagerBase.KeyFactory<KmsEnvelopeAeadKeyFormat, VersionedParams> keyFactory() {
    return new KeyManagerBase.KeyFactory(KmsEnvelopeAeadKeyFormat.class) {
      @Override
      public MessageLite createKey(MessageLite keyFormat) throws GeneralSecurityException {
        KmsEnvelopeAeadKeyFormat format = (KmsEnvelopeAeadKeyFormat) keyFormat;
        GeneratedMessageLite.Builder builder = VersionedParams.newBuilder();
        builder.e();
        VersionedParams.setParams((VersionedParams) builder.b, format);
        builder.e();
        VersionedParams.resetVersion((VersionedParams) builder.b);
        return (VersionedParams) builder.b();
      }

      @Override
      public void validateKeyFormat(MessageLite keyFormat) throws GeneralSecurityException {
        KmsEnvelopeAeadKeyFormat format = (KmsEnvelopeAeadKeyFormat) keyFormat;
        if (format.getKekUri().isEmpty() || !format.hasDekTemplate()) {
          throw new GeneralSecurityException("invalid key format: missing KEK URI or DEK template");
        }
      }

      @Override
      public MessageLite parseKeyFormat(ByteString bytes) throws InvalidProtocolBufferException {
        return KmsEnvelopeAeadKeyFormat.parseFrom(bytes, ExtensionRegistryLite.a());
      }
    };
  }

  @Override
  public void validateKey(MessageLite key) throws GeneralSecurityException {
    VersionValidator.validate(((VersionedParams) key).getVersion());
  }

  @Override
  public KeyData.KeyMaterialType getKeyMaterialType() {
    return KeyData.KeyMaterialType.REMOTE;
  }

  @Override
  public MessageLite parseKey(ByteString bytes) throws InvalidProtocolBufferException {
    return VersionedParams.parseFrom(bytes, ExtensionRegistryLite.a());
  }
}
