/* Stand-in for AndroidX Biometric's CryptoObjectUtils (minified as k): the fake crypto object of the API 29 check. */
package androidx.biometric;

import android.hardware.biometrics.BiometricPrompt;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;

public class k {
    /** A cipher over a key of the Android key store, made for the check alone; null when none can be made. */
    public static Cipher a() {
        try {
            KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
            generator.init(new KeyGenParameterSpec.Builder("androidxBiometric", KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                    .build());
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            cipher.init(Cipher.ENCRYPT_MODE, generator.generateKey());
            return cipher;
        } catch (Exception e) {
            return null;
        }
    }

    /** The platform's crypto object for the cipher, or null. */
    public static BiometricPrompt.CryptoObject b(Cipher cipher) {
        return cipher == null ? null : new BiometricPrompt.CryptoObject(cipher);
    }
}
