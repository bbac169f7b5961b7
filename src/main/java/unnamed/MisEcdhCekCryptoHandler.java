/*
 * Wraps and unwraps a JWE content-encryption key with ECDH-ES key agreement on secp256r1 and
 * AES-CBC. The constructor makes one ephemeral EC key pair per instance, and the caller must set
 * handshakePublicKey and iv before encrypt or decrypt. Both paths compute the ECDH secret from the
 * handshake public key and the ephemeral private key, derive an AES key with a SHA-1 KDF over
 * fixed other-info, then run AES/CBC/PKCS5Padding with the shared iv. decrypt therefore reverses
 * encrypt when both use the same keys and iv. encrypt also returns the ephemeral public key as JWK
 * JSON.
 */
package unnamed;

import android.util.Log;

import com.sylatix.jose.crypto.JavaCryptoSpi;
import com.sylatix.jose.crypto.jca.JCABasedECDHAESWrap;
import com.sylatix.jose.jwe.cek.CEKCryptoHandler;
import com.sylatix.jose.jwe.cek.CEKData;
import com.sylatix.jose.jwe.cek.KeyEncryptionAlgorithm;
import com.sylatix.jose.jwe.cek.impl.ECDHKEKDerivationParameters;
import com.sylatix.jose.jwe.exception.CEKCryptoException;
import com.sylatix.jose.jwe.exception.CryptoException;
import com.sylatix.jose.jwe.exception.KeyEncryptionAlgorithmNotSupportedException;
import com.sylatix.jose.jwe.exception.KeyNotFoundException;
import com.sylatix.jose.jwe.utils.Base64EncodeDecoder;
import com.sylatix.jose.jwe.utils.CommonUtils;
import com.sylatix.jose.jwe.utils.JsonUtils;
import com.sylatix.jose.jwk.JWKECDHPublicKey;

import java.nio.charset.Charset;
import java.security.KeyPair;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECPoint;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class MisEcdhCekCryptoHandler implements CEKCryptoHandler {
    private static final String ASCII = "ASCII";
    private static final String CBC_PKCS_5_PADDING = "AES/CBC/PKCS5Padding";
    private static final String DEFAULT_DIGEST_ALGO = "SHA-1";
    private static final String DEFAULT_EC_CURVE = "secp256r1";
    private static final String DEFAULT_KEY_PAIR_GEN_ALGO = "EC";
    private static final String TAG = "MISJCABasedECDHCEKCryptoHandler";
    public final JavaCryptoSpi cryptoSpi;
    /**
     * Peer public key, assigned by the caller after construction; encrypt rejects null with
     * KeyNotFoundException.
     */
    public ECPublicKey handshakePublicKey;
    /**
     * AES-CBC IV used by both encrypt and decrypt; it must be set beforehand and match on both
     * sides, since the returned CEKData does not include it.
     */
    public byte[] iv;
    public final ECPublicKey ephemeralPublicKey;
    public final ECPrivateKey ephemeralPrivateKey;
    public final String curveName = DEFAULT_EC_CURVE;

    public MisEcdhCekCryptoHandler() {
        JavaCryptoSpi javaCryptoSpi = new JCABasedECDHAESWrap();
        // One fresh key pair per instance, so every CEK this instance wraps carries the same
        // ephemeral public key.
        KeyPair generateECKeyPair = javaCryptoSpi.generateECKeyPair(DEFAULT_KEY_PAIR_GEN_ALGO, DEFAULT_EC_CURVE);
        this.ephemeralPublicKey = (ECPublicKey) generateECKeyPair.getPublic();
        this.ephemeralPrivateKey = (ECPrivateKey) generateECKeyPair.getPrivate();
        this.cryptoSpi = javaCryptoSpi;
    }

    @Override
    public final CEKData encrypt(Object plainKey, KeyEncryptionAlgorithm algo) throws CEKCryptoException, CryptoException {
        Log.d(TAG, "CEK encryption started");
        checkSupportedAlgorithm(algo);
        ECPublicKey handshakeKey = this.handshakePublicKey;
        if (handshakeKey == null) {
            throw new KeyNotFoundException("HandshakePublic key can not be null.", new NullPointerException());
        }
        ECPrivateKey privateKey = this.ephemeralPrivateKey;
        // ECDH of the peer key with the ephemeral private key gives the same secret the peer gets
        // from its private key and the ephemeral public key.
        SecretKey generateECDHSharedSecretKey = (SecretKey) this.cryptoSpi.generateECDHSharedSecretKey(handshakeKey, privateKey);
        // KDF other info: length-prefixed algorithm id, party U info and party V info
        byte[] concat = CommonUtils.concat(CommonUtils.concatDataWithLength(algo.getAlgorithm().getBytes(Charset.forName(ASCII))), CommonUtils.concatDataWithLength("APUValue".getBytes(Charset.forName(ASCII))), CommonUtils.concatDataWithLength("ValueAPV".getBytes(Charset.forName(ASCII))));
        // The derived length follows the algorithm: ECDH_ES_A192KW derives 192 bits, so the cipher
        // below runs AES-192.
        SecretKey secretKey = (SecretKey) this.cryptoSpi.deriveKeyUsingKDF(DEFAULT_DIGEST_ALGO, keySizeFor(algo), generateECDHSharedSecretKey, concat);
        byte[] encryptedKey;
        try {
            Cipher cipher = Cipher.getInstance(CBC_PKCS_5_PADDING);
            // Mode 1 is Cipher.ENCRYPT_MODE. PKCS5 always pads, so a 32-byte CEK yields 48 bytes
            // of ciphertext. A plainKey that is not a SecretKey fails its cast inside this try and
            // surfaces as CryptoException.
            cipher.init(1, secretKey, new IvParameterSpec(this.iv));
            encryptedKey = cipher.doFinal(((SecretKey) plainKey).getEncoded());
        } catch (Exception e) {
            throw new CryptoException(e.getMessage(), e);
        }
        // The ephemeral public point is exported as a JWK with base64url X and Y and the curve
        // name, so the peer can repeat the ECDH step.
        ECPoint point = this.ephemeralPublicKey.getW();
        JWKECDHPublicKey jwkPublicKey = new JWKECDHPublicKey();
        String x = Base64EncodeDecoder.encodeBase64URLSafeString(point.getAffineX().toByteArray());
        String y = Base64EncodeDecoder.encodeBase64URLSafeString(point.getAffineY().toByteArray());
        jwkPublicKey.setX(x);
        jwkPublicKey.setY(y);
        jwkPublicKey.setCrv(this.curveName);
        jwkPublicKey.setUse("enc");
        String jwkJson = JsonUtils.toJson(jwkPublicKey);
        // The parameters carry the JWK JSON, the algorithm and the base64url party-U value, the
        // same text used in the KDF other-info.
        ECDHKEKDerivationParameters derivationParameters = new ECDHKEKDerivationParameters(jwkJson, algo, Base64EncodeDecoder.encodeBase64URLSafeString("APUValue".getBytes()));
        return new CEKData(plainKey, encryptedKey, derivationParameters);
    }

    @Override
    public final Object decrypt(byte[] encryptedKey, Map<String, String> header) throws CEKCryptoException, CryptoException {
        Log.d(TAG, "CEK decryption started");
        // The algorithm is taken from the JWE header's alg entry and checked before any key work.
        String alg = header.get("alg");
        KeyEncryptionAlgorithm algo = KeyEncryptionAlgorithm.getKeyEncryptionAlgorithmFor(alg);
        checkSupportedAlgorithm(algo);
        if (this.ephemeralPrivateKey == null) {
            throw new KeyNotFoundException("private key can not be null.", new NullPointerException());
        }
        // Same secret and KDF inputs as encrypt, so with the same keys this yields the same AES
        // key.
        SecretKey generateECDHSharedSecretKey = (SecretKey) this.cryptoSpi.generateECDHSharedSecretKey(this.handshakePublicKey, this.ephemeralPrivateKey);
        SecretKey secretKey = (SecretKey) this.cryptoSpi.deriveKeyUsingKDF(DEFAULT_DIGEST_ALGO, keySizeFor(algo), generateECDHSharedSecretKey, CommonUtils.concat(CommonUtils.concatDataWithLength(algo.getAlgorithm().getBytes(Charset.forName(ASCII))), CommonUtils.concatDataWithLength("APUValue".getBytes(Charset.forName(ASCII))), CommonUtils.concatDataWithLength("ValueAPV".getBytes(Charset.forName(ASCII)))));
        try {
            Cipher cipher = Cipher.getInstance(CBC_PKCS_5_PADDING);
            // Mode 2 is Cipher.DECRYPT_MODE; a mismatched key or iv typically fails the padding
            // check and is rethrown as CryptoException.
            cipher.init(2, secretKey, new IvParameterSpec(this.iv));
            byte[] doFinal = cipher.doFinal(encryptedKey);
            // The recovered bytes are returned as an AES SecretKeySpec whatever their length.
            return new SecretKeySpec(doFinal, "AES");
        } catch (Exception e) {
            throw new CryptoException(e.getMessage(), e);
        }
    }

    /**
     * Maps the three ECDH-ES key-wrap variants to 128, 192 or 256 bits. Any other algorithm gives
     * 0, which encrypt and decrypt never reach because they call checkSupportedAlgorithm first.
     */
    public static int keySizeFor(KeyEncryptionAlgorithm algo) {
        if (KeyEncryptionAlgorithm.ECDH_ES_A128KW.equals(algo)) {
            return 128;
        }
        if (KeyEncryptionAlgorithm.ECDH_ES_A192KW.equals(algo)) {
            return 192;
        }
        return KeyEncryptionAlgorithm.ECDH_ES_A256KW.equals(algo) ? 256 : 0;
    }

    /**
     * Rejects everything except the three ECDH-ES key-wrap variants, including null, since equals
     * on a constant never matches null.
     */
    public static void checkSupportedAlgorithm(KeyEncryptionAlgorithm algo) {
        if (!KeyEncryptionAlgorithm.ECDH_ES_A128KW.equals(algo) && !KeyEncryptionAlgorithm.ECDH_ES_A192KW.equals(algo) && !KeyEncryptionAlgorithm.ECDH_ES_A256KW.equals(algo)) {
            String message = "This implemetation only supports ECDH-ES-A***KW algorithms.";
            Log.d(TAG, message);
            throw new KeyEncryptionAlgorithmNotSupportedException(message, new IllegalArgumentException());
        }
    }
}
