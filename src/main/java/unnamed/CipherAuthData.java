package unnamed;

import javax.crypto.Cipher;

/**
 * A biometric authentication request: the cipher that the customer's biometric unlocks.
 */
public final class CipherAuthData extends AuthTypes {
    public static int counterSeed;
    public static int counterState = 1;
    public final Cipher cipher;

    public CipherAuthData(Object key, Cipher cipher) {
        super(key, null);
        this.cipher = cipher;
    }
}
