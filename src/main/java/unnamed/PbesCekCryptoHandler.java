/*
 * Wraps and unwraps an AES content-encryption key with a key derived by PBKDF2 from pinBlockKey.
 * encrypt draws a fresh 8-byte salt, while decrypt reads the algorithm and salt from the headers;
 * both pass through deriveKey and then run AES/CBC/PKCS5Padding with the shared iv field. Callers
 * must set iv, iterationCount and pinBlockKey before either call, and use the same values on both
 * sides, since the derived key and cipher depend on all three.
 */
package unnamed;

import android.util.Log;

import com.sylatix.jose.crypto.JavaCryptoSpi;
import com.sylatix.jose.crypto.jca.JCABasedPBES2AESWrap;
import com.sylatix.jose.jwe.cek.CEKCryptoHandler;
import com.sylatix.jose.jwe.cek.CEKData;
import com.sylatix.jose.jwe.cek.KeyEncryptionAlgorithm;
import com.sylatix.jose.jwe.cek.impl.PBES2KEKDerivationParameters;
import com.sylatix.jose.jwe.exception.CEKCryptoException;
import com.sylatix.jose.jwe.exception.CryptoException;
import com.sylatix.jose.jwe.exception.KeyEncryptionAlgorithmNotSupportedException;
import com.sylatix.jose.jwe.utils.Base64EncodeDecoder;
import com.sylatix.jose.jwe.utils.CommonUtils;

import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class PbesCekCryptoHandler implements CEKCryptoHandler {

    /**
     * Performs the PBKDF2 step inside deriveKey; created once per handler.
     */
    public final JavaCryptoSpi cryptoSpi;

    /**
     * Used unchanged as the CBC IV in both directions; it must be 16 bytes for AES, and a null or
     * wrong-sized value makes the cipher set-up fail, which surfaces as CryptoException.
     */
    public byte[] iv;
    /**
     * A value below 1000 makes deriveKey throw IllegalArgumentException rather than
     * CryptoException.
     */
    public int iterationCount;

    public SecretKey pinBlockKey;

    public PbesCekCryptoHandler() {
        cryptoSpi = new JCABasedPBES2AESWrap();
    }

    @Override
    public Object decrypt(byte[] encryptedContentKey, Map<String,String> headers) throws CEKCryptoException, CryptoException {
        Log.d("","CEK decryption started");

        final KeyEncryptionAlgorithm kekAlg = KeyEncryptionAlgorithm.getKeyEncryptionAlgorithmFor(headers.get(""));
        Log.d("","p2s value: " + headers.get(""));
        final SecretKey sessionKey = deriveKey(kekAlg, Base64EncodeDecoder.decodeBase64(headers.get("")));

        Cipher cs = null;
        try {
            cs = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cs.init(Cipher.DECRYPT_MODE, sessionKey, new IvParameterSpec(iv));
            // A wrong key, salt, iv or count usually shows up as a padding failure here, rethrown
            // as CryptoException with the cause kept.
            byte[] decryptedCek = cs.doFinal(encryptedContentKey);
            return new SecretKeySpec(decryptedCek, "AES");
        } catch (Exception e ) {
            throw new CryptoException(e.getMessage(), e);
        }
    }

    @Override
    public CEKData encrypt(Object cek, KeyEncryptionAlgorithm kekAlgorithm) throws CEKCryptoException, CryptoException {
        Log.d("","CEK encryption started");
        // The salt is returned inside the derivation parameters, so the receiving side can rebuild
        // the same key.
        final byte[] salt = CommonUtils.generateSecureRandom(8);

        final SecretKey sessionKey = deriveKey(kekAlgorithm, salt);

        byte[] encryptedCek = null;
            Cipher cs = null;
            try {
                cs = Cipher.getInstance("AES/CBC/PKCS5Padding");
                cs.init(Cipher.ENCRYPT_MODE, sessionKey, new IvParameterSpec(iv));
                // cek must be a SecretKey; any other type throws ClassCastException inside the
                // try, which is rethrown as CryptoException.
                encryptedCek = cs.doFinal(((SecretKey)cek).getEncoded());
            } catch (Exception e) {
                throw new CryptoException(e.getMessage(), e);
            }
            PBES2KEKDerivationParameters kekDerivationParams =
                new PBES2KEKDerivationParameters(kekAlgorithm, iterationCount, salt);

            return new CEKData(cek, encryptedCek, kekDerivationParams);
    }

    public final SecretKey deriveKey(KeyEncryptionAlgorithm kekAlgorithm, byte[] salt) throws CEKCryptoException, CryptoException {

        final byte[] p2s = salt;
        if (p2s == null) {
            throw new CryptoException("Provide count and salt for PBES implementaion", new NullPointerException());
        }

        // Checked before the algorithm, so a low count fails even for an unsupported algorithm.
        if (this.iterationCount < 1000) {
            throw new IllegalArgumentException("iteration count must be greate than or equals 1000");
        }

        final String hmac;
        final int kwcount;

        if (KeyEncryptionAlgorithm.PBES2_HS256_A128KW.equals(kekAlgorithm) || KeyEncryptionAlgorithm.PBES2_HS384_A192KW.equals(kekAlgorithm) || KeyEncryptionAlgorithm.PBES2_HS512_A256KW.equals(kekAlgorithm)) {

            if (this.pinBlockKey == null) {
                final String errorMsg = "pinBlock is null";
                Log.e("", errorMsg);
                throw new CryptoException("Provide pinBlock PBES implementaion", new NullPointerException());
            }

            // The three variants map to 16, 24 and 32, which are passed on as the derived key
            // length.
            if (KeyEncryptionAlgorithm.PBES2_HS256_A128KW.equals(kekAlgorithm)) {
                hmac = "HMacSHA256";
                kwcount = 16;

            } else if (KeyEncryptionAlgorithm.PBES2_HS384_A192KW.equals(kekAlgorithm)) {
                hmac = "HMacSHA384";
                kwcount = 24;

            } else if (KeyEncryptionAlgorithm.PBES2_HS512_A256KW.equals(kekAlgorithm)) {
                hmac = "HMacSHA512";
                kwcount = 32;

            } else {
                throw new CEKCryptoException("Not supported PBES algorithm.", new IllegalArgumentException());
            }
        } else {
            final String alertMessage = "This implemetation only supports PBES-HS***-A***KW algorithms.";
            Log.e("", alertMessage);
            throw new KeyEncryptionAlgorithmNotSupportedException(alertMessage, new IllegalArgumentException());
        }

        final ByteArraySpec algo = new ByteArraySpec();
        algo.algorithm = hmac;
        algo.length = kwcount;

        final KeyEncryptionAlgorithm alg = JweDefaults.defaultAlgorithm;
        // PBKDF2 salt: algorithm name, a zero byte, then p2s
        final byte[] separator = new byte[]{0x00};
        final byte[] algoBytes = hmac.getBytes();
        // Worked size for PBES2_HS256_A128KW with an 8-byte salt: "HMacSHA256" is 10 bytes, so the
        // combined salt is 10 + 1 + 8 = 19 bytes.
        final byte[] salt3 = new byte[algoBytes.length + separator.length + p2s.length];
        System.arraycopy(algoBytes, 0, salt3, 0, algoBytes.length);
        System.arraycopy(separator, 0, salt3, algoBytes.length, separator.length);
        System.arraycopy(p2s, 0, salt3, algoBytes.length + separator.length, p2s.length);

        // pinBlockKey serves as the PBKDF2 password, and the requested length is the 16, 24 or 32
        // chosen above.
        final SecretKey sessionKey = (SecretKey) cryptoSpi.deriveKeyUsingPBKDF2(hmac, algo.length, pinBlockKey, salt3, this.iterationCount);

        return sessionKey;
    }
}
