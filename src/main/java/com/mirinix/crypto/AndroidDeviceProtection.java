/*
 * Exposes key generation, data storage, signing, AES encryption, HMAC and ECDH session setup
 * through TrustCommandInterface. Key work goes to a KeyStoreManager and byte storage to the
 * storage of an ADPContext. The constructor must succeed first: it gets the ADPContext for the
 * context and client id, builds the manager over that context's storage and runs key migration
 * before returning. Each method checks its arguments, then calls the manager, the storage or the
 * JCA Cipher and Mac classes. Except in getAttestation, failures reach the caller wrapped in
 * TrustedCommandException, while a caught FileNotFoundException becomes ItemNotFoundException.
 */
package com.mirinix.crypto;

import android.content.Context;

import androidx.annotation.Keep;

import java.io.FileNotFoundException;
import java.security.PublicKey;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
final class AndroidDeviceProtection implements TrustCommandInterface {

    /**
     * Both fields are set only by the constructor, and if it throws no instance exists, so the
     * methods below can use them without null checks.
     */
    private ADPContext adpContext = null;
    private KeyStoreManager crypto = null;

    /**
     * The fragments start with a space because they are appended straight to the class name, e.g.
     * "AndroidDeviceProtection" + DATA gives "AndroidDeviceProtection data parameter was null or
     * zero length".
     */
    private static final String DATA = " data";
    private static final String ALIAS = " alias";
    private static final String PARAM_SPEC = " paramSpec";

    public AndroidDeviceProtection(Context context, String clientId) throws TrustedCommandException
    {
        // The argument checks throw inside the try, so they also surface as
        // TrustedCommandException with the IllegalArgumentException as cause.
        try {
            if (context == null) {
                throw new IllegalArgumentException("AndroidDeviceProtection context parameter was null or zero length");
            }

            if (clientId == null || clientId.length() == 0) {
                throw new IllegalArgumentException("AndroidDeviceProtection id parameter was null or zero length");
            }

            adpContext = ADPContext.getInstance(context, clientId);
            // The manager is built over the same storage that the other methods use through
            // adpContext, and the migrator below works through this manager.
            crypto = new KeyStoreManager(adpContext.getStorage());
            KeyMigrator migrator = new KeyMigrator(context, crypto);
            // Migration runs on every construction before any operation can start, and if it
            // throws, construction fails.
            migrator.migrateKeys();

        } catch (Exception e) {
            throw new TrustedCommandException("AndroidDeviceProtection failed to initialize", e);
        }
    }

    @Override
    public final PublicKey generateKeyPair(ParamSpec paramSpec) throws TrustedCommandException
    {
        try {
            if (paramSpec == null) {
                throw new IllegalArgumentException("AndroidDeviceProtection" + PARAM_SPEC + " parameter was null or zero length");
            }

            // Checks run in the order null, spec validity, type, so an invalid spec of any
            // subclass is reported as invalid rather than unsupported.
            if (!paramSpec.isValidKeyGen()) {
                throw new IllegalArgumentException("AndroidDeviceProtection parameter spec is invalid");
            }

            if (!(paramSpec instanceof ParamSpecEC)) {
                throw new UnsupportedOperationException("generateKeyPair currently only supports ParamSpecEC");
            }

            // Only the alias, curve name and key usage of the EC spec reach the manager, which
            // produces the returned public key.
            return crypto.generateKeyPair(((ParamSpecEC)paramSpec).getAlias(), ((ParamSpecEC)paramSpec).getCurveName(), ((ParamSpecEC)paramSpec).getKeyUsage());

        } catch (Exception e) {
            throw new TrustedCommandException("AndroidDeviceProtection failed to generate keypair", e);
        }
    }

    @Override
    public final PublicKey getPublicKey(ParamSpec paramSpec) throws TrustedCommandException
    {
        try {
            if (paramSpec == null) {
                throw new IllegalArgumentException("AndroidDeviceProtection" + PARAM_SPEC + " parameter was null or zero length");
            }

            // Only the alias is checked here, through isValidAlias, because reading a key takes no
            // curve or usage.
            if (!paramSpec.isValidAlias()) {
                throw new IllegalArgumentException("AndroidDeviceProtection parameter spec is invalid");
            }

            if (!(paramSpec instanceof ParamSpecEC)) {
                throw new UnsupportedOperationException("getPublicKey currently only supports ParamSpecEC");
            }

            return crypto.getPublicKey(((ParamSpecEC)paramSpec).getAlias());

        } catch (FileNotFoundException e) {
            // FileNotFoundException can only come from the manager call, which runs after the
            // instanceof check, so this cast cannot fail.
            throw new ItemNotFoundException("AndroidDeviceProtection " + ((ParamSpecEC)paramSpec).getAlias());
        } catch (Exception e) {
            throw new TrustedCommandException("AndroidDeviceProtection failed to get public key", e);
        }
    }

    @Override
    public final boolean exists(String alias) throws TrustedCommandException
    {
        try {
            if (alias == null || alias.length() == 0) {
                throw new IllegalArgumentException("AndroidDeviceProtection" + ALIAS + " parameter was null or zero length");
            }

            // Goes straight to the context's storage, not through the key manager.
            return adpContext.getStorage().exists(alias);

        } catch (Exception e) {
            throw new TrustedCommandException("AndroidDeviceProtection failed to query existence", e);
        }
    }

    @Override
    public final boolean store(String alias, byte[] data) throws TrustedCommandException
    {
        try {
            if (alias == null || alias.length() == 0) {
                throw new IllegalArgumentException("AndroidDeviceProtection" + ALIAS + " parameter was null or zero length");
            }

            // Empty data is rejected, so anything stored through here has at least one byte.
            if (data == null || data.length == 0) {
                throw new IllegalArgumentException("AndroidDeviceProtection" + DATA + " parameter was null or zero length");
            }

            adpContext.getStorage().store(alias, data);
            // Success is always reported as true; every failure comes back as an exception, never
            // as false.
            return true;

        } catch (Exception e) {
            throw new TrustedCommandException("AndroidDeviceProtection failed to store data", e);
        }
    }

    @Override
    public final byte[] retrieve(String alias) throws TrustedCommandException
    {
        try {
            if (alias == null || alias.length() == 0) {
                throw new IllegalArgumentException("AndroidDeviceProtection" + ALIAS + " parameter was null or zero length");
            }

            return adpContext.getStorage().retrieve(alias);

        } catch (FileNotFoundException e) {
            // A missing item is reported as ItemNotFoundException naming the alias, apart from
            // other read failures.
            throw new ItemNotFoundException("AndroidDeviceProtection " + alias);
        } catch (Exception e) {
            throw new TrustedCommandException("AndroidDeviceProtection failed to retrieve data", e);
        }
    }

    @Override
    public final boolean delete(String alias) throws TrustedCommandException
    {
        try {
            if (alias == null || alias.length() == 0) {
                throw new IllegalArgumentException("AndroidDeviceProtection" + ALIAS + " parameter was null or zero length");
            }

            adpContext.getStorage().delete(alias);
            // As with store, the result is true on success and any failure is an exception.
            return true;

        } catch (Exception e) {
            throw new TrustedCommandException("AndroidDeviceProtection failed to delete data", e);
        }
    }

    @Override
    public final byte[] sign(ParamSpec paramSpec, byte[] data) throws TrustedCommandException
    {
        try {
            if (paramSpec == null) {
                throw new IllegalArgumentException("AndroidDeviceProtection" + PARAM_SPEC + " parameter was null or zero length");
            }

            if (data == null || data.length == 0) {
                throw new IllegalArgumentException("AndroidDeviceProtection" + DATA + " parameter was null or zero length");
            }

            if (!(paramSpec instanceof ParamSpecEC)) {

                throw new UnsupportedOperationException("sign currently only supports ParamSpecEC");
            }

            // The hash algorithm comes from ADPInternalNames for a fixed size of 256, not from the
            // spec, and the data is passed to the manager as given.
            return crypto.sign(((ParamSpecEC)paramSpec).getAlias(), data, ADPInternalNames.hashAlgorithmFromKeysize(256));

        } catch (Exception e) {
            throw new TrustedCommandException("AndroidDeviceProtection failed to calculate signature", e);
        }
    }

    @Override
    public final byte[] encrypt(String aesKeyAlias, CipherOptions.Mode mode, CipherOptions.Padding padding, byte[] plaintext, byte[] iv, byte[] unused) throws TrustedCommandException
    {
        try {

            if (aesKeyAlias == null || aesKeyAlias.length() == 0) {
                throw new IllegalArgumentException("AndroidDeviceProtection aesKeyAlias parameter was null or zero length");
            }

            if (mode == null) {
                throw new IllegalArgumentException("AndroidDeviceProtection mode parameter was null or zero length");
            }

            if (padding == null) {
                throw new IllegalArgumentException("AndroidDeviceProtection padding parameter was null or zero length");
            }

            if (plaintext == null || plaintext.length == 0) {
                throw new IllegalArgumentException("AndroidDeviceProtection plaintext parameter was null or zero length");
            }

            // A null IV is allowed and means the cipher chooses one; only an empty array is
            // rejected.
            if (iv != null && iv.length == 0) {
                throw new IllegalArgumentException("AndroidDeviceProtection iv parameter was null or zero length");
            }

            KeyStoreManager keyStore = this.crypto;
            // The enum values are spliced into the transformation, e.g. CBC with PKCS7 gives
            // "AES/CBC/PKCS7Padding".
            String modeValue = mode.value;
            String paddingValue = padding.value;

            if (aesKeyAlias.length() == 0) {
                throw new IllegalArgumentException("b aesKeyAlias parameter was null or zero length");
            }

            if (modeValue == null || modeValue.length() == 0) {
                throw new IllegalArgumentException("b mode parameter was null or zero length");
            }

            if (paddingValue == null || paddingValue.length() == 0) {
                throw new IllegalArgumentException("b padding parameter was null or zero length");
            }

            if (plaintext.length == 0) {
                throw new IllegalArgumentException("b plaintext parameter was null or zero length");
            }

            if (iv != null && iv.length == 0) {
                throw new IllegalArgumentException("b iv parameter was null or zero length");
            }

            // The key is looked up by alias before the cipher is built, so a missing key fails
            // before any cipher work.
            SecretKey key = keyStore.getSecretKey(aesKeyAlias);
            Cipher cipher = Cipher.getInstance("AES/" + modeValue + "/" + paddingValue);

            if (iv == null) {
                // No IV supplied: let the cipher generate one and prepend it to the ciphertext
                cipher.init(Cipher.ENCRYPT_MODE, key);
                // The IV can only be read after init, once the cipher has generated it; for AES in
                // CBC mode it is 16 bytes.
                byte[] generatedIv = cipher.getIV();
                byte[] ciphertext = cipher.doFinal(plaintext);
                // Output is IV then ciphertext: a 20-byte plaintext with PKCS7 padding encrypts to
                // 32 bytes, so the result is 16 + 32 = 48 bytes.
                byte[] result = new byte[generatedIv.length + ciphertext.length];
                System.arraycopy(generatedIv, 0, result, 0, generatedIv.length);
                System.arraycopy(ciphertext, 0, result, generatedIv.length, ciphertext.length);
                return result;
            }

            // With a caller IV only the ciphertext is returned, so the caller must keep the IV to
            // decrypt. With NONE padding the plaintext must be a multiple of 16 bytes, or doFinal
            // throws and the error is wrapped below.
            cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(iv));
            return cipher.doFinal(plaintext);

        } catch (ItemNotFoundException e) {
            throw e;
        } catch (Exception e) {
            throw new TrustedCommandException("AndroidDeviceProtection failed to encrypt", e);
        }
    }


    @Override
    public final byte[] decrypt(String aesKeyAlias, CipherOptions.Mode mode, CipherOptions.Padding padding, byte[] ciphertext, byte[] iv, byte[] unused) throws TrustedCommandException
    {
        try {

            if (aesKeyAlias == null || aesKeyAlias.length() == 0) {
                throw new IllegalArgumentException("AndroidDeviceProtection aesKeyAlias parameter was null or zero length");
            }

            if (mode == null) {
                throw new IllegalArgumentException("AndroidDeviceProtection mode parameter was null or zero length");
            }

            if (padding == null) {
                throw new IllegalArgumentException("AndroidDeviceProtection padding parameter was null or zero length");
            }

            if (ciphertext == null || ciphertext.length == 0) {
                throw new IllegalArgumentException("AndroidDeviceProtection ciphertext parameter was null or zero length");
            }

            // Unlike encrypt, decrypt needs an explicit IV: for output made by encrypt with a null
            // IV, the caller must split off the first 16 bytes as iv and pass the rest as
            // ciphertext.
            if (iv == null || iv.length == 0) {
                throw new IllegalArgumentException("AndroidDeviceProtection iv parameter was null or zero length");
            }

            KeyStoreManager keyStore = this.crypto;
            String modeValue = mode.value;
            String paddingValue = padding.value;

            if (aesKeyAlias.length() == 0) {
                throw new IllegalArgumentException("b aesKeyAlias parameter was null or zero length");
            }

            if (modeValue == null || modeValue.length() == 0) {
                throw new IllegalArgumentException("b mode parameter was null or zero length");
            }

            if (paddingValue == null || paddingValue.length() == 0) {
                throw new IllegalArgumentException("b padding parameter was null or zero length");
            }

            if (ciphertext.length == 0) {
                throw new IllegalArgumentException("b ciphertext parameter was null or zero length");
            }

            if (iv.length == 0) {
                throw new IllegalArgumentException("b iv parameter was null or zero length");
            }

            SecretKey key = keyStore.getSecretKey(aesKeyAlias);
            Cipher cipher = Cipher.getInstance("AES/" + modeValue + "/" + paddingValue);
            cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(iv));
            // With PKCS7, a wrong key or IV or damaged ciphertext usually fails here as a padding
            // error, which is wrapped as TrustedCommandException.
            return cipher.doFinal(ciphertext);

        } catch (ItemNotFoundException e) {
            throw e;
        } catch (Exception e) {
            throw new TrustedCommandException("AndroidDeviceProtection failed to decrypt", e);
        }
    }


    @Override
    public final byte[] hmac(String hmacKeyAlias, String hashAlgorithm, byte[] data) throws TrustedCommandException
    {
        try {

            if (hmacKeyAlias == null || hmacKeyAlias.length() == 0) {
                throw new IllegalArgumentException("AndroidDeviceProtection hmacKeyAlias parameter was null or zero length");
            }

            if (hashAlgorithm == null || hashAlgorithm.length() == 0) {
                throw new IllegalArgumentException("AndroidDeviceProtection hashAlgorithm parameter was null or zero length");
            }

            if (data == null || data.length == 0) {
                throw new IllegalArgumentException("AndroidDeviceProtection data parameter was null or zero length");
            }

            KeyStoreManager keyStore = this.crypto;

            if (hmacKeyAlias.length() == 0) {
                throw new IllegalArgumentException("b hmacKeyAlias parameter was null or zero length");
            }

            if (hashAlgorithm.length() == 0) {
                throw new IllegalArgumentException("b hashAlgorithm parameter was null or zero length");
            }

            if (data.length == 0) {
                throw new IllegalArgumentException("b data parameter was null or zero length");
            }

            SecretKey key = keyStore.getSecretKey(hmacKeyAlias);
            // The algorithm name is built by prefix, e.g. "SHA256" gives "HmacSHA256"; if no
            // provider offers that name, getInstance throws and the error is wrapped below.
            Mac mac = Mac.getInstance("Hmac".concat(hashAlgorithm));
            // The stored key must suit the chosen Mac, or init throws.
            mac.init(key);
            return mac.doFinal(data);

        } catch (ItemNotFoundException e) {
            throw e;
        } catch (Exception e) {
            throw new TrustedCommandException("AndroidDeviceProtection failed to calculate hmac", e);
        }
    }

    @Override
    public final CertificateAttestation getAttestation(String alias, byte[] attestationChallenge, CertificateAttestation.CertificateAttestationFlags flags) throws TrustedCommandException {
        throw new UnsupportedOperationException("getAttestation");
    }

    @Override
    public final void ecdh(String keyAlias, byte[] publicKeyBytes, String secUtilsPublicKey, byte[] clientNonce, byte[] bindingString, String encKeyAlias, String hmacKeyAlias) throws TrustedCommandException {
        try {
            if (keyAlias == null || keyAlias.length() == 0) {
                throw new IllegalArgumentException("AndroidDeviceProtection keyAlias parameter was null or zero length");
            }
            if (publicKeyBytes == null || publicKeyBytes.length == 0) {
                throw new IllegalArgumentException("AndroidDeviceProtection publicKeyBytes parameter was null or zero length");
            }
            if (encKeyAlias == null || encKeyAlias.length() == 0) {
                throw new IllegalArgumentException("AndroidDeviceProtection encKeyAlias parameter was null or zero length");
            }
            if (hmacKeyAlias == null || hmacKeyAlias.length() == 0) {
                throw new IllegalArgumentException("AndroidDeviceProtection hmacKeyAlias parameter was null or zero length");
            }

            // The manager performs the whole session setup; this method returns nothing and
            // reports only through exceptions.
            crypto.setupEcdhSession(keyAlias, publicKeyBytes, secUtilsPublicKey, clientNonce, bindingString, encKeyAlias, hmacKeyAlias);

        } catch (FileNotFoundException e) {
            // A FileNotFoundException from the manager is reported under keyAlias.
            throw new ItemNotFoundException("AndroidDeviceProtection " + keyAlias);
        } catch (Exception e) {
            throw new TrustedCommandException("AndroidDeviceProtection failed to perform ecdh", e);
        }
    }
}
