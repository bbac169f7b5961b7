/*
 * Keeps an AES key in a file named after the salt and builds ciphers whose IV travels as a
 * length-prefixed header in front of the data. generateKey makes a key and stores it through
 * saveSecretKey, and getSecretKey reads it back, so a key must be saved before it can be read.
 * makeEncryptCipher picks a random IV, writeCipherHeader writes it out, and readCipherHeader reads
 * that header to set up decryption. The key file path is carried through a Parcel along with the
 * base class state.
 */
package com.veldenia.encryptor;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.veldenia.util.StreamUtils;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import unnamed.StringConcat;

public class SimpleAesEncryptor extends AesEncryptor
{
    /**
     * Rebuilds instances through the Parcel constructor, which reads fields in the same order that
     * writeToParcel wrote them.
     */
    public final static Parcelable.Creator<SimpleAesEncryptor> CREATOR = new Parcelable.Creator<SimpleAesEncryptor>() {
        @Override
        public SimpleAesEncryptor createFromParcel(Parcel source) {
            return new SimpleAesEncryptor(source);
        }

        @Override
        public SimpleAesEncryptor[] newArray(int size) {
            return new SimpleAesEncryptor[size];
        }
    };


    /**
     * Holds an int byte count followed by the raw key bytes.
     */
    protected File secretKeyFile;

    public static boolean isEncryptorSupported() {
        return true;
    }

    public SimpleAesEncryptor(String salt, File fileDir) {
        super(salt);
        // The key file name is the salt followed by ".key".
        secretKeyFile = new File(fileDir, StringConcat.concat(salt, ".key"));
    }

    @Override
    public boolean isSupported() {
        return isEncryptorSupported();
    }

    @Override
    public void generateKey(Context context) throws GeneralSecurityException, IOException {
        // The generator is never initialised with a size, so the provider's default AES key size
        // is used.
        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES");
        SecretKey secret = keyGenerator.generateKey();
        saveSecretKey(context, secret);
    }

    @Override
    public SecretKey getSecretKey() throws GeneralSecurityException, IOException {
        DataInputStream in = null;
        Exception error = null;
        SecretKey key = null;
        try
        {
            in = new DataInputStream(new FileInputStream(secretKeyFile));
            // The length prefix written by saveSecretKey sizes the buffer, and readFully throws if
            // the file ends before that many bytes.
            int length = in.readInt();
            byte[] secretKey = new byte[length];
            in.readFully(secretKey);
            key = new SecretKeySpec(secretKey, 0, length, "AES");
        }
        catch (Exception e) {
            error = e;
            // The failure is kept so that the close helper receives it, and it is then rethrown
            // unchanged.
            throw e;
        }
        finally {
            StreamUtils.closeStream(in, error);
        }
        return key;
    }

    public void saveSecretKey(Context context, SecretKey key) throws IOException {
        DataOutputStream out = null;
        Exception error = null;
        try
        {
            // Opening the stream truncates the file, so a new key replaces the old one and data
            // encrypted under the old key no longer matches getSecretKey.
            out = new DataOutputStream(new FileOutputStream(secretKeyFile));
            byte[] secretKey = key.getEncoded();
            out.writeInt(secretKey.length);
            out.write(secretKey);
        }
        catch (Exception e) {
            error = e;
            throw e;
        }
        finally {
            StreamUtils.closeStream(out, error);
        }
    }

    @Override
    public void writeCipherHeader(Cipher cipher, DataOutputStream out) throws GeneralSecurityException, IOException {
        // Takes the IV from the initialised cipher, so the header matches the IV that
        // makeEncryptCipher chose.
        byte[] vector = getSpecIV(getParameterSpec(cipher));
        out.writeInt(vector.length);
        out.write(vector);
    }

    @Override
    public Cipher makeEncryptCipher(String algorithm, SecretKey key) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance(algorithm);
        // Each cipher gets a fresh 12-byte IV, and decryption needs these same bytes from the
        // header.
        byte[] vector = genBytes(12);
        IvParameterSpec ivSpec = new IvParameterSpec(vector);
        cipher.init(Cipher.ENCRYPT_MODE, key, ivSpec);
        return cipher;
    }

    @Override
    public Cipher readCipherHeader(String algorithm, SecretKey key, DataInputStream in) throws GeneralSecurityException, IOException {
        // The stream must be positioned at the start of the header, because the IV is read in the
        // order writeCipherHeader wrote it.
        int length = in.readInt();
        byte[] vector = new byte[length];
        in.readFully(vector);
        Cipher cipher = Cipher.getInstance(algorithm);
        IvParameterSpec ivSpec = new IvParameterSpec(vector);
        cipher.init(Cipher.DECRYPT_MODE, key, ivSpec);
        return cipher;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // This is written after the base fields and read last by the Parcel constructor, so the
        // two orders must stay in step.
        dest.writeString(secretKeyFile.toString());
    }

    public SimpleAesEncryptor(Parcel in) {
        super(in);
        secretKeyFile = new File(in.readString());
    }
}
