/*
 * Static helpers for building and reading little-endian TLV records (2-byte type, 2-byte length,
 * value), converting between bytes, hex, numbers and strings, hashing, making random challenges
 * and nonces, deriving PBKDF2 keys, and storing lists in default SharedPreferences. The
 * createOneTlvElement overloads build single elements, and createTlvValueByteArray concatenates
 * them into one value. The getShort/getInt readers decode the same little-endian fields from byte
 * arrays or a DataInputStream. getFinalChallenge wraps the caller's facet ID from
 * getAndroidFacetID, the app ID and the challenge as Base64 JSON. The class holds no state, and
 * setStringArrayPref and getStringArrayPref share one JSON-array format per preference key.
 */
package com.mirinix.hyprandroidcommon.authenticator;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.util.Log;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.mirinix.hyprandroidcommon.App;
import com.mirinix.hyprandroidcommon.R;
import com.mirinix.hyprandroidcommon.fidomodel.data.FinalChallengeParams;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

import org.json.JSONArray;
import org.json.JSONException;

@Keep
public final class BasicTlvUtils {

    public static String byteArrayToHexString(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // Masking with 255 turns negative bytes into 0..255, and values below 16 get a leading
            // zero so each byte gives exactly two digits: {0x0A, (byte) 0xFF} gives "0aff".
            int value = b & 255;
            if (value < 16) {
                sb.append("0");
            }
            sb.append(Integer.toHexString(value));
        }
        return sb.toString();
    }

    public static short byteToShort(byte[] bytes) {
        ByteBuffer byteBuffer = ByteBuffer.allocate(2);
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        // Only the first two bytes are read, the first as the low byte: {0x34, 0x12} gives 0x1234
        // (4660).
        byteBuffer.put(bytes[0]);
        byteBuffer.put(bytes[1]);
        return byteBuffer.getShort(0);
    }

    public static boolean checkSecret(Context context) {
        // Only checks that the key exists; the stored value is never read or checked here.
        if (PreferenceManager.getDefaultSharedPreferences(context).getString("secretBase64", null) != null) {
            return true;
        }
        return false;
    }

    public static byte[] computeSha256(byte[] data) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(data);
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    public static byte[] convertToByte(String str) throws UnsupportedEncodingException {
        return str.getBytes("UTF-8");
    }

    public static byte[] createEmptyTlvElement(short type) {
        byte[] element = new byte[4];
        // The two length bytes stay zero, so type 1 gives {01, 00, 00, 00}.
        ByteBuffer.wrap(element).order(ByteOrder.LITTLE_ENDIAN).putShort(type);
        return element;
    }

    public static byte[] createOneTlvElement(short type, short length, byte[] value) {
        // 2 bytes type + 2 bytes length + value
        byte[] element = new byte[length + 4];
        // The array is sized from length, not value.length: a shorter value leaves trailing zero
        // bytes, and a longer one makes put throw BufferOverflowException.
        ByteBuffer.wrap(element).order(ByteOrder.LITTLE_ENDIAN).putShort(type).putShort(length).put(value);
        return element;
    }

    public static byte[] createOneTlvElement(short type, short length, byte value) {
        ByteBuffer byteBuffer = ByteBuffer.allocate(5);
        // The length argument is ignored; this overload always writes length 1, for 5 bytes in
        // all.
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN).putShort(type).putShort((short) 1).put(value);
        return byteBuffer.array();
    }

    public static byte[] createOneTlvElement(short type, short length, short value) {
        ByteBuffer byteBuffer = ByteBuffer.allocate(6);
        // The length argument is ignored; this overload always writes length 2 and the value in
        // little-endian order, for 6 bytes in all.
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN).putShort(type).putShort((short) 2).putShort(value);
        return byteBuffer.array();
    }

    public static byte[] createTlvValueByteArray(byte[]... values) {
        // Two passes: the first sizes the result and the second copies each part in argument
        // order; no arguments gives an empty array.
        int length = 0;
        for (byte[] value : values) {
            length += value.length;
        }
        byte[] result = new byte[length];
        int offset = 0;
        for (byte[] value : values) {
            System.arraycopy(value, 0, result, offset, value.length);
            offset += value.length;
        }
        return result;
    }

    public static String generateChallange() {
        // 130 random bits printed in base 32 give at most 26 characters (130 / 5), and fewer when
        // high digits are zero.
        return new BigInteger(130, new SecureRandom()).toString(32);
    }

    public static SecretKey generateKey(char[] password, byte[] salt) throws NoSuchAlgorithmException, InvalidKeySpecException {
        // Changing the iteration count (1300000) or key size (256 bits) changes every key derived
        // from the same password and salt.
        return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(new PBEKeySpec(password, salt, 1300000, 256));
    }

    public static Long generateNonce() {
        Random secureRandom = new SecureRandom();
        byte[] bytes = new byte[8];
        secureRandom.nextBytes(bytes);
        // The 8 bytes are read as a big-endian two's-complement number, so the nonce can be any
        // long, negative included.
        return new BigInteger(bytes).longValue();
    }

    public static String generateRandomString() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 8; i++) {
            // Math.random() * 62 lies in [0, 62), so the cast picks an index from 0 to 61,
            // matching the 62-character alphabet, for eight characters.
            sb.append("abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890".charAt((int) (Math.random() * 62)));
        }
        return sb.toString();
    }

    public static String generateSessionId(String prefix, String suffix) {
        return prefix + "_" + suffix;
    }

    public static String getAndroidFacetID(Context context, int uid) {
        // A uid with no packages gives null, and the caller gets null as well.
        String[] packagesForUid = context.getPackageManager().getPackagesForUid(uid);
        if (packagesForUid == null) {
            return null;
        }
        try {
            // Flag 64 (GET_SIGNATURES) asks for signatures; only the first package of the uid and
            // its first signature are used.
            byte[] signature = context.getPackageManager().getPackageInfo(packagesForUid[0], 64).signatures[0].toByteArray();
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(signature);
            Certificate certificate = (X509Certificate) CertificateFactory.getInstance("X509").generateCertificate(byteArrayInputStream);
            MessageDigest instance = MessageDigest.getInstance("SHA1");
            // The SHA-1 of the certificate's encoding is Base64-encoded with flags 3 (NO_PADDING |
            // NO_WRAP), so the facet ID has no '=' padding and no line breaks.
            String str = "android:apk-key-hash:" + Base64.encodeToString(instance.digest(certificate.getEncoded()), 3);
            if (App.isShowRelease(context, 1048576L) || context.getString(R.string.hypr_facet_id_override).equals("YES")) {
                Log.e("HYPR_CM_BasicTlvUtils", "facetId:" + str);
            }
            return str;
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException | CertificateException e) {
            if (App.isShowRelease(context, 1114241L)) {
                Log.e("HYPR_CM_BasicTlvUtils", "getAndroidFacetID exception", e);
            }
            return null;
        }
    }

    public static byte[] getAuthLongResult(String first, String second, long value, int firstByte, int secondByte) throws UnsupportedEncodingException {
        byte[] bytes = first.getBytes("UTF-8");
        byte[] bytes2 = second.getBytes("UTF-8");
        // Only the low 32 bits of value are kept, in little-endian order.
        byte[] intToByteArray = intToByteArray(value);
        byte b = (byte) firstByte;
        byte b2 = (byte) secondByte;
        byte[] result = null;
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            byteArrayOutputStream.write(bytes);
            byteArrayOutputStream.write(bytes2);
            byteArrayOutputStream.write(intToByteArray);
            byteArrayOutputStream.write(b);
            byteArrayOutputStream.write(b2);
            // Layout is UTF-8 first, UTF-8 second, four value bytes, then the two int arguments
            // cut to one byte each: "ab", "c", 1, 2, 3 gives 61 62 63 01 00 00 00 02 03. A write
            // failure is logged and null is returned.
            result = byteArrayOutputStream.toByteArray();
        } catch (Exception e) {
            Log.e("HYPR_CM_BasicTlvUtils", "exception", e);
        }
        return result;
    }

    public static String getBytesAsString(byte[] bytes) throws UnsupportedEncodingException {
        int value;
        try {
            String str = new String(bytes, "UTF-8");
            // A single byte is shown as an unsigned number ({0x05} gives "5"), and four bytes as a
            // little-endian int; any other length falls back to the UTF-8 text.
            if (bytes.length == 1) {
                value = bytes[0] & 255;
            } else if (bytes.length == 4) {
                value = getInt(bytes, 0);
            } else {
                value = -1;
            }
            // -1 is also the sentinel, so the four bytes FF FF FF FF come back as their UTF-8 text
            // instead of "-1".
            if (value == -1) {
                return str;
            }
            return String.valueOf(value);
        } catch (UnsupportedEncodingException e) {
            Log.e("HYPR_CM_BasicTlvUtils", "exception", e);
            return null;
        }
    }

    public static String getFinalChallenge(Context context, String appId, String challenge) throws UnsupportedEncodingException {
        FinalChallengeParams finalChallengeParams = new FinalChallengeParams();
        finalChallengeParams.setAppId(appId);
        // Binder.getCallingUid gives the uid of the process behind the current binder call, or
        // this process's own uid outside one; the facet ID may be null if it cannot be found.
        finalChallengeParams.setFacetId(getAndroidFacetID(context, Binder.getCallingUid()));
        finalChallengeParams.setChallenge(challenge);
        // The JSON is Base64-encoded with flags 3 (no padding, no line wraps).
        return Base64.encodeToString(new Gson().toJson(finalChallengeParams).getBytes("UTF-8"), 3);
    }

    public static int getInt(byte[] bytes, int offset) {
        // Always reads from the start of the array.
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).getInt();
    }

    public static int getIntFromInputStream(DataInputStream dataInputStream) throws IOException {
        byte[] bytes = new byte[4];
        // readFully blocks until all four bytes arrive and throws EOFException if the stream ends
        // first.
        dataInputStream.readFully(bytes);
        return getIntLittleEndian(bytes);
    }

    public static int getIntLittleEndian(byte[] bytes) {
        ByteBuffer byteBuffer = ByteBuffer.allocate(4);
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        byteBuffer.put(bytes[0]);
        byteBuffer.put(bytes[1]);
        byteBuffer.put(bytes[2]);
        byteBuffer.put(bytes[3]);
        return byteBuffer.getInt(0);
    }

    /**
     * Returns the same sign-extended value as getShortFromInputStream, only widened to int: bytes
     * FF FF give -1, not 65535.
     */
    public static int getShort(DataInputStream dataInputStream) throws IOException {
        byte[] bytes = new byte[2];
        dataInputStream.readFully(bytes);
        return getShortLittleEndian(bytes);
    }

    public static short getShortFromInputStream(DataInputStream dataInputStream) throws IOException {
        byte[] bytes = new byte[2];
        dataInputStream.readFully(bytes);
        return getShortLittleEndian(bytes);
    }

    public static short getShortLittleEndian(byte[] bytes) {
        ByteBuffer byteBuffer = ByteBuffer.allocate(2);
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        byteBuffer.put(bytes[0]);
        byteBuffer.put(bytes[1]);
        return byteBuffer.getShort(0);
    }

    public static short getShortValue(byte[] bytes) {
        // Uses the buffer's default big-endian order.
        ByteBuffer allocate = ByteBuffer.allocate(2);
        // Big-endian, unlike getShortLittleEndian: {0x12, 0x34} gives 0x1234 here but 0x3412
        // there.
        allocate.put(bytes[0]);
        allocate.put(bytes[1]);
        return allocate.getShort(0);
    }

    public static List<String> getStringArrayPref(Context context, String key) {
        String string = PreferenceManager.getDefaultSharedPreferences(context).getString(key, null);
        ArrayList<String> arrayList = new ArrayList<>();
        if (string != null) {
            try {
                // A missing key gives an empty list, and malformed JSON fails in this constructor,
                // so after the log the list is still empty.
                JSONArray jsonArray = new JSONArray(string);
                for (int i = 0; i < jsonArray.length(); i++) {
                    // optString gives "" for JSON nulls, not null.
                    arrayList.add(jsonArray.optString(i));
                }
            } catch (JSONException e) {
                Log.e("HYPR_CM_BasicTlvUtils", "exception", e);
            }
        }
        return arrayList;
    }

    public static byte[] hexStringToByteArray(String hex) {
        int length = hex.length();
        // Two hex digits make one byte: "0aff" gives {0x0A, (byte) 0xFF}; an odd length makes
        // charAt(i + 1) throw StringIndexOutOfBoundsException on the last pair.
        byte[] bytes = new byte[length / 2];
        for (int i = 0; i < length; i += 2) {
            int high = Character.digit(hex.charAt(i), 16) << 4;
            int low = Character.digit(hex.charAt(i + 1), 16);
            bytes[i / 2] = (byte) (high + low);
        }
        return bytes;
    }

    public static byte[] intToByteArray(long value) {
        // Little-endian low 32 bits: higher bits are dropped, so 0x100000001 gives {01, 00, 00,
        // 00}.
        return new byte[]{(byte) (value & 255), (byte) ((value >> 8) & 255), (byte) ((value >> 16) & 255), (byte) ((value >> 24) & 255)};
    }

    public static byte[] longToBytes(long value) {
        byte[] bytes = new byte[8];
        // ByteBuffer's default big-endian order puts the most significant byte first, unlike the
        // little-endian helpers above.
        ByteBuffer.wrap(bytes).putLong(value);
        return bytes;
    }

    public static String makeSHA256(byte[] data) throws UnsupportedEncodingException {
        String str = "";
        try {
            MessageDigest instance = MessageDigest.getInstance("SHA-256");
            instance.update(data);
            // ISO-8859-1 maps each of the 32 digest bytes to one char, so the string has 32
            // characters and encoding it with ISO-8859-1 gives back the same bytes. A failure
            // leaves the empty string.
            str = new String(instance.digest(), "ISO-8859-1");
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            Log.e("HYPR_CM_BasicTlvUtils", "exception", e);
        }
        return str;
    }

    public static void setStringArrayPref(Context context, String key, List<String> list) {
        SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(context).edit();
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < list.size(); i++) {
            jsonArray.put(list.get(i));
        }
        if (list.isEmpty()) {
            // Putting null for a key removes it, so reading back an empty list through
            // getStringArrayPref gives an empty list too.
            edit.putString(key, null);
        } else {
            edit.putString(key, jsonArray.toString());
        }
        // apply commits to memory at once and writes to disk in the background; it does not report
        // failure.
        edit.apply();
    }

    public static byte[] signedBytes(byte[] first, byte[] second, byte[] third, byte[] last) {
        // Leading zero byte plus the first three parts; the last part gets a fixed 65 bytes.
        int length = 1 + first.length + second.length + third.length;
        // The total is the leading byte, the first three parts and 65: parts of 3, 2 and 4 bytes
        // give 1 + 9 + 65 = 75. A shorter last part leaves trailing zeros, and a longer one makes
        // put throw BufferOverflowException.
        byte[] result = new byte[length + 65];
        ByteBuffer.wrap(result).put((byte) 0).put(first).put(second).put(third).put(last);
        return result;
    }

    public static byte[] stripMetaData(byte[] data) {
        ByteInputStream byteInputStream = new ByteInputStream(data);
        // Skip the fixed header and the variable-length field that precedes the payload.
        byteInputStream.read(3);
        int skipLength = byteInputStream.readUnsigned();
        byteInputStream.read(skipLength + 1);
        // This length covers the single byte read next as well as the payload, so only
        // payloadLength - 1 bytes are returned.
        int payloadLength = byteInputStream.readUnsigned();
        byteInputStream.read(1);
        byte[] read = byteInputStream.read(payloadLength - 1);
        try {
            byteInputStream.close();
        } catch (IOException ignored) {
        }
        return read;
    }

    public static byte[] computeSha256(String str) throws UnsupportedEncodingException {
        return computeSha256(str.getBytes("UTF-8"));
    }

    public static byte[] createOneTlvElement(short type, short length, int value) {
        ByteBuffer byteBuffer = ByteBuffer.allocate(8);
        // The length argument is ignored; length 4 and the int are written little-endian, for 8
        // bytes in all.
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN).putShort(type).putShort((short) 4);
        byteBuffer.putInt(value);
        return byteBuffer.array();
    }

    public static byte[] createTlvValueByteArray(List<byte[]> list) {
        // Same two-pass concatenation as the varargs overload, in list order; an empty list gives
        // an empty array.
        int length = 0;
        for (byte[] value : list) {
            length += value.length;
        }
        byte[] result = new byte[length];
        int offset = 0;
        for (byte[] value : list) {
            System.arraycopy(value, 0, result, offset, value.length);
            offset += value.length;
        }
        return result;
    }
}
