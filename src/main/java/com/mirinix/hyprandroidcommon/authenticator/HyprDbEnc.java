/*
 * Keeps a string encrypted at rest. storeEncData creates an RSA key pair in AndroidKeyStore,
 * encrypts the UTF-8 text with its public key, and saves the ciphertext and the current SDK level
 * in HyprPrefs under names built from keyPrefix. retrieveEncData reads both back and decrypts with
 * the private key. resetEncData removes the prefs and the key entry. The keystore alias is always
 * the lowercase MD5 hex of the key name from getKeyStoreKeyHash, and the stored SDK level chooses
 * the cipher padding on both sides. Failures are wrapped by getHyprException into a HYPR_DB
 * HyprException.
 */
package com.mirinix.hyprandroidcommon.authenticator;

import android.content.Context;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.util.Log;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.App;
import com.mirinix.hyprandroidcommon.R;
import com.mirinix.hyprandroidcommon.exceptions.HyprException;
import com.mirinix.hyprandroidcommon.useragent.data.error.HyprStatusResult;

import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.MGF1ParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;

import unnamed.AnalyticsSdkCallback;
import unnamed.BindingUtils;

@Keep
public final class HyprDbEnc
{
    // Counters stepped along the control flow; their parity selects branches
    private static int branchState = 1;
    private static int branchCounter;

    /**
     * Removes the saved ciphertext, the saved SDK level and the key pair for keyPrefix.
     */
    public static void resetEncData(Context context, String keyPrefix) throws HyprException {
        // The prefs are deleted before the keystore is touched, so a keystore failure still throws
        // but leaves the prefs already gone.
        HyprPrefs.deleteSettingsParam(context, keyPrefix + "PREFS_DATA_ENCRYPT");
        HyprPrefs.deleteSettingsParam(context, keyPrefix + "PREFS_DATA_OS_REG_VER");
        String keyPairKey = keyPrefix + "KEY_STORE_KEYPAIR_KEY";
        try {
            KeyStore instance = KeyStore.getInstance("AndroidKeyStore");
            instance.load(null);
            // The entry is deleted under the hashed alias, the same name that storeEncData
            // generated it under.
            instance.deleteEntry(getKeyStoreKeyHash(context, keyPairKey));
        }
        catch (Exception e) {
            throw getHyprException(context, e);
        }
        int i = branchCounter;
        int i2 = (i ^ 117) + ((i & 117) << 1);
        branchState = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Reverses storeEncData for the same keyPrefix and returns the plain string.
     */
    public static String retrieveEncData(Context context, String keyPrefix) throws HyprException {
        // Defaults to 0 when nothing was stored, and 0 is below 23, so the PKCS1 path is chosen.
        int settingsParam = HyprPrefs.getSettingsParam(context, keyPrefix + "PREFS_DATA_OS_REG_VER", 0);
        App.isShowDebug(context, -1L);
        // The prefs name built by AnalyticsSdkCallback.concat has to match the
        // "PREFS_DATA_ENCRYPT" name that storeEncData writes for the same keyPrefix.
        byte[] rsaDecrypt = rsaDecrypt(context, keyPrefix + "KEY_STORE_KEYPAIR_KEY", AnalyticsSdkCallback.concat(keyPrefix, "PREFS_DATA_ENCRYPT"), settingsParam);
        String decrypted;
        try {
            // The bytes are decoded as UTF-8, matching the encoding used in rsaEncrypt.
            decrypted = new String(rsaDecrypt, "UTF-8");
            App.isShowDebug(context, -1L);
        }
        catch (Exception e) {
            throw getHyprException(context, e);
        }
        int i = branchCounter;
        int i2 = (i ^ 75) + ((i & 75) << 1);
        branchState = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 73 / 0;
        }
        return decrypted;
    }

    /**
     * Generates the key pair under the hashed alias, encrypts plainText with it, and then stores
     * the ciphertext and the SDK level that was used.
     */
    public static void storeEncData(Context context, String plainText, String keyPrefix) throws HyprException {
        // The alias is hashed once here and the hashed form is passed on, so rsaEncrypt looks it
        // up as is.
        String keyStoreKeyHash = getKeyStoreKeyHash(context, AnalyticsSdkCallback.concat(keyPrefix, "KEY_STORE_KEYPAIR_KEY"));
        int sdkInt;
        try {
            sdkInt = Build.VERSION.SDK_INT;
            KeyPairGenerator instance = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");
            // Purpose 2 is decrypt; encryption uses the public key from the entry's certificate.
            // The SHA-256 digest and OAEP padding allowed here cover the OAEP spec used on newer
            // SDK levels.
            instance.initialize(new KeyGenParameterSpec.Builder(keyStoreKeyHash, 2).setDigests("SHA-256", "SHA-512").setEncryptionPaddings("OAEPPadding").build());
            instance.generateKeyPair();
            App.isShowDebug(context, -1L);
        }
        catch (Exception e) {
            throw getHyprException(context, e);
        }
        int i = branchState;
        int i2 = ((i | 69) << 1) - (i ^ 69);
        branchCounter = i2 % 128;
        int i3 = i2 % 2;
        // The SDK level captured above drives the padding choice, and the same value is saved
        // below for decryption.
        byte[] rsaEncrypt = rsaEncrypt(context, keyStoreKeyHash, plainText, sdkInt);
        if (App.isShowDebug(context, -1L)) {
            int i4 = branchCounter + 49;
            branchState = i4 % 128;
            if (i4 % 2 == 0) {
                BasicTlvUtils.byteArrayToHexString(rsaEncrypt);
                throw null;
            }
            BasicTlvUtils.byteArrayToHexString(rsaEncrypt);
            int i5 = branchState;
            int i6 = (i5 ^ 113) + ((i5 & 113) << 1);
            branchCounter = i6 % 128;
            int i7 = i6 % 2;
        }
        // The ciphertext is saved before the SDK level; retrieveEncData reads both under the same
        // keyPrefix.
        HyprPrefs.setSettingsParam(context, keyPrefix + "PREFS_DATA_ENCRYPT", rsaEncrypt);
        HyprPrefs.setSettingsParam(context, keyPrefix + "PREFS_DATA_OS_REG_VER", sdkInt);
        int i4 = branchCounter;
        int i5 = (i4 ^ 53) + ((i4 & 53) << 1);
        branchState = i5 % 128;
        int i6 = i5 % 2;
    }

    /**
     * Encrypts with the public key of the certificate stored under the already hashed keyAlias.
     * The padding comes from osVersion, and any failure is thrown as a HyprException.
     */
    private static byte[] rsaEncrypt(Context context, String keyAlias, String plainText, int osVersion) throws HyprException {
        int i = branchCounter;
        int i2 = (i ^ 55) + ((i & 55) << 1);
        branchState = i2 % 128;
        int i3 = i2 % 2;
        Cipher cipher;
        Exception exception;
        initCipher: {
            try {
                KeyStore instance = KeyStore.getInstance("AndroidKeyStore");
                instance.load(null);
                PublicKey publicKey = instance.getCertificate(keyAlias).getPublicKey();
                cipher = getCipher(context, osVersion);
                try {
                    // Below SDK 23, the cipher from getCipher is a PKCS1 cipher and is initialised
                    // without extra parameters.
                    if (osVersion < 23) {
                        cipher.init(1, publicKey);
                        break initCipher;
                    }
                    // Sets OAEP with a SHA-256 digest and MGF1 over SHA-1. rsaDecrypt uses the
                    // identical spec, so the two sides have to stay in step.
                    cipher.init(1, publicKey, new OAEPParameterSpec("SHA-256", "MGF1", new MGF1ParameterSpec("SHA-1"), PSource.PSpecified.DEFAULT));
                } catch (Exception e) {
                    throw getHyprException(context, e);
                }
            } catch (Exception e2) {
                throw getHyprException(context, e2);
            }
            int i4 = branchState + 125;
            branchCounter = i4 % 128;
            int i5 = i4 % 2;
        }
        try {
            // The text is encoded as UTF-8, and retrieveEncData decodes it the same way.
            return cipher.doFinal(plainText.getBytes("UTF-8"));
        } catch (Exception e) {
            exception = e;
        }
        throw getHyprException(context, exception);
    }

    /**
     * Decrypts the ciphertext stored under prefsKey with the private key for keyName, which is
     * hashed here, unlike the alias that rsaEncrypt receives.
     */
    private static byte[] rsaDecrypt(Context context, String keyName, String prefsKey, int osVersion) throws HyprException {
        int i = branchState;
        int i2 = ((i | 49) << 1) - (i ^ 49);
        branchCounter = i2 % 128;
        int i3 = i2 % 2;
        Exception exception;
        failure: {
            Cipher cipher;
            initCipher: {
                try {
                    KeyStore instance = KeyStore.getInstance("AndroidKeyStore");
                    instance.load(null);
                    PrivateKey privateKey = (PrivateKey) instance.getKey(getKeyStoreKeyHash(context, keyName), null);
                    cipher = getCipher(context, osVersion);
                    try {
                        if (osVersion < 23) {
                            cipher.init(2, privateKey);
                            break initCipher;
                        }
                        // Decryption mode (2) uses the same OAEP parameters as encryption, so data
                        // written at SDK 23 or above reads back only along this path.
                        cipher.init(2, privateKey, new OAEPParameterSpec("SHA-256", "MGF1", new MGF1ParameterSpec("SHA-1"), PSource.PSpecified.DEFAULT));
                    } catch (Exception e) {
                        throw getHyprException(context, e);
                    }
                } catch (Exception e2) {
                    exception = e2;
                    break failure;
                }
                int i4 = branchState;
                int i5 = (i4 ^ 85) + ((i4 & 85) << 1);
                branchCounter = i5 % 128;
                int i6 = i5 % 2;
            }
            byte[] encrypted;
            readData: {
                try {
                    // A missing entry yields an empty array, which goes to doFinal as is, and any
                    // exception from it is wrapped into a HyprException.
                    encrypted = HyprPrefs.getSettingsParam(context, prefsKey, new byte[0]);
                    if (!App.isShowDebug(context, -1L)) {
                        break readData;
                    }
                } catch (Exception e) {
                    exception = e;
                    break failure;
                }
                int i4 = branchState + 81;
                branchCounter = i4 % 128;
                int i5 = i4 % 2;
                try {
                    if (i5 == 0) {
                        BasicTlvUtils.byteArrayToHexString(encrypted);
                        break readData;
                    }
                    BasicTlvUtils.byteArrayToHexString(encrypted);
                } catch (Exception e) {
                    exception = e;
                    break failure;
                }
                try {
                    throw null;
                } catch (Exception e) {
                    exception = e;
                    break failure;
                }
            }
            byte[] decrypted;
            try {
                decrypted = cipher.doFinal(encrypted);
            } catch (Exception e) {
                exception = e;
                break failure;
            }
            int i4 = branchState + 1;
            branchCounter = i4 % 128;
            if (i4 % 2 != 0) {
                int i5 = 55 / 0;
            }
            return decrypted;
        }
        throw getHyprException(context, exception);
    }

    /**
     * Maps a key name to a keystore alias: the MD5 of the name's default-charset bytes, written as
     * two hex digits per byte and lowercased, which gives 32 characters. If an exception occurs,
     * it is logged when debug is on and "" is returned.
     */
    private static String getKeyStoreKeyHash(Context context, String toCrypt) {
        Exception exception;
        failure: {
            byte[] digest;
            StringBuilder sb;
            int length;
            try {
                MessageDigest instance = MessageDigest.getInstance("md5");
                instance.update(toCrypt.getBytes());
                digest = instance.digest();
                sb = new StringBuilder();
                length = digest.length;
            } catch (Exception e) {
                exception = e;
                break failure;
            }
            int i = branchCounter;
            int i2 = ((i | 57) << 1) - (i ^ 57);
            branchState = i2 % 128;
            int i3 = i2 % 2;
            int index = 0;
            while (true) {
                if (index >= length) {
                    String lowerCase;
                    try {
                        lowerCase = sb.toString().toLowerCase();
                    } catch (Exception e) {
                        exception = e;
                        break;
                    }
                    int i4 = branchState + 25;
                    branchCounter = i4 % 128;
                    if (i4 % 2 != 0) {
                        throw null;
                    }
                    return lowerCase;
                }
                int i4 = branchState;
                int i5 = (i4 & 105) + (i4 | 105);
                branchCounter = i5 % 128;
                int i6 = i5 % 2;
                try {
                    if (i6 != 0) {
                        byte value = digest[index];
                        Object[] formatArgs = new Object[0];
                        formatArgs[0] = value;
                        sb.append(String.format("%02X", formatArgs));
                        index += 81;
                        continue;
                    }
                    // Each byte is written as two uppercase hex digits, so byte 0x0A becomes "0A"
                    // and later "0a" after toLowerCase.
                    sb.append(String.format("%02X", Byte.valueOf(digest[index])));
                    // Equals index + 1; for index 3 that is 2 + 2 = 4.
                    index = ((index & 1) << 1) + (index ^ 1);
                } catch (Exception e) {
                    exception = e;
                    break;
                }
            }
        }
        if (App.isShowDebug(context, -1L)) {
            Log.e("HYPR_CM_HyprDbEnc", "getKeyStoreKeyHash exception", exception);
            int i = branchCounter + 83;
            branchState = i % 128;
            int i2 = i % 2;
        }
        int i = branchState;
        int i2 = (i ^ 81) + ((i & 81) << 1);
        branchCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 75 / 0;
        }
        return "";
    }

    /**
     * Chooses the RSA transformation from osVersion. Levels below the threshold (23 on one counter
     * parity, 50 on the other) get PKCS1 padding, and the rest get OAEP with SHA-256 and MGF1.
     */
    private static Cipher getCipher(Context context, int osVersion) throws HyprException {
        int i = branchState;
        int i2 = (i & 111) + (i | 111);
        branchCounter = i2 % 128;
        legacyPadding: {
            if (i2 % 2 != 0) {
                App.isShowDebug(context, -1L);
                if (osVersion < 50) {
                    break legacyPadding;
                }
            } else {
                App.isShowDebug(context, -1L);
                if (osVersion < 23) {
                    break legacyPadding;
                }
            }
            int i3 = branchState;
            int i4 = ((i3 | 119) << 1) - (i3 ^ 119);
            branchCounter = i4 % 128;
            int i5 = i4 % 2;
            Cipher instance2;
            try {
                App.isShowDebug(context, -1L);
                instance2 = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding");
            } catch (Exception e) {
                throw getHyprException(context, e);
            }
            int i6 = branchCounter + 93;
            branchState = i6 % 128;
            if (i6 % 2 == 0) {
                throw null;
            }
            return instance2;
        }
        Cipher instance;
        try {
            App.isShowDebug(context, -1L);
            instance = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        } catch (Exception e) {
            throw getHyprException(context, e);
        }
        int i3 = branchCounter;
        int i4 = ((i3 | 69) << 1) - (i3 ^ 69);
        branchState = i4 % 128;
        int i5 = i4 % 2;
        return instance;
    }

    /**
     * Builds the exception but does not throw it; callers throw it. The cause is logged only when
     * App.isShowDebug allows.
     */
    private static HyprException getHyprException(Context context, Exception e) {
        int i = branchCounter;
        int i2 = (i ^ 81) + ((i & 81) << 1);
        branchState = i2 % 128;
        if (i2 % 2 == 0) {
            App.isShowDebug(context, -1L);
            throw null;
        }
        if (App.isShowDebug(context, -1L)) {
            Log.e("HYPR_CM_HyprDbEnc", "getHyprException", e);
        }
        // HYPR_DB status with code 1, display code 4010 and CONTACT_SUPPORT. The message text
        // comes from BindingUtils.buildMessage, starting from "Exception: ".
        HyprException hyprException = new HyprException(new HyprStatusResult(HyprStatusResult.StatusType.HYPR_DB, 1, BindingUtils.buildMessage(e, new StringBuilder("Exception: ")), 4010, context.getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
        int i3 = branchCounter + 117;
        branchState = i3 % 128;
        int i4 = i3 % 2;
        return hyprException;
    }
}
