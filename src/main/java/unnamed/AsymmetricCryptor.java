package unnamed;

import java.security.GeneralSecurityException;
import java.security.PublicKey;

import javax.crypto.Cipher;

/**
 * Encrypts the network-capture SDK's body key for its server ({@link RequestEventProcessor}): RSA
 * with OAEP under the server's public key. Written from its callers.
 */
public final class AsymmetricCryptor {
    public final PublicKey publicKey;

    public AsymmetricCryptor(PublicKey publicKey) {
        this.publicKey = publicKey;
    }

    public byte[] encrypt(byte[] data) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            return cipher.doFinal(data);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
