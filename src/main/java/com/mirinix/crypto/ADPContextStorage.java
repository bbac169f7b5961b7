/*
 * Keeps AES-GCM encrypted blobs in app-private files, one per alias. Each alias is hashed together
 * with the storage key id, so equal aliases under different contexts map to different files. store
 * writes the IV followed by the ciphertext, using the StorageKeyHolder key; retrieve splits the
 * two and decrypts. Key-pair bytes reuse that path under a KEYPAIR_ prefix, and delete and exists
 * also check that name and an AndroidKeyStore entry.
 */
package com.mirinix.crypto;

import android.content.Context;

import androidx.annotation.Keep;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.GCMParameterSpec;

@Keep
final class ADPContextStorage {
    private static final String ALIAS = " alias";
    private static final String ANDROID_KEYSTORE = "AndroidKeyStore";
    private static final String KEYPAIR_STORAGE_PREFIX = "KEYPAIR_";
    private Context context = null;
    /**
     * Built once from storageKeyId; its key field is the AES key for every store and retrieve on
     * this instance.
     */
    private StorageKeyHolder storageHelper = null;
    private String storageKeyId = null;

    public ADPContextStorage(Context context, String storageKeyId) throws UnrecoverableKeyException, InvalidAlgorithmParameterException, NoSuchAlgorithmException, NoSuchProviderException, KeyStoreException, CertificateException, IOException {
        if (context == null) {
            throw new IllegalArgumentException("ADPContextStorage context parameter was null or zero length");
        } else if (storageKeyId == null || storageKeyId.length() == 0) {
            throw new IllegalArgumentException("ADPContextStorage storageKeyId parameter was null or zero length");
        } else {
            this.context = context;
            this.storageHelper = new StorageKeyHolder(storageKeyId);
            this.storageKeyId = storageKeyId;
        }
    }

    /**
     * Best-effort removal of the data file, the key-pair file and any keystore entry under the
     * data name. A missing file makes deleteFile return false, which is ignored. Any thrown
     * exception is swallowed and skips the remaining steps, but alias hashing runs before the try,
     * so its exceptions still propagate.
     */
    public void delete(String alias) throws UnsupportedEncodingException, NoSuchAlgorithmException {
        if (alias == null || alias.length() == 0) {
            throw new IllegalArgumentException("ADPContextStorage alias parameter was null or zero length");
        }
        String contextAlias = generateContextBoundAlias(alias);
        String contextKeyAlias = generateContextBoundAlias("KEYPAIR_" + alias);
        try {
            this.context.deleteFile(contextAlias);
            this.context.deleteFile(contextKeyAlias);
            KeyStore keyStore = KeyStore.getInstance(ANDROID_KEYSTORE);
            keyStore.load(null);
            keyStore.deleteEntry(contextAlias);
        } catch (Exception e) {
            // failures are ignored
        }
    }

    /**
     * True if the data file exists, or if an AndroidKeyStore key sits under the data name, or if
     * the key-pair file exists. The keystore is queried only when the data file is absent, and the
     * key-pair file is checked only when both of those fail.
     */
    public boolean exists(String alias) throws IOException, NoSuchAlgorithmException, UnrecoverableKeyException, CertificateException, KeyStoreException {
        if (alias == null || alias.length() == 0) {
            throw new IllegalArgumentException("ADPContextStorage alias parameter was null or zero length");
        }
        String contextAlias = generateContextBoundAlias(alias);
        File dataFile = this.context.getFileStreamPath(contextAlias);
        if ((dataFile == null || !dataFile.exists()) && !isAndroidKeystoreKey(contextAlias)) {
            File keyFile = this.context.getFileStreamPath(generateContextBoundAlias(KEYPAIR_STORAGE_PREFIX + alias));
            return keyFile != null && keyFile.exists();
        }
        return true;
    }

    /**
     * The result serves as both the file name and the keystore alias: the hex SHA256 of the fixed
     * prefix + storageKeyId + alias + "STORAGE_TAG".
     */
    public String generateContextBoundAlias(String alias) throws UnsupportedEncodingException, NoSuchAlgorithmException {
        return ADPContext.generateStorageId(this.storageKeyId + alias);
    }

    /**
     * load(null) opens the AndroidKeyStore, and getKey returns null for an unknown alias, so this
     * is a presence test.
     */
    public boolean isAndroidKeystoreKey(String alias) throws CertificateException, NoSuchAlgorithmException, IOException, UnrecoverableKeyException, KeyStoreException {
        KeyStore keyStore = KeyStore.getInstance(ANDROID_KEYSTORE);
        keyStore.load(null);
        return keyStore.getKey(alias, null) != null;
    }

    public byte[] retrieve(String alias) throws IOException, NoSuchAlgorithmException, IllegalBlockSizeException, InvalidKeyException, BadPaddingException, InvalidAlgorithmParameterException, NoSuchPaddingException {
        if (alias == null || alias.length() == 0) {
            throw new IllegalArgumentException("ADPContextStorage alias parameter was null or zero length");
        }
        String contextAlias = generateContextBoundAlias(alias);
        try (FileInputStream dataFileInputStream = this.context.openFileInput(contextAlias)) {
            // The whole file is read in one call; a short read raises IOException rather than
            // decrypting a truncated cryptogram.
            int size = (int) dataFileInputStream.getChannel().size();
            byte[] cryptogram = new byte[size];
            if (dataFileInputStream.read(cryptogram) != size) {
                throw new IOException("unexpected number of bytes read from cryptogram");
            }
            StorageKeyHolder storageHelper = this.storageHelper;
            // An empty file is rejected here. A file of 1 to 11 bytes makes ciphertextLength
            // negative, so the array allocation throws NegativeArraySizeException.
            if (size == 0) {
                throw new IllegalArgumentException("a cryptogram parameter was null or zero length");
            }
            // the cryptogram is a 12 byte GCM IV followed by the ciphertext
            byte[] iv = new byte[12];
            // For example, a 48-byte file splits into a 12-byte IV and 36 bytes of ciphertext. The
            // last 16 of those bytes are the 128-bit tag, which leaves 20 bytes of plaintext.
            int ciphertextLength = size - 12;
            byte[] ciphertext = new byte[ciphertextLength];
            System.arraycopy(cryptogram, 0, iv, 0, 12);
            System.arraycopy(cryptogram, 12, ciphertext, 0, ciphertextLength);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            GCMParameterSpec spec = new GCMParameterSpec(128, iv);
            cipher.init(Cipher.DECRYPT_MODE, storageHelper.key, spec);
            // doFinal verifies the GCM tag. A wrong key, a wrong IV or an altered file throws
            // AEADBadTagException, a BadPaddingException, and no plaintext is returned.
            return cipher.doFinal(ciphertext);
        }
    }

    public byte[] retrieveKeyPairBytes(String keyAlias) throws IllegalBlockSizeException, InvalidAlgorithmParameterException, NoSuchAlgorithmException, IOException, BadPaddingException, NoSuchPaddingException, InvalidKeyException {
        if (keyAlias == null || keyAlias.length() == 0) {
            throw new IllegalArgumentException("b keyAlias parameter was null or zero length");
        }
        return retrieve(KEYPAIR_STORAGE_PREFIX + keyAlias);
    }

    /**
     * Overwrites any earlier blob under the alias; the file holds only the cryptogram, with no
     * header or length field.
     */
    public void store(String alias, byte[] data) throws IOException, NoSuchAlgorithmException, IllegalBlockSizeException, InvalidKeyException, BadPaddingException, NoSuchPaddingException {
        if (alias == null || alias.length() == 0) {
            throw new IllegalArgumentException("ADPContextStorage alias parameter was null or zero length");
        } else if (data == null || data.length == 0) {
            throw new IllegalArgumentException("ADPContextStorage data parameter was null or zero length");
        } else {
            String contextBoundAlias = generateContextBoundAlias(alias);
            StorageKeyHolder storageHelper = this.storageHelper;
            if (data.length == 0) {
                throw new IllegalArgumentException("a plaintext parameter was null or zero length");
            }
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // No IV is passed, so the cipher supplies one. retrieve splits off exactly 12 bytes,
            // so a round trip depends on getIV returning 12 bytes here.
            cipher.init(Cipher.ENCRYPT_MODE, storageHelper.key);
            byte[] iv = cipher.getIV();
            // With the 128-bit tag that retrieve expects, the ciphertext is data.length + 16
            // bytes. For example, 20 bytes of data give 36 bytes of ciphertext and a 48-byte file.
            byte[] ciphertext = cipher.doFinal(data);
            // the cryptogram is the IV followed by the ciphertext
            byte[] cryptogram = new byte[iv.length + ciphertext.length];
            System.arraycopy(iv, 0, cryptogram, 0, iv.length);
            System.arraycopy(ciphertext, 0, cryptogram, iv.length, ciphertext.length);
            try (FileOutputStream contextFileOutputStream = this.context.openFileOutput(contextBoundAlias, 0)) {
                contextFileOutputStream.write(cryptogram);
            }
        }
    }

    /**
     * Adding the KEYPAIR_ prefix before hashing puts key-pair bytes in a different file from plain
     * data under the same alias, so delete and exists probe both names.
     */
    public void storeKeyPairBytes(String keyAlias, byte[] keyBytes) throws IllegalBlockSizeException, NoSuchAlgorithmException, IOException, BadPaddingException, NoSuchPaddingException, InvalidKeyException {
        if (keyAlias == null || keyAlias.length() == 0) {
            throw new IllegalArgumentException("b keyAlias parameter was null or zero length");
        } else if (keyBytes == null || keyBytes.length == 0) {
            throw new IllegalArgumentException("ADPContextStorage keyBytes parameter was null or zero length");
        } else {
            store(KEYPAIR_STORAGE_PREFIX + keyAlias, keyBytes);
        }
    }
}
