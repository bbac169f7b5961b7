/*
 * Generates an AES key in software and wraps it with an RSA key pair held in Android Keystore,
 * storing only the wrapped bytes in secretKeyFile. generateKey runs in order: create the key pair
 * under keyAlias, create the AES key, wrap it with the public key, then save it. getSecretKey
 * reverses this on every call by reading the file and unwrapping with the keystore private key.
 * Each chunk gets a random 12-byte IV, and its header holds only the IV length and bytes. Both
 * keyAlias and the key file path travel through Parcel.
 */
package com.veldenia.encryptor;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.security.KeyPairGeneratorSpec;
import android.security.keystore.KeyInfo;

import com.veldenia.util.StreamUtils;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Calendar;
import java.util.Date;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.security.auth.x500.X500Principal;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import unnamed.AesGcmSivParametersParser;
import unnamed.StringDecoder8;

@SuppressLint({"GetInstance"})
@TargetApi(18)
public class KeystoreWrappedAesEncryptor extends AesEncryptor {
    // Used both for wrapping and for unwrapping the AES key.
    static final String CIPHER_TRANS_RSA = "RSA/ECB/PKCS1Padding";
    static final String PROVIDER = "AndroidKeyStore";
    public static final Parcelable.Creator<KeystoreWrappedAesEncryptor> CREATOR = new Parcelable.Creator<KeystoreWrappedAesEncryptor>() {
        @Override
        public KeystoreWrappedAesEncryptor createFromParcel(Parcel source) {
            return new KeystoreWrappedAesEncryptor(source);
        }

        @Override
        public KeystoreWrappedAesEncryptor[] newArray(int size) {
            return new KeystoreWrappedAesEncryptor[size];
        }
    };
    protected Logger logger = LoggerFactory.getLogger(getClass());
    // Holds the wrapped AES key as an int length followed by that many bytes.
    protected File secretKeyFile;

    public KeystoreWrappedAesEncryptor(String keyAlias, File encryptDir) {
        super(keyAlias);
        // The file name is built by AesGcmSivParametersParser.concatenate from keyAlias and
        // ".key", inside encryptDir.
        this.secretKeyFile = new File(encryptDir, AesGcmSivParametersParser.concatenate(keyAlias, ".key"));
    }

    public static boolean isEncryptorSupported() {
        return true;
    }

    // The key pair must exist in the keystore under keyAlias, or getPrivateKey cannot later unwrap
    // what is saved here.
    @Override
    public void generateKey(Context context) throws GeneralSecurityException, IOException {
        KeyPair keyPair = makeKeyPair(context);
        SecretKey secretKey = makeSecretKey();
        byte[] wrappedSecretKey = wrapSecretKey(keyPair.getPublic(), secretKey);
        saveWrappedKey(context, wrappedSecretKey);
    }

    public Date getCertEndDate() {
        Calendar c = Calendar.getInstance();
        // Field 1 is Calendar.YEAR, so the end date is 100 years from now.
        c.add(1, 100);
        Date end = c.getTime();
        return end;
    }

    // Start of the key pair certificate's validity, which is the current time.
    public Date getCertStartDate() {
        Date start = Calendar.getInstance().getTime();
        return start;
    }

    public KeyStore.PrivateKeyEntry getPrivateKey() throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException, UnrecoverableEntryException {
        KeyStore keyStore = KeyStore.getInstance(PROVIDER);
        keyStore.load(null);
        // A missing alias throws KeyStoreException with a message naming the alias, rather than
        // returning null.
        if (!keyStore.containsAlias(this.keyAlias)) {
            throw new KeyStoreException(StringDecoder8.appendAndBuild(new StringBuilder("No such key '"), this.keyAlias, "'"));
        }
        // The cast fails with ClassCastException if the alias holds another entry type.
        return (KeyStore.PrivateKeyEntry) keyStore.getEntry(this.keyAlias, null);
    }

    // Reads and unwraps on every call, so each encrypt or decrypt touches the file and the
    // keystore once.
    @Override
    public SecretKey getSecretKey() throws GeneralSecurityException, IOException {
        byte[] secretKeyWrapped = loadWrappedKey();
        SecretKey secretKey = unwrapSecretKey(secretKeyWrapped);
        return secretKey;
    }

    @Override
    public boolean isSupported() {
        return isEncryptorSupported();
    }

    public byte[] loadWrappedKey() throws IOException {
        DataInputStream dis = null;
        Exception failure = null;
        try {
            try {
                dis = new DataInputStream(new FileInputStream(this.secretKeyFile));
                // A negative stored length throws NegativeArraySizeException, and a file shorter
                // than the stated length makes readFully throw EOFException.
                byte[] secretKeyWrapped = new byte[dis.readInt()];
                dis.readFully(secretKeyWrapped);
                return secretKeyWrapped;
            } catch (Exception e) {
                failure = e;
                // Rethrowing the caught Exception compiles with only IOException declared, because
                // the compiler tracks which checked exceptions the try block can throw.
                throw e;
            }
        } finally {
            // Runs on both success and failure; dis is still null if opening the file failed.
            StreamUtils.closeStream(dis, failure);
        }
    }

    // Diagnostic only: any failure to read KeyInfo is logged, and the hardware flag is then logged
    // as null.
    @TargetApi(23)
    public void logKeyInfo(KeyPair keyPair) {
        Boolean isInsideSecureHardware = null;
        try {
            KeyFactory factory = KeyFactory.getInstance(keyPair.getPrivate().getAlgorithm(), "AndroidKeyStore");
            KeyInfo keyInfo = (KeyInfo) factory.getKeySpec(keyPair.getPrivate(), KeyInfo.class);
            this.logger.debug("KeyInfo {}", keyInfo);
            isInsideSecureHardware = Boolean.valueOf(keyInfo.isInsideSecureHardware());
        } catch (Exception e) {
            this.logger.debug("Can't make KeyFactory ({})", e.getMessage());
        }
        this.logger.debug("isInsideSecureHardware: {}", isInsideSecureHardware);
    }

    @Override
    public Cipher makeEncryptCipher(String transformation, SecretKey secretKey) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance(transformation);
        // Each cipher gets its own random 12-byte IV; mode 1 below is Cipher.ENCRYPT_MODE.
        byte[] iv = genBytes(12);
        cipher.init(1, secretKey, new IvParameterSpec(iv));
        return cipher;
    }

    public KeyPair makeKeyPair(Context context) throws GeneralSecurityException {
        KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");
        // Certificate data for the RSA pair: serial number 1, valid from getCertStartDate to
        // getCertEndDate.
        KeyPairGeneratorSpec keyPairGeneratorSpec = new KeyPairGeneratorSpec.Builder(context).setAlias(this.keyAlias).setStartDate(getCertStartDate()).setEndDate(getCertEndDate()).setSubject(new X500Principal("CN=Northwind")).setSerialNumber(BigInteger.ONE).build();
        keyPairGenerator.initialize(keyPairGeneratorSpec);
        KeyPair keyPair = keyPairGenerator.generateKeyPair();
        logKeyInfo(keyPair);
        return keyPair;
    }

    public SecretKey makeSecretKey() throws GeneralSecurityException {
        // The KeyGenerator is not initialized, so the key size is the provider's default.
        KeyGenerator kgen = KeyGenerator.getInstance("AES");
        SecretKey secretKey = kgen.generateKey();
        return secretKey;
    }

    @Override
    public Cipher readCipherHeader(String transformation, SecretKey secretKey, DataInputStream is) throws GeneralSecurityException, IOException {
        // Mirrors writeCipherHeader, reading the IV length and then the IV bytes; mode 2 below is
        // Cipher.DECRYPT_MODE.
        int ivSize = is.readInt();
        byte[] iv = new byte[ivSize];
        is.readFully(iv);
        Cipher cipher = Cipher.getInstance(transformation);
        cipher.init(2, secretKey, new IvParameterSpec(iv));
        return cipher;
    }

    public void saveWrappedKey(Context context, byte[] secretKeyWrapped) throws IOException {
        DataOutputStream dos = null;
        Exception failure = null;
        try {
            try {
                // Overwrites any existing file; the length prefix lets loadWrappedKey size its
                // buffer.
                dos = new DataOutputStream(new FileOutputStream(this.secretKeyFile));
                dos.writeInt(secretKeyWrapped.length);
                dos.write(secretKeyWrapped);
            } catch (Exception e) {
                failure = e;
                throw e;
            }
        } finally {
            StreamUtils.closeStream(dos, failure);
        }
    }

    public SecretKey unwrapSecretKey(byte[] wrappedKeyBytes) throws GeneralSecurityException, IOException {
        KeyStore.PrivateKeyEntry privateKeyEntry = getPrivateKey();
        Cipher cipher = Cipher.getInstance(CIPHER_TRANS_RSA);
        // Mode 4 is Cipher.UNWRAP_MODE.
        cipher.init(4, privateKeyEntry.getPrivateKey());
        // 3 is Cipher.SECRET_KEY, so the unwrapped bytes come back as an AES SecretKey.
        SecretKey secretKey = (SecretKey) cipher.unwrap(wrappedKeyBytes, "AES", 3);
        return secretKey;
    }

    public byte[] wrapSecretKey(PublicKey publicKey, SecretKey secretKey) throws GeneralSecurityException, IOException {
        Cipher cipher = Cipher.getInstance(CIPHER_TRANS_RSA);
        // Mode 3 is Cipher.WRAP_MODE; wrapping needs only the public key.
        cipher.init(3, publicKey);
        byte[] wrapped = cipher.wrap(secretKey);
        return wrapped;
    }

    @Override
    public void writeCipherHeader(Cipher cipher, DataOutputStream daos) throws GeneralSecurityException, IOException {
        // The IV is taken from the initialized cipher's parameters, so it matches whatever
        // makeEncryptCipher set.
        AlgorithmParameterSpec parameterSpec = getParameterSpec(cipher);
        byte[] iv = getSpecIV(parameterSpec);
        daos.writeInt(iv.length);
        daos.write(iv);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The path follows the inherited alias, and the Parcel constructor reads them in that same
        // order.
        super.writeToParcel(dest, flags);
        dest.writeString(this.secretKeyFile.toString());
    }

    public KeystoreWrappedAesEncryptor(Parcel in) {
        super(in);
        this.secretKeyFile = new File(in.readString());
    }
}
