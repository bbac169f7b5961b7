package com.mirinix.crypto;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.SignatureException;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.InvalidParameterSpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

import unnamed.AnalyticsSdkCallback;

/**
 * Keeps EC key pairs in two places. Key-agreement pairs are serialized into ADPContextStorage
 * under the plain alias. All other pairs live in the Android key store under
 * storage.generateContextBoundAlias(alias). Every lookup must use the same alias form that was
 * used when the key was stored.
 */
final class KeyStoreManager {
    private ADPContextStorage storage;

    /**
     * Every method here goes through storage, so a null value is rejected at construction.
     */
    public KeyStoreManager(ADPContextStorage dataStorage) {
        if (dataStorage == null) {
            throw new IllegalArgumentException("b dataStorage parameter was null or zero length");
        }
        this.storage = dataStorage;
    }

    /**
     * Reads a software pair written by storeKeyPair, using the plain, unbound alias. Android key
     * store pairs cannot be read this way.
     */
    private KeyPair loadKeyPair(String alias)
            throws BadPaddingException, InvalidKeyException, NoSuchAlgorithmException,
            IllegalBlockSizeException, NoSuchPaddingException, InvalidAlgorithmParameterException,
            IOException, ClassNotFoundException {
        if (alias == null || alias.length() == 0) {
            throw new IllegalArgumentException("b keyAlias parameter was null or zero length");
        }

        byte[] wrappedKeyPairBytes = this.storage.retrieveKeyPairBytes(alias);

        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(wrappedKeyPairBytes);
        ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream);
        // The bytes are expected to hold a Java-serialized KeyPair, as storeKeyPair writes them.
        // Any other serialized type fails this cast with ClassCastException.
        KeyPair keyPair = (KeyPair) objectInputStream.readObject();
        objectInputStream.close();
        byteArrayInputStream.close();
        return keyPair;
    }

    /**
     * Generates an elliptic curve key pair for a supplied alias and curve name and returns its public key.
     * Key agreement key pairs are persisted by the keystore manager, all others are created in the Android key store.
     *
     * @param keyAlias  the alias under which the key is to be added
     * @param curveName name of the curve to be used
     * @param keyUsage  the intended usage of the key
     * @return returns the {@link PublicKey} contained in the generated key pair
     */
    public final PublicKey generateKeyPair(String keyAlias, String curveName, ParamSpecEC.KeyUsage keyUsage)
            throws IOException, NoSuchAlgorithmException, InvalidAlgorithmParameterException, CertificateException,
            IllegalBlockSizeException, InvalidKeyException, BadPaddingException, NoSuchPaddingException, NoSuchProviderException, KeyStoreException {
        if (keyAlias == null || keyAlias.length() == 0) {
            throw new IllegalArgumentException("b keyAlias parameter was null or zero length");
        }
        if (curveName == null || curveName.length() == 0) {
            throw new IllegalArgumentException("b curveName parameter was null or zero length");
        }
        // Runs before both branches, so whatever storage holds for the plain alias is dropped even
        // when the new key goes to the Android key store.
        storage.delete(keyAlias);

        KeyPair keyPair;
        if (keyUsage == ParamSpecEC.KeyUsage.KEY_AGREEMENT) {
            // Generate a software key pair and persist it locally
            KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("EC");
            ECGenParameterSpec ecSpec = new ECGenParameterSpec(curveName);
            SecureRandom random = new SecureRandom();
            keyPairGenerator.initialize(ecSpec, random);

            keyPair = keyPairGenerator.generateKeyPair();
            storeKeyPair(keyAlias, keyPair);
        } else {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("EC", "AndroidKeyStore");
            // The alias is context-bound here. getPublicKey, sign and getSecretKey bind it the
            // same way before they look the key up.
            KeyGenParameterSpec spec
                    = new KeyGenParameterSpec.Builder(storage.generateContextBoundAlias(keyAlias), KeyProperties.PURPOSE_SIGN)
                    .setAlgorithmParameterSpec(new ECGenParameterSpec(curveName))
                    .setDigests(KeyProperties.DIGEST_SHA256)
                    .build();
            keyPairGenerator.initialize(spec);
            keyPair = keyPairGenerator.generateKeyPair();
        }

        // Only the public half is returned. For key store pairs the private key stays inside the
        // key store.
        return keyPair.getPublic();
    }

    /**
     * Returns a SecretKey instance for a supplied alias from the Android key store.
     *
     * @param keyAlias the alias of the key
     * @return the {@link SecretKey} stored under the supplied alias
     * @throws ItemNotFoundException if no secret key can be found for the supplied alias
     */
    public final SecretKey getSecretKey(String keyAlias) throws KeyStoreException, ItemNotFoundException, CertificateException, NoSuchAlgorithmException, IOException, UnrecoverableKeyException {
        // Only the Android key store is searched; software pairs held in storage are never found
        // here.
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        // A KeyStore must be loaded before use. The Android key store takes no stream or password,
        // so null is passed.
        keyStore.load(null);

        Key k = keyStore.getKey(storage.generateContextBoundAlias(keyAlias), null);

        if (k == null) {
            throw new ItemNotFoundException(AnalyticsSdkCallback.concat("b ", keyAlias));
        }
        SecretKey key;
        try {
            // A key of another type under this alias is reported as not found rather than as a
            // type error.
            key = (SecretKey) k;
        } catch (ClassCastException e) {
            throw new ItemNotFoundException(AnalyticsSdkCallback.concat("b ", keyAlias));
        }

        return key;
    }

    /**
     * Writes an {@link KeyPair} to persistent storage so that it can be restored by the keystore manager later.
     *
     * @param keyAlias the alias under which the key is to be added
     * @param keyPair  the java.security.KeyPair instance to be stored
     * @throws IOException
     */
    public final void storeKeyPair(String keyAlias, KeyPair keyPair) throws IOException,
            NoSuchPaddingException, BadPaddingException, NoSuchAlgorithmException,
            InvalidKeyException, IllegalBlockSizeException {
        if (keyAlias == null || keyAlias.length() == 0) {
            throw new IllegalArgumentException("b keyAlias parameter was null or zero length");
        }

        if (keyPair == null) {
            throw new IllegalArgumentException("b keyPair parameter was null or zero length");
        }

        // Java serialization is the format that loadKeyPair reads back.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
        objectOutputStream.writeObject(keyPair);
        byte[] keyPairBytes = byteArrayOutputStream.toByteArray();

        objectOutputStream.close();
        byteArrayOutputStream.close();

        this.storage.storeKeyPairBytes(keyAlias, keyPairBytes);
    }

    /**
     * Retrieves a PublicKey instance from the Android key store or from persistent storage using the supplied key alias
     *
     * @param keyAlias the alias of the key
     * @return a PublicKey instance
     * @throws IOException
     */
    public final PublicKey getPublicKey(String keyAlias) throws IOException, NoSuchAlgorithmException,
            KeyStoreException, CertificateException, UnrecoverableKeyException, ItemNotFoundException, BadPaddingException, InvalidAlgorithmParameterException, IllegalBlockSizeException, NoSuchPaddingException, InvalidKeyException, ClassNotFoundException {
        if (keyAlias == null || keyAlias.length() == 0) {
            throw new IllegalArgumentException("b keyAlias parameter was null or zero length");
        }
        PublicKey publicKey;
        // The existence check is given the bound alias, while the software branch reads the plain
        // alias.
        if (this.storage.isAndroidKeystoreKey(storage.generateContextBoundAlias(keyAlias))) {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            Certificate cert = keyStore.getCertificate(storage.generateContextBoundAlias(keyAlias));
            // An alias with no certificate in the key store is reported as ItemNotFoundException.
            if (cert == null) {
                throw new ItemNotFoundException("b ".concat(keyAlias));
            }
            publicKey = cert.getPublicKey();
        } else {

            KeyPair keyPair = this.loadKeyPair(keyAlias);
            publicKey = keyPair.getPublic();
        }
        return publicKey;
    }

    /**
     * Signs a supplied byte array of data using a specified hashing algorithm.
     *
     * @param keyAlias      the alias of the signing key
     * @param data          the data to be signed as a byte array
     * @param hashAlgorithm the hashing algorithm to be used when generating the signature
     * @return byte array containing the signature value
     * @throws ItemNotFoundException
     * @throws NoSuchAlgorithmException
     * @throws InvalidKeyException
     * @throws SignatureException
     * @throws IOException
     */
    public final byte[] sign(String keyAlias,
                             byte[] data,
                             String hashAlgorithm)
            throws ItemNotFoundException, NoSuchAlgorithmException, InvalidKeyException,
            SignatureException, IOException, KeyStoreException, CertificateException, UnrecoverableKeyException {
        if (keyAlias == null || keyAlias.length() == 0) {
            throw new IllegalArgumentException("b keyAlias parameter was null or zero length");
        }

        if (data == null || data.length == 0) {
            throw new IllegalArgumentException("b data parameter was null or zero length");
        }

        if (hashAlgorithm == null || hashAlgorithm.length() == 0) {
            throw new IllegalArgumentException("b hashAlgorithm parameter was null or zero length");
        }

        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);

        Key k = keyStore.getKey(storage.generateContextBoundAlias(keyAlias), null);
        if (k == null) {
            throw new ItemNotFoundException("b ".concat(keyAlias));
        }
        PrivateKey key;
        try {
            key = (PrivateKey) k;
        } catch (ClassCastException e) {
            throw new ItemNotFoundException("b ".concat(keyAlias));
        }

        // For example, "SHA256" becomes "SHA256withECDSA". That JCA algorithm returns a
        // DER-encoded ECDSA signature.
        Signature signature = Signature.getInstance(hashAlgorithm + "withECDSA");
        signature.initSign(key);
        signature.update(data);
        return signature.sign();

    }

    /**
     * Derives Elliptic Curve Diffie-Hellman keys from the locally stored key pair and the public key of the other
     * side, and saves the resulting keys under the supplied aliases.
     *
     * @param keyAlias       the alias of the locally stored key pair
     * @param publicKeyBytes the public key of the other side
     * @param hashAlgorithm  the hashing algorithm to be used in derivation
     * @param salt           the salt to be used in derivation
     * @param kdfContext     the kdf context to be used in derivation
     * @param encKeyAlias    the alias under which the encryption key is to be added
     * @param hmacKeyAlias   the alias under which the HMAC key is to be added
     * @throws NoSuchAlgorithmException
     * @throws InvalidKeyException
     * @throws IOException
     */
    public final void setupEcdhSession(String keyAlias,
                                       byte[] publicKeyBytes,
                                       String hashAlgorithm,
                                       byte[] salt,
                                       byte[] kdfContext,
                                       String encKeyAlias,
                                       String hmacKeyAlias)
            throws BadPaddingException, InvalidAlgorithmParameterException, NoSuchAlgorithmException,
            IllegalBlockSizeException, ClassNotFoundException, NoSuchPaddingException,
            InvalidKeyException, IOException, InvalidParameterSpecException, InvalidKeySpecException, CertificateException, KeyStoreException {
        if (keyAlias == null || keyAlias.length() == 0) {
            throw new IllegalArgumentException("b keyAlias parameter was null or zero length");
        }

        if (publicKeyBytes == null || publicKeyBytes.length == 0) {
            throw new IllegalArgumentException("b publicKeyBytes parameter was null or zero length");
        }

        if (hashAlgorithm == null || hashAlgorithm.length() == 0) {
            throw new IllegalArgumentException("b hashAlgorithm parameter was null or zero length");
        }

        if (encKeyAlias == null || encKeyAlias.length() == 0) {
            throw new IllegalArgumentException("b encKeyAlias parameter was null or zero length");
        }

        if (hmacKeyAlias == null || hmacKeyAlias.length() == 0) {
            throw new IllegalArgumentException("b hmacKeyAlias parameter was null or zero length");
        }

        // The local private key must be a software pair that was stored through storeKeyPair.
        PrivateKey privateKey = this.loadKeyPair(keyAlias).getPrivate();
        // The peer key is taken as raw bytes on the curve for 256-bit keys, whatever curve the
        // local pair uses.
        ECPublicKey publicKey = Utilities.ECKeys.rawToEncodedPublicKey(ADPInternalNames.curveNameFromKeysize(256), publicKeyBytes);

        EcdhKeyDeriver ecdh = new EcdhKeyDeriver(privateKey, publicKey, hashAlgorithm);
        // salt and kdfContext are not checked, so either one may be null.
        ecdh.prefixBytes = salt;
        ecdh.suffixBytes = kdfContext;
        // The derived keys are stored under context-bound aliases, which getSecretKey can then
        // find.
        ecdh.storeKeys(storage.generateContextBoundAlias(encKeyAlias), storage.generateContextBoundAlias(hmacKeyAlias));
    }
}
