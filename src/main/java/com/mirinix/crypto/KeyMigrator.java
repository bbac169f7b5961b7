/*
 * Moves a legacy key pair from an app-private file into KeyStoreManager. readLegacyKeyPair
 * decrypts the file with an AES key held in AndroidKeyStore under the suffixed alias, then
 * deserializes a KeyPair. The file and a file named by the suffixed alias are deleted only after
 * storeKeyPair returns. When the storage key is missing the file cannot be decrypted, so it is
 * deleted and migration ends quietly.
 */
package com.mirinix.crypto;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyPair;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import unnamed.AesGcmSivParametersParser;

final class KeyMigrator {

    private Context context;
    private KeyStoreManager identity;

    public KeyMigrator(Context context, KeyStoreManager identity) {
        this.context = context;
        this.identity = identity;
    }

    public final void migrateKeys() throws IOException, CertificateException, NoSuchAlgorithmException, UnrecoverableKeyException,
            InvalidKeyException, InvalidAlgorithmParameterException, NoSuchPaddingException, BadPaddingException, KeyStoreException,
            IllegalBlockSizeException, ClassNotFoundException {

        // Any exception other than ItemNotFoundException propagates and leaves the file in place,
        // so a later call can retry the migration.
        try {
            File keyAgKeyFile = context.getFileStreamPath("MobileKeyAgreementPublicKey");
            if (keyAgKeyFile != null && keyAgKeyFile.exists()) {
                KeyPair kp = readLegacyKeyPair();
                identity.storeKeyPair("MobileKeyAgreementPublicKey", kp);

                // remove it, only once the pair is stored
                context.deleteFile("MobileKeyAgreementPublicKey");
                context.deleteFile(suffixedAlias("MobileKeyAgreementPublicKey"));
            }
        } catch(ItemNotFoundException e) {
            context.deleteFile("MobileKeyAgreementPublicKey");
        }
    }

    private KeyPair readLegacyKeyPair() throws ItemNotFoundException, CertificateException, NoSuchAlgorithmException, KeyStoreException,
            IOException, NoSuchPaddingException, BadPaddingException, IllegalBlockSizeException, ClassNotFoundException, InvalidAlgorithmParameterException,
            InvalidKeyException, UnrecoverableKeyException {
        KeyStore ks = KeyStore.getInstance("AndroidKeyStore");

        // The keystore must be loaded before it can be queried. The alias check turns a missing
        // storage key into ItemNotFoundException, which migrateKeys treats as final.
        ks.load(null);

        if (!ks.containsAlias(suffixedAlias("MobileKeyAgreementPublicKey"))) {
            throw new ItemNotFoundException("The storage key for the migrated key doesn't exist, aborting migration");
        }

        SecretKey k = (SecretKey) ks.getKey(suffixedAlias("MobileKeyAgreementPublicKey"), null);
        KeyPair kp;

        try (FileInputStream fis = context.openFileInput("MobileKeyAgreementPublicKey")) {
            // The file layout is a 12-byte GCM IV followed by the ciphertext with its 128-bit tag,
            // so the ciphertext length is the file size minus 12.
            int ekLength = (int) fis.getChannel().size() - 12;
            byte[] encryptedKey = new byte[ekLength];
            byte[] iv = new byte[12];
            byte[] key;

            // A short read is treated as a failure rather than retried.
            if (fis.read(iv) != 12) {
                throw new IOException("unexpected number of bytes read from iv");
            }

            if (fis.read(encryptedKey) != ekLength) {
                throw new IOException("unexpected number of bytes read from encryptedK");
            }

            // decrypt the key
            Cipher c = Cipher.getInstance("AES/GCM/NoPadding");
            c.init(Cipher.DECRYPT_MODE, k, new GCMParameterSpec(128, iv));
            // doFinal also verifies the GCM tag, so a tampered or wrongly keyed file fails here
            // with a BadPaddingException before anything is deserialized.
            key = c.doFinal(encryptedKey);

            try (ByteArrayInputStream bais = new ByteArrayInputStream(key);
                 ObjectInputStream ois = new ObjectInputStream(bais)) {

                // The decrypted bytes hold a Java-serialized KeyPair, and the plaintext buffer is
                // zeroed once the pair has been read.
                kp = (KeyPair) ois.readObject();

                Arrays.fill(key, (byte) 0);
            }
        }

        return kp;
    }

    /**
     * Forms the keystore alias of the storage key by joining the name with the fixed suffix
     * string.
     */
    private static String suffixedAlias(String alias) {
        return AesGcmSivParametersParser.concatenate(alias, "STORAGE_KEY_SUFFIX");
    }
}
