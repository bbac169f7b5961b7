/*
 * Keeps one process-wide secure-session context: an id that names the session's Android Keystore
 * entries, the peer's EC public key bytes and a message counter, all persisted by Java
 * serialization in adp_ctx.bin. getInstance loads that file, or else migrates the SecureCtx.hypr
 * data through LegacyContextDeserializer, or else starts empty. Callers then set the state and id,
 * store the session and HMAC keys and generate the client signing key before the crypto methods
 * can find their aliases. Signing, verification and HMAC checks all bind the current counter, so
 * callers must move it with incrementCounter and persist it with saveCtx to stay in step with the
 * peer.
 */
package com.mirinix.crypto;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.security.keystore.KeyProtection;

import androidx.annotation.Keep;

import com.mirinix.crypto.des.LegacyContextDeserializer;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.InvalidParameterSpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.ShortBufferException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Only the non-transient fields (id, taPublicKeyBytes, counter) go into the serialized file; state
 * and the parsed key are null after every load and are rebuilt or set again by callers.
 */
@Keep
final class CrustyContext implements Serializable {
    /**
     * Appended to id to name the EC signing key pair in the keystore; the HMAC key uses id plus
     * "-HMAC" and the session key uses id alone, so all three need id to be set first.
     */
    private static final String CERT_SUFFIX = "-CERT";
    /**
     * Chunk size for registeredEncrypt and registeredDecrypt; 10000 is 625 AES blocks of 16 bytes,
     * so each update call passes whole blocks and every chunk offset stays block-aligned.
     */
    private static final int MAX_CIPHER_BLOCKSIZE = 10000;
    private static final String ADP_CTX_FILE_NAME = "adp_ctx.bin";
    /**
     * With no padding, input to the cipher methods must already be a multiple of 16 bytes, or the
     * final step throws IllegalBlockSizeException; output length always equals input length.
     */
    private static final String CIPHER_INSTANCE = "AES/CBC/NoPadding";
    private static final String ANDROID_KEYSTORE = "AndroidKeyStore";

    /**
     * Static, so it is not part of the serialized form; only getInstance, under the class lock,
     * and loadCtx assign it.
     */
    private static CrustyContext crustyCtx;
    /**
     * Must stay unchanged, or adp_ctx.bin files written earlier fail with an
     * InvalidClassException, which is an IOException and so sends getInstance down the legacy
     * migration path.
     */
    private static final long serialVersionUID = 1659722536736567782L;
    /**
     * Transient, so null after loading; setId accepts an id only while this is ESTABLISH_SESSION.
     */
    private transient CommandCodes.SecureStates state = null;
    /**
     * Transient, so null after loading; getTaPublicKey rebuilds it lazily from the serialized
     * bytes.
     */
    private transient PublicKey taPublicKey = null;

    private String id = null;
    private byte[] taPublicKeyBytes = null;
    /**
     * Shared sequence number: clientSign covers counter + 1, taVerify expects counter + 2 and
     * verifyHMac uses counter itself; at counter 4 the client signs 5 and the peer's signature
     * must cover 6.
     */
    private int counter = 0;

    public CrustyContext() {
    }

    /**
     * Loads at most once per process, and later calls return the cached object even if the file
     * changes. Any IOException from loadCtx, a missing file included, triggers migration from the
     * legacy data, while a ClassNotFoundException is not recovered from.
     */
    public static synchronized CrustyContext getInstance(Context installContext) {
        if (crustyCtx == null) {
            try {
                loadCtx(installContext);
            } catch (IOException e) {
                e.getMessage();

                // attempt to get old data
                final LegacyContextDeserializer deserializer = new LegacyContextDeserializer();

                try {
                    deserializer.deserialize(installContext);

                    crustyCtx = new CrustyContext();
                    // setId accepts only ESTABLISH_SESSION, so the state is set to it first and
                    // moved to SESSION_ESTABLISHED once the id is in place; neither state survives
                    // a reload, since the field is transient.
                    crustyCtx.setState(CommandCodes.SecureStates.ESTABLISH_SESSION);
                    crustyCtx.setId(deserializer.getId());
                    crustyCtx.setState(CommandCodes.SecureStates.SESSION_ESTABLISHED);
                    crustyCtx.setCounter(deserializer.getCounter());
                    crustyCtx.setTaPublicKeyBytes(deserializer.getTaPublicKeyBytes());

                    // Writes the migrated values into adp_ctx.bin, so the next process reads them
                    // through loadCtx instead of migrating again.
                    crustyCtx.saveCtx(installContext);

                    // The legacy file is removed only once the new file is written. If saveCtx
                    // throws, the catch below uses an empty context and the legacy file stays.
                    installContext.deleteFile("SecureCtx.hypr");

                } catch (IOException e1) {
                    e.getMessage();

                    //if nothing exists we must create new instance
                    crustyCtx = new CrustyContext();
                }
            } catch (ClassNotFoundException e) {
                // The singleton stays null here because loadCtx never assigned it, so a later call
                // tries the load again.
                throw new IllegalStateException("failed to deserialize adp context", e);
            }
        }
        return crustyCtx;
    }

    /**
     * Parses the X.509-encoded bytes from setTACert or the legacy migration on first use and
     * caches the key; invalid bytes throw InvalidKeySpecException.
     */
    private PublicKey getTaPublicKey() throws NoSuchAlgorithmException, InvalidKeySpecException {
        if (taPublicKey == null) {
            taPublicKey = KeyFactory.getInstance("EC")
                    .generatePublic(new X509EncodedKeySpec(taPublicKeyBytes));
        }
        return taPublicKey;
    }

    /**
     * Assigns the singleton only when readObject succeeds, so any exception leaves crustyCtx null
     * for getInstance to handle; try-with-resources closes both streams on every path.
     */
    private static void loadCtx(Context installContext) throws IOException, ClassNotFoundException {
        try (
                FileInputStream freadPublicKey = installContext.openFileInput(ADP_CTX_FILE_NAME);
                ObjectInputStream objReadPublicKey = new ObjectInputStream(freadPublicKey)
        ) {
            crustyCtx = (CrustyContext) objReadPublicKey.readObject();
        }
    }

    /**
     * AndroidKeyStore needs load(null) before any lookup; getKey returns null if storeHMacKey has
     * not run for the current id.
     */
    private SecretKey retrieveHMacKey() throws IOException, CertificateException,
                                                NoSuchAlgorithmException, KeyStoreException,
                                                UnrecoverableEntryException {

        final KeyStore keyStore = KeyStore.getInstance(ANDROID_KEYSTORE);
        keyStore.load(null);
        return (SecretKey)keyStore.getKey(id + "-HMAC", null);
    }

    /**
     * Looks up the AES key that storeSessionKey stored under id alone; it is fetched again on
     * every cipher call rather than cached.
     */
    private SecretKey retrieveSessionKey() throws IOException, CertificateException,
                                                  NoSuchAlgorithmException, KeyStoreException,
                                                  UnrecoverableEntryException {
        final KeyStore keyStore = KeyStore.getInstance(ANDROID_KEYSTORE);
        keyStore.load(null);
        return (SecretKey)keyStore.getKey(id, null);
    }

    /**
     * Signs counter + 1 followed by data, or counter + 1 alone when data is null, with the private
     * key from generateClientCert. The DER output of Signature.sign goes through
     * CryptoUtils.decodeSignatureDer before it is returned, and the counter itself is left
     * unchanged.
     */
    public final byte[] clientSign(byte[] data) throws NoSuchAlgorithmException, KeyStoreException,
                                                    UnrecoverableEntryException, CertificateException,
                                                    IOException, SignatureException, InvalidKeyException {

        final Signature ecdsaSignature = Signature.getInstance("SHA256withECDSA");
        final KeyStore keyStore = KeyStore.getInstance(ANDROID_KEYSTORE);
        keyStore.load(null);
        ecdsaSignature.initSign((PrivateKey)keyStore.getKey(id + CERT_SUFFIX, null));

        if(data != null) {
            ecdsaSignature.update(
                    new ByteBufferBuilder.Builder()
                        .appendInt(counter + 1)
                        .appendBytes(data)
                        .build()
                        .array());
        } else {
            ecdsaSignature.update(
                    new ByteBufferBuilder.Builder()
                        .appendInt(counter + 1)
                        .build()
                        .array());
        }

        return CryptoUtils.decodeSignatureDer(ecdsaSignature.sign());
    }

    /**
     * Context.deleteFile returns false instead of throwing when the file is missing; the singleton
     * already in memory is not cleared.
     */
    public final void deleteIfExists(Context installContext) {
        installContext.deleteFile(ADP_CTX_FILE_NAME);
    }

    /**
     * Single-shot AES-CBC without padding under the stored session key; opmode is a Cipher mode
     * such as ENCRYPT_MODE or DECRYPT_MODE. Unlike the registered methods, the whole array goes to
     * the cipher in one call, and its length must be a multiple of 16.
     */
    public final byte[] doFinal(int opmode, byte[] plainOrCipherText, byte[] ivBytes) throws NoSuchPaddingException,
                                                                                            IOException,
                                                                                            CertificateException,
                                                                                            NoSuchAlgorithmException,
                                                                                            KeyStoreException,
                                                                                            UnrecoverableEntryException,
                                                                                            InvalidKeyException,
                                                                                            InvalidAlgorithmParameterException,
                                                                                            IllegalBlockSizeException,
                                                                                            BadPaddingException {
        final Cipher cipher = Cipher.getInstance(CIPHER_INSTANCE);
        final IvParameterSpec ivSpec = new IvParameterSpec(ivBytes);
        cipher.init(opmode, retrieveSessionKey(), ivSpec);
        return cipher.doFinal(plainOrCipherText);
    }

    /**
     * Creates a P-256 signing key pair with a SHA-256 digest inside AndroidKeyStore under id plus
     * CERT_SUFFIX. The keystore keeps a self-signed certificate with it, which is what
     * getClientCert reads, and the private key is the one clientSign uses.
     */
    public final void generateClientCert() throws NoSuchAlgorithmException, KeyStoreException,
                                                  IOException, CertificateException,
                                                  NoSuchProviderException, InvalidAlgorithmParameterException {

        final KeyStore keyStore = KeyStore.getInstance(ANDROID_KEYSTORE);
        keyStore.load(null);

        final KeyPairGenerator keyGen = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, "AndroidKeyStore");
        keyGen.initialize(
                new KeyGenParameterSpec.Builder(id + CERT_SUFFIX, KeyProperties.PURPOSE_SIGN)
                        .setAlgorithmParameterSpec(new ECGenParameterSpec("secp256r1"))
                        .setDigests("SHA-256")
                        .build());
        final KeyPair pair = keyGen.generateKeyPair();
        Utilities.bytesToHexString(pair.getPublic().getEncoded());
    }

    /**
     * KeyStore.getCertificate returns null when the alias is absent, so calling this before
     * generateClientCert ends in a NullPointerException.
     */
    public final PublicKey getClientCert() throws IOException, CertificateException,
                                                  NoSuchAlgorithmException, KeyStoreException {
        final KeyStore keyStore = KeyStore.getInstance(ANDROID_KEYSTORE);
        keyStore.load(null);

        return keyStore.getCertificate(id + CERT_SUFFIX).getPublicKey();
    }

    public final int getCounter() {
        return counter;
    }

    public final String getId() {
        return id;
    }

    public final CommandCodes.SecureStates getState() {
        return state;
    }

    public final PublicKey getTACert() throws InvalidKeySpecException, NoSuchAlgorithmException {
        return getTaPublicKey();
    }

    /**
     * Changes memory only; the new value reaches adp_ctx.bin on the next saveCtx.
     */
    public final void incrementCounter() {
        this.counter++;
    }

    /**
     * Decrypts in 10000-byte chunks written straight into an output array of the same length, then
     * finishes with the remainder. For 25008 bytes the loop runs twice, at offsets 0 and 10000,
     * and doFinal handles the last 5008 bytes at offset 20000; an empty input skips the loop and
     * returns an empty array.
     */
    public final byte[] registeredDecrypt(byte[] cipherText, byte[] ivBytes) throws ShortBufferException,
                                                                                    NoSuchPaddingException,
                                                                                    IOException,
                                                                                    CertificateException,
                                                                                    NoSuchAlgorithmException,
                                                                                    KeyStoreException,
                                                                                    UnrecoverableEntryException,
                                                                                    InvalidKeyException,
                                                                                    InvalidAlgorithmParameterException,
                                                                                    IllegalBlockSizeException,
                                                                                    BadPaddingException {

        final Cipher cipher = Cipher.getInstance(CIPHER_INSTANCE);
        cipher.init(Cipher.DECRYPT_MODE, retrieveSessionKey(), new IvParameterSpec(ivBytes));
        byte[] toReturn = new byte[cipherText.length];
        int progress = 0;
        for(; progress < (cipherText.length / MAX_CIPHER_BLOCKSIZE); progress++) {
            cipher.update(cipherText, progress * MAX_CIPHER_BLOCKSIZE, MAX_CIPHER_BLOCKSIZE, toReturn, progress * MAX_CIPHER_BLOCKSIZE);
        }
        // Every chunk is block-aligned and there is no padding, so each call writes exactly as
        // many bytes as it reads and the output offset always equals the input offset.
        cipher.doFinal(cipherText, progress * MAX_CIPHER_BLOCKSIZE, (cipherText.length - (progress * MAX_CIPHER_BLOCKSIZE)), toReturn, progress * MAX_CIPHER_BLOCKSIZE);
        return toReturn;
    }

    /**
     * Mirrors registeredDecrypt in ENCRYPT_MODE with the same chunking; the plaintext length must
     * be a multiple of 16, and the IV comes from the caller, which storeSessionKey permits.
     */
    public final byte[] registeredEncrypt(byte[] plainText, byte[] ivBytes) throws ShortBufferException,
                                                                                   NoSuchPaddingException,
                                                                                   IOException,
                                                                                   CertificateException,
                                                                                   NoSuchAlgorithmException,
                                                                                   KeyStoreException,
                                                                                   UnrecoverableEntryException,
                                                                                   InvalidKeyException,
                                                                                   InvalidAlgorithmParameterException,
                                                                                   IllegalBlockSizeException,
                                                                                   BadPaddingException {

        final Cipher cipher = Cipher.getInstance(CIPHER_INSTANCE);
        cipher.init(Cipher.ENCRYPT_MODE, retrieveSessionKey(), new IvParameterSpec(ivBytes));
        byte[] toReturn = new byte[plainText.length];
        int progress = 0;
        for(; progress < (plainText.length / MAX_CIPHER_BLOCKSIZE); progress++) {
            cipher.update(plainText, progress * MAX_CIPHER_BLOCKSIZE, MAX_CIPHER_BLOCKSIZE, toReturn, progress * MAX_CIPHER_BLOCKSIZE);
        }
        cipher.doFinal(plainText, progress * MAX_CIPHER_BLOCKSIZE, (plainText.length - (progress * MAX_CIPHER_BLOCKSIZE)), toReturn, progress * MAX_CIPHER_BLOCKSIZE);
        return toReturn;
    }

    /**
     * Overwrites adp_ctx.bin in private mode with id, taPublicKeyBytes and counter; the transient
     * state and the parsed key are not written.
     */
    public final void saveCtx(Context context) throws IOException {
        try (
                final FileOutputStream fos = context.openFileOutput(ADP_CTX_FILE_NAME, Context.MODE_PRIVATE);
                final ObjectOutputStream oos = new ObjectOutputStream(fos);
        ) {
            oos.writeObject(this);
        }
    }

    public final void setCounter(int counter) {
        this.counter = counter;
    }

    /**
     * Rejects the id in any other state, including null, which is the state after every load; all
     * keystore aliases are derived from this id.
     */
    public final void setId(String id) {
        if (state != CommandCodes.SecureStates.ESTABLISH_SESSION) {
            throw new IllegalStateException("Cannot set ID in state: " + state);
        }

        this.id = id;
    }

    public final void setState(CommandCodes.SecureStates state) {
        this.state = state;
    }

    /**
     * Parses the raw key bytes as a P-256 point through CryptoUtils.parseEcPublicKey and keeps the
     * key's X.509 encoding, which is the form getTaPublicKey rebuilds from after a reload.
     */
    public final void setTACert(byte[] taCert) throws NoSuchAlgorithmException, InvalidKeySpecException,
                                                      InvalidParameterSpecException, InvalidAlgorithmParameterException {

        this.taPublicKey = CryptoUtils.parseEcPublicKey("secp256r1", taCert);
        this.taPublicKeyBytes = this.taPublicKey.getEncoded();
    }

    /**
     * Must be X.509-encoded, because getTaPublicKey parses the bytes that way.
     */
    public final void setTaPublicKeyBytes(byte[] taPublicKeyBytes) {
        this.taPublicKeyBytes = taPublicKeyBytes;
    }

    /**
     * Imports the key under id plus "-HMAC" for signing with SHA-256, as an HmacSHA256 Mac needs;
     * an existing entry under that alias is overwritten.
     */
    public final void storeHMacKey(SecretKeySpec hMacKey) throws KeyStoreException, IOException,
                                                                 NoSuchAlgorithmException,
                                                                 CertificateException {
        final KeyStore keyStore = KeyStore.getInstance(ANDROID_KEYSTORE);
        keyStore.load(null);

        keyStore.setEntry(id + "-HMAC",
                new KeyStore.SecretKeyEntry(hMacKey),
                new KeyProtection.Builder(KeyProperties.PURPOSE_SIGN)
                        .setDigests(KeyProperties.DIGEST_SHA256).build());
    }

    /**
     * Imports the AES key under id alone for CBC with no padding;
     * setRandomizedEncryptionRequired(false) lets the cipher methods encrypt with a
     * caller-supplied IV, which AndroidKeyStore otherwise rejects.
     */
    public final void storeSessionKey(SecretKeySpec sessionKey) throws KeyStoreException, IOException,
                                                                       NoSuchAlgorithmException,
                                                                       CertificateException {
        final KeyStore keyStore = KeyStore.getInstance(ANDROID_KEYSTORE);
        keyStore.load(null);

        keyStore.setEntry(id,
                new KeyStore.SecretKeyEntry(sessionKey),
                new KeyProtection.Builder(KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                        .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                        .setRandomizedEncryptionRequired(false)
                        .build());
    }

    /**
     * Checks the peer's signature over counter + 2 alone, with no other data; the incoming bytes
     * pass through CryptoUtils.encodeSignatureDer, because Signature.verify takes DER for
     * SHA256withECDSA.
     */
    public final boolean taVerify(byte[] signature) throws NoSuchAlgorithmException, IOException,
                                                           SignatureException, InvalidKeyException,
                                                           InvalidKeySpecException {

        final Signature verify = Signature.getInstance("SHA256withECDSA");
        verify.initVerify(getTaPublicKey());
        verify.update(new ByteBufferBuilder.Builder()
                .appendInt(counter + 2)
                .build()
                .array());
        return verify.verify(CryptoUtils.encodeSignatureDer(signature));
    }

    /**
     * Computes HMAC-SHA256 over counter followed by the hMac argument and compares the result with
     * result byte for byte; hMac is the message data here and result is the expected MAC.
     */
    public final boolean verifyHMac(byte[] hMac, byte[] result) throws NoSuchAlgorithmException,
                                                                       IOException,
                                                                       CertificateException,
                                                                       KeyStoreException,
                                                                       UnrecoverableEntryException,
                                                                       InvalidKeyException {

        final Mac hMacSha256 = Mac.getInstance("HmacSHA256");
        final byte[] hashThis = new ByteBufferBuilder.Builder()
                .appendInt(counter)
                .appendBytes(hMac)
                .build()
                .array();
        final SecretKey keyStore = retrieveHMacKey();
        hMacSha256.init(keyStore);
        return Arrays.equals(hMacSha256.doFinal(hashThis), result);
    }
}
