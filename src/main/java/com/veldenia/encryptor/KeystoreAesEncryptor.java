/*
 * Keeps the AES key inside Android Keystore under keyAlias and encrypts with GCM parameters chosen
 * by the keystore provider. generateKey creates the key, and getSecretKey fetches it on each use.
 * Each chunk header stores the GCM tag length in bits and then the IV, and readCipherHeader reads
 * them back in that order. Encryption runs as a single chunk.
 */
package com.veldenia.encryptor;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyInfo;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@TargetApi(23)
public class KeystoreAesEncryptor extends AesEncryptor {
    static final String PROVIDER = "AndroidKeyStore";
    /**
     * Rebuilds instances from the Parcel written by the inherited writeToParcel.
     */
    public static final Parcelable.Creator<KeystoreAesEncryptor> CREATOR = new Parcelable.Creator<KeystoreAesEncryptor>() {
        @Override
        public KeystoreAesEncryptor createFromParcel(Parcel source) {
            return new KeystoreAesEncryptor(source);
        }

        @Override
        public KeystoreAesEncryptor[] newArray(int size) {
            return new KeystoreAesEncryptor[size];
        }
    };
    Logger logger = LoggerFactory.getLogger(getClass());

    public KeystoreAesEncryptor(String keyAlias, File encryptDir) {
        super(keyAlias);
    }

    public static boolean isEncryptorSupported() {
        return true;
    }

    @Override
    @SuppressLint({"TrulyRandom"})
    public void generateKey(Context context) throws GeneralSecurityException, IOException {
        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        // Purpose flags 3 combine encrypt and decrypt, and the key is limited to GCM without
        // padding, matching the inherited transformation.
        KeyGenParameterSpec parameterSpec = new KeyGenParameterSpec.Builder(this.keyAlias, 3).setBlockModes("GCM").setEncryptionPaddings("NoPadding").build();
        keyGenerator.init(parameterSpec);
        SecretKey key = keyGenerator.generateKey();
        // Used only to log whether the key is hardware-backed.
        SecretKeyFactory factory = SecretKeyFactory.getInstance(key.getAlgorithm(), "AndroidKeyStore");
        KeyInfo kInfo = (KeyInfo) factory.getKeySpec(key, KeyInfo.class);
        this.logger.debug("isInsideSecureHardware: {}", Boolean.valueOf(kInfo.isInsideSecureHardware()));
    }

    /**
     * A single chunk, so encrypt uses one thread and writes one cipher header.
     */
    @Override
    public int getConcurrentEncryptChunks() {
        return 1;
    }

    @Override
    public SecretKey getSecretKey() throws GeneralSecurityException, IOException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        // AndroidKeyStore must be loaded, with a null parameter, before entries can be read.
        keyStore.load(null);
        KeyStore.Entry entry = keyStore.getEntry(this.keyAlias, null);
        // getEntry returns null for an unknown alias, so a missing key ends in a
        // NullPointerException here, which hasKey turns into false.
        return ((KeyStore.SecretKeyEntry) entry).getSecretKey();
    }

    @Override
    public boolean isSupported() {
        return isEncryptorSupported();
    }

    @Override
    public Cipher makeEncryptCipher(String transformation, SecretKey secretKey) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance(transformation);
        // Mode 1 is Cipher.ENCRYPT_MODE. No IV is passed, so the provider generates one, which
        // writeCipherHeader later reads from the cipher.
        cipher.init(1, secretKey);
        return cipher;
    }

    @Override
    public Cipher readCipherHeader(String transformation, SecretKey secretKey, DataInputStream is) throws GeneralSecurityException, IOException {
        // Reads the fields in writeCipherHeader's order: tag length in bits, then IV length, then
        // the IV bytes.
        int tLen = is.readInt();
        int ivSize = is.readInt();
        byte[] iv = new byte[ivSize];
        is.readFully(iv);
        Cipher cipher = Cipher.getInstance(transformation);
        // Mode 2 is Cipher.DECRYPT_MODE.
        cipher.init(2, secretKey, new GCMParameterSpec(tLen, iv));
        return cipher;
    }

    @Override
    public void writeCipherHeader(Cipher cipher, DataOutputStream daos) throws GeneralSecurityException, IOException {
        // Needs an initialized cipher, since the IV comes from its parameters. With a 12-byte IV
        // the header is 4 + 4 + 12 = 20 bytes before the ciphertext.
        GCMParameterSpec parameterSpec = cipher.getParameters().getParameterSpec(GCMParameterSpec.class);
        daos.writeInt(parameterSpec.getTLen());
        byte[] iv = parameterSpec.getIV();
        daos.writeInt(iv.length);
        daos.write(iv);
    }

    public KeystoreAesEncryptor(Parcel in) {
        super(in);
    }
}
