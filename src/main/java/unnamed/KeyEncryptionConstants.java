/*
 * Supplies fixed JOSE algorithm choices plus helpers for building JWE additional authenticated
 * data and reading EC public keys. buildAdditionalAuthData calls generateNonce for an 8-character
 * random string, adds the current time and returns the JSON as bytes, or null on failure.
 * parseEcPublicKey decodes a Base64 X.509 key and returns null when the key spec is invalid or is
 * not EC key material.
 */
package unnamed;

import android.util.Log;

import com.sylatix.jose.jwe.cek.KeyEncryptionAlgorithm;
import com.sylatix.jose.jwe.content.ContentEncryptionAlgorithm;
import com.sylatix.jose.jwe.utils.Base64EncodeDecoder;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.interfaces.ECPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.Date;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JOSE encryption algorithms and helpers for additional authentication data and EC public keys.
 */
public final class KeyEncryptionConstants {

    // key encryption parameters
    public static final KeyEncryptionAlgorithm keyAlgorithmPbes2 = KeyEncryptionAlgorithm.PBES2_HS256_A128KW;
    /**
     * ECDH-ES with AES-128 key wrap, the public-key counterpart to the password-based PBES2 choice
     * above.
     */
    public static final KeyEncryptionAlgorithm keyAlgorithmEcdh = KeyEncryptionAlgorithm.ECDH_ES_A128KW;

    // content encryption parameters
    public static final ContentEncryptionAlgorithm contentAlgorithm = ContentEncryptionAlgorithm.A128CBC_HS256;

    /**
     * Builds the JWE Additional Authentication Data.
     *
     * @return The JSON structure containing the additional authentication data.
     */
    public static byte[] buildAdditionalAuthData() {
        JSONObject addAuthData = new JSONObject();
        try {
            addAuthData.put("nonce", generateNonce());

            // The current time in milliseconds since the epoch, written as a decimal string.
            String timestampString = Long.toString(new Date().getTime());
            addAuthData.put("timestamp", timestampString);
        } catch (JSONException e) {
            Log.e("JoseUtils", "There was a problem generating Additional Authentication Data");
            // Callers get null rather than an empty array when the JSON cannot be built.
            return null;
        }
        return addAuthData.toString().getBytes();
    }

    /**
     * Generates a random string to be used as a nonce in JWE.
     *
     * @return The random nonce.
     */
    public static String generateNonce() {
        // SecureRandom makes the picks unpredictable, and a new instance is created on each call.
        Random rand = new SecureRandom();
        StringBuilder result = new StringBuilder(8);
        // Eight picks from the 62 letters and digits give 62^8, about 2.2e14, possible nonces.
        for (int i = 0; i < 8; i++) {
            String tmp = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
            result.append(tmp.charAt(rand.nextInt(tmp.length())));
        }
        return result.toString();
    }

    public static ECPublicKey parseEcPublicKey(String pubKey) {
        // A null input returns null before any decoding is tried.
        if(pubKey == null)
            return null;
        byte[] x509Bytes = Base64EncodeDecoder.decodeBase64(pubKey);
        X509EncodedKeySpec x509Spec = new X509EncodedKeySpec(x509Bytes);

        KeyFactory kf = null;
        try {
            kf = KeyFactory.getInstance("EC");
        } catch (NoSuchAlgorithmException e) {
            Log.e("JoseUtils", "Cryptography error: could not initialize EC key factory: " +  e.getMessage());
        }

        ECPublicKey pk = null;
        try {
            // A well-formed X.509 key of another type fails the cast, is logged as a warning and
            // leaves pk null.
            pk = (ECPublicKey) kf.generatePublic(x509Spec);
        } catch (InvalidKeySpecException e) {
            Log.w("JoseUtils", "Received invalid key specification from client: " + e.getMessage());
        } catch (ClassCastException e) {
            Log.w("JoseUtils", "Received valid X.509 key from client but it was not EC Public Key material: " + e.getMessage());
        }
        return pk;
    }
}
