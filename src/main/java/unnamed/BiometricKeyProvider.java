package unnamed;

import android.content.Context;

import app.event.KeyStoreManager.CryptoException2;

/**
 * The key store behind a biometric wallet method: whether the device supports it, has it
 * available and enabled, and the key that it keeps.
 */
public interface BiometricKeyProvider {
    boolean isSupported(Context context);

    boolean isAvailable(Context context);

    boolean isEnabled();

    byte[] readKey() throws CryptoException2;

    void flush() throws CryptoException2;

    void setData(byte[] data);
}
