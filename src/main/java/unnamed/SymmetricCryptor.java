package unnamed;

import java.security.GeneralSecurityException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

import kotlin.Unit;

/**
 * The network-capture SDK's body cipher: one AES key and IV for the events that it seals
 * ({@link RequestEventProcessor}); the key goes along encrypted by an {@link AsymmetricCryptor}.
 * Written from its callers.
 */
public final class SymmetricCryptor {
    public final SecretKey secretKey;
    public final IvParameterSpec cipherParams;

    public SymmetricCryptor(SecretKey secretKey, IvParameterSpec cipherParams) {
        this.secretKey = secretKey;
        this.cipherParams = cipherParams;
    }

    public byte[] encrypt(byte[] data) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, cipherParams);
            return cipher.doFinal(data);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Seals a body under its size limit (the name is its callers'): none stays none; a longer one is
     * reported to {@code onLimitExceeded} with its size and the limit, then cut to the limit when
     * {@code truncate} is set, else dropped.
     */
    public byte[] decryptBody(byte[] body, boolean truncate, long limit, TwoArgFunction<Long, Long, Unit> onLimitExceeded) {
        if (body == null) {
            return null;
        }
        byte[] kept = body;
        if (body.length > limit) {
            onLimitExceeded.invoke((long) body.length, limit);
            if (!truncate) {
                return null;
            }
            kept = Arrays.copyOf(body, (int) limit);
        }
        return encrypt(kept);
    }
}
