package unnamed;

import com.google.crypto.tink.aead.AesCtrHmacAeadKeyManager;
import com.google.crypto.tink.aead.AesEaxKeyManager;
import com.google.crypto.tink.aead.AesGcmKeyManager;
import com.google.crypto.tink.aead.AesGcmSivKeyManager;
import com.google.crypto.tink.aead.ChaCha20Poly1305KeyManager;
import com.google.crypto.tink.aead.KmsAeadKeyManager;
import com.google.crypto.tink.aead.KmsEnvelopeAeadKeyManager;
import com.google.crypto.tink.aead.XChaCha20Poly1305KeyManager;
import com.google.crypto.tink.config.TinkFips;
import com.google.crypto.tink.internal.MutablePrimitiveRegistry;
import com.google.crypto.tink.mac.MacConfig;

import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

/**
 * The AEAD configuration: the AEAD wrapper and the served Tink's AEAD key managers (each of which
 * registers its own parameter and key serializers and parsers).
 */
public final class TinkRegistrar {
  static {
    try {
      registerAll();
    } catch (GeneralSecurityException e) {
      // A registration failure fails class initialization, and later uses of this class throw
      // NoClassDefFoundError.
      throw new ExceptionInInitializerError(e);
    }
  }

  public static void registerAll() throws GeneralSecurityException {
    MutablePrimitiveRegistry.globalInstance().registerPrimitiveWrapper(AeadWrapper.WRAPPER);
    MacConfig.register();
    // Passing true lets each of these managers create new keys.
    AesCtrHmacAeadKeyManager.register(true);
    AesGcmKeyManager.register(true);
    // In FIPS-only mode nothing beyond the two managers above is registered.
    if (TinkFips.useOnlyFips()) {
      return;
    }
    AesEaxKeyManager.register(true);

    // We only register AesGcmSiv if it is supported by the platform.
    boolean isGcmSivSupported;
    // Only a successful Cipher lookup counts as support; the cipher object itself is not used.
    try {
      Cipher.getInstance("AES/GCM-SIV/NoPadding");
      isGcmSivSupported = true;
    } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
      isGcmSivSupported = false;
    }
    if (isGcmSivSupported) {
      AesGcmSivKeyManager.register(true);
    }

    // Outside FIPS-only mode, ChaCha20, the two KMS managers and XChaCha20 are always registered.
    ChaCha20Poly1305KeyManager.register(true);
    KmsAeadKeyManager.register(true);
    KmsEnvelopeAeadKeyManager.register(true);
    XChaCha20Poly1305KeyManager.register(true);
  }
}
