package unnamed;

import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

public final class TinkRegistrar {
  static {
    // Creating each manager once loads its class before registration runs.
    new AesCtrHmacAeadKeyManager();
    new AesGcmKeyManager();
    new AesGcmSivKeyManager();
    new AesEaxKeyManager();

    new KmsAeadKeyManager();
    new KmsEnvelopeAeadKeyManager();

    new ChaCha20Poly1305KeyManager();
    new XChaCha20Poly1305KeyManager();

    final int configNameField = RegistryConfig.CONFIG_NAME_FIELD_NUMBER;
    try {
      registerAll();
    } catch (GeneralSecurityException e) {
      // A registration failure fails class initialization, and later uses of this class throw
      // NoClassDefFoundError.
      throw new ExceptionInInitializerError(e);
    }
  }

  public static void registerAll() throws GeneralSecurityException {
    Registry.registerPrimitiveWrapper(AeadWrapper.WRAPPER);
    MacConfig.register();
    // Passing true lets each of these managers create new keys.
    Registry.registerKeyManager(new AesCtrHmacAeadKeyManager(), true);
    Registry.registerKeyManager(new AesGcmKeyManager(), true);
    ParametersSerializer aesGcmParametersSerializer = AesGcmProtoSerialization.PARAMETERS_SERIALIZER;
    MutableSerializationRegistry registry = MutableSerializationRegistry.GLOBAL_INSTANCE;
    // Each algorithm registers parameter and key serializers and parsers together, so its keys and
    // parameters can be both written and read.
    registry.registerParametersSerializer(AesGcmProtoSerialization.PARAMETERS_SERIALIZER);
    registry.registerParametersParser(AesGcmProtoSerialization.PARAMETERS_PARSER);
    registry.registerKeySerializer(AesGcmProtoSerialization.KEY_SERIALIZER);
    registry.registerKeyParser(AesGcmProtoSerialization.KEY_PARSER);
    // In FIPS-only mode nothing beyond the two managers above is registered.
    if (FipsMode.restrictedToFips.get()) {
      return;
    }
    Registry.registerKeyManager(new AesEaxKeyManager(), true);
    registry.registerParametersSerializer(AesEaxProtoSerialization.PARAMETERS_SERIALIZER);
    registry.registerParametersParser(AesEaxProtoSerialization.PARAMETERS_PARSER);
    registry.registerKeySerializer(AesEaxProtoSerialization.KEY_SERIALIZER);
    registry.registerKeyParser(AesEaxProtoSerialization.KEY_PARSER);

    // We only register AesGcmSiv if it is supported by the platform.
    boolean isGcmSivSupported = false;
    // Only a successful Cipher lookup counts as support; the cipher object itself is not used.
    try {
      Cipher cipher = Cipher.getInstance("AES/GCM-SIV/NoPadding");
      isGcmSivSupported = true;
    } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
      isGcmSivSupported = false;
    }
    if (isGcmSivSupported) {
      Registry.registerKeyManager(new AesGcmSivKeyManager(), true);
      registry.registerParametersSerializer(AesGcmSivProtoSerialization.PARAMETERS_SERIALIZER);
      registry.registerParametersParser(AesGcmSivProtoSerialization.PARAMETERS_PARSER);
      registry.registerKeySerializer(AesGcmSivProtoSerialization.KEY_SERIALIZER);
      registry.registerKeyParser(AesGcmSivProtoSerialization.KEY_PARSER);
    }

    // Outside FIPS-only mode, ChaCha20, the two KMS managers and XChaCha20 are always registered.
    Registry.registerKeyManager(new ChaCha20Poly1305KeyManager(), true);
    ParametersSerializer chaChaParametersSerializer = ChaCha20Poly1305ProtoSerialization.PARAMETERS_SERIALIZER;
    // This is the same global instance as registry above, under another name.
    MutableSerializationRegistry globalRegistry = MutableSerializationRegistry.GLOBAL_INSTANCE;
    globalRegistry.registerParametersSerializer(ChaCha20Poly1305ProtoSerialization.PARAMETERS_SERIALIZER);
    globalRegistry.registerParametersParser(ChaCha20Poly1305ProtoSerialization.PARAMETERS_PARSER);
    globalRegistry.registerKeySerializer(ChaCha20Poly1305ProtoSerialization.KEY_SERIALIZER);
    globalRegistry.registerKeyParser(ChaCha20Poly1305ProtoSerialization.KEY_PARSER);
    Registry.registerKeyManager(new KmsAeadKeyManager(), true);
    Registry.registerKeyManager(new KmsEnvelopeAeadKeyManager(), true);
    Registry.registerKeyManager(new XChaCha20Poly1305KeyManager(), true);
    globalRegistry.registerParametersSerializer(XChaCha20Poly1305ProtoSerialization.PARAMETERS_SERIALIZER);
    globalRegistry.registerParametersParser(XChaCha20Poly1305ProtoSerialization.PARAMETERS_PARSER);
    globalRegistry.registerKeySerializer(XChaCha20Poly1305ProtoSerialization.KEY_SERIALIZER);
    globalRegistry.registerKeyParser(XChaCha20Poly1305ProtoSerialization.KEY_PARSER);
  }
}
