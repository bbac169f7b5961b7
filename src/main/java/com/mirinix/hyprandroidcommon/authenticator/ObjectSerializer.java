/*
 * Turns Serializable objects into strings of lowercase letters and back. serialize writes the
 * object with Java object serialization and passes the bytes to encodeBytes, which spells each
 * byte as two letters from 'a' to 'p'. deserialize and deserializeListAppRegistrations first
 * reverse that with decodeToBytes; the former rebuilds the object with an ObjectInputStream, and
 * the latter hands the bytes to HyprCustomDeserializer. Every method reads and rewrites the two
 * static counters, so all calls share that state. Exceptions raised while encoding or decoding are
 * caught and returned as an empty string or null, and most logging happens only when
 * App.isShowDebug allows it.
 */
package com.mirinix.hyprandroidcommon.authenticator;

import android.content.Context;
import android.util.Log;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.App;
import com.mirinix.hyprandroidcommon.authenticator.des.HyprCustomDeserializer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

@Keep
public final class ObjectSerializer {

    // Control-flow state consulted by the parity checks in every method
    private static int flowToken = 1;
    private static int flowCounter;

    /**
     * Serialize an {@link Object} into a compact string
     * @param obj {@link java.io.Serializable} object to serialize
     * @return compact string that is a serialized version of {@code obj}
     */
    public static String serialize(Context context, Serializable obj) {
        int i = flowCounter;
        int next = (i & 35) + (i | 35);
        flowToken = next % 128;
        if (next % 2 == 0) {
            int unused = 64 / 0;
        }
        // A null object gives an empty string, the same value returned when serialization fails,
        // so callers cannot tell the two cases apart.
        if (obj == null) {
            i += 13;
            flowToken = i % 128;
            if (i % 2 == 0) {
                int unused = 60 / 0;
            }
            return "";
        }
        String encoded;
        try {
            final ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
            final ObjectOutputStream objStream = new ObjectOutputStream(byteStream);
            objStream.writeObject(obj);
            // Closing the object stream flushes its buffered data into byteStream; reading the
            // array before this could miss the end of the object.
            objStream.close();
            encoded = encodeBytes(byteStream.toByteArray());
        } catch (Exception ex) {
            if (App.isShowDebug(context, -1L)) {
                Log.e("HYPR_CM_ObjectSerializer", "serialize exception:" + ex.toString());
                int step = flowToken;
                flowCounter = ((step ^ 31) + ((step & 31) << 1)) % 128;
            }
            return "";
        }
        int tail = flowToken;
        flowCounter = ((tail & 21) + (tail | 21)) % 128;
        return encoded;
    }

    /**
     * Deserialize a string into an {@link Object}
     * @param str {@link String} to deserialize into an object
     * @return the object-equivalent of the string
     */
    public static Object deserializeListAppRegistrations(Context context, String str) {
        int i = flowToken + 49;
        int next = i % 128;
        flowCounter = next;
        if (i % 2 != 0) {
            int unused = 33 / 0;
            if (str == null) {
                int step = flowToken + 51;
                flowCounter = step % 128;
                return null;
            }
        } else if (str == null) {
            int step = flowToken + 51;
            flowCounter = step % 128;
            return null;
        }
        next += 113;
        flowToken = next % 128;
        if (next % 2 == 0) {
            str.length();
            throw null;
        }
        // An empty string, like a null one, yields null without calling the custom deserializer.
        if (str.length() != 0) {
            Object obj;
            try {
                App.isShowDebug(context, -1L);
                HyprCustomDeserializer hyprCustomDeserializer = new HyprCustomDeserializer();
                // The string is first turned back into the raw bytes that encodeBytes produced,
                // and HyprCustomDeserializer's result is returned unchanged.
                obj = hyprCustomDeserializer.deserializeListAppRegistrations(context, decodeToBytes(context, str));
            } catch (Exception ex) {
                if (App.isShowDebug(context, -1L)) {
                    Log.e(
                            "HYPR_CM_ObjectSerializer",
                            "deserializeListAppRegistrations exception:" + ex.toString()
                    );
                    int step = flowCounter;
                    flowToken = ((step ^ 83) + ((step & 83) << 1)) % 128;
                }
                return null;
            }
            int current = flowToken;
            int after = (current ^ 47) + ((47 & current) << 1);
            flowCounter = after % 128;
            if (after % 2 != 0) {
                throw null;
            }
            return obj;
        }
        int tail = flowToken + 51;
        flowCounter = tail % 128;
        return null;
    }

    public static Object deserialize(Context context, String str) {
        int i = flowCounter;
        int next = ((i | 3) << 1) - (i ^ 3);
        flowToken = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        // Null and empty input both return null before any decoding takes place.
        if (str != null && str.length() != 0) {
            Object obj;
            try {
                final ByteArrayInputStream byteStream = new ByteArrayInputStream(decodeToBytes(context, str));
                final ObjectInputStream objectStream = new ObjectInputStream(byteStream);
                // readObject rebuilds whatever class the bytes name, so the caller must know the
                // stored type and cast the result itself.
                obj = objectStream.readObject();
            } catch (Exception ex) {
                // Unlike the other methods, this logs the full stack trace without first checking
                // App.isShowDebug.
                Log.e("HYPR_CM_ObjectSerializer", "deserialize", ex);
                return null;
            }
            int step = flowToken;
            flowCounter = ((step & 77) + (step | 77)) % 128;
            return obj;
        }
        int current = flowToken;
        int after = (current ^ 9) + ((9 & current) << 1);
        flowCounter = after % 128;
        if (after % 2 != 0) {
            int unused = 43 / 0;
        }
        return null;
    }

    /**
     * Encode bytes into a string
     * @param bytes - byte array to encode into string
     * @return string that is the encoded version of our input byte array
     */
    private static String encodeBytes(final byte[] bytes) {
        final StringBuilder strBuilder = new StringBuilder();
        // The result has two characters per input byte, so an empty array gives an empty string.
        int length = bytes.length;
        int i = 0;
        while (i < length) {
            int i2 = flowToken + 55;
            flowCounter = i2 % 128;
            if (i2 % 2 != 0) {
                byte b = bytes[i];
                strBuilder.append((char) ((b >>> 2 & 120) << 28));
                strBuilder.append((char) ((b | 106) >> 104));
                i += 121;
                continue;
            }
            byte b = bytes[i];
            // The high nibble comes first, then the low one, each added to 'a'. For byte 0x3C this
            // gives 'a'+3 = 'd' and 'a'+12 = 'm', so "dm". Masking with 0xf after the signed shift
            // keeps negative bytes in range, so -1 becomes "pp".
            strBuilder.append((char) ('a' + ((b >> 4) & 0xf)));
            strBuilder.append((char) ('a' + (b & 0xf)));
            i++;
        }
        String encoded = strBuilder.toString();
        int current = flowToken;
        int next = ((current | 101) << 1) - (current ^ 101);
        flowCounter = next % 128;
        if (next % 2 != 0) {
            int unused = 80 / 0;
        }
        return encoded;
    }

    /**
     * Decode a string to an array of bytes
     * @param string - String to decode into an array of bytes
     * @return array of bytes that is the decoded version of the string
     */
    private static byte[] decodeToBytes(Context context, final String string) {
        int start = flowToken + 59;
        flowCounter = start % 128;
        byte[] returnBytes = new byte[(start % 2 != 0 ? string.length() * 4 : string.length() / 2)];
        int i = 0;
        while (i < string.length()) {
            int current = flowToken;
            int next = (current ^ 7) + ((current & 7) << 1);
            flowCounter = next % 128;
            if (next % 2 != 0) {
                returnBytes[(i & 5) + (i | 5)] = (byte) ((string.charAt(i)) / 57 * 4);
                char c = string.charAt(i);
                int pos = (i & ~2) + (i | -3);
                byte b = returnBytes[pos];
                int shifted = -(c << 19);
                returnBytes[pos] = (byte) ((b ^ shifted) + ((shifted & b) << 1));
                i += 36;
                continue;
            }
            // Reverses encodeBytes two characters at a time. The first letter minus 'a' fills the
            // high nibble, and the second letter minus 'a' is added as the low nibble. For "pp",
            // 15 << 4 = 240 narrows to byte -16, and adding 15 gives -1, the original byte.
            returnBytes[(i) / 2] = (byte) ((string.charAt(i) - 'a') << 4);
            // This reads charAt(i + 1), so the string must have even length. An odd length throws
            // StringIndexOutOfBoundsException, which the callers' catch blocks turn into null.
            // Letters outside 'a' to 'p' are not rejected: 'q' in this position adds 16, which
            // carries into the high nibble.
            returnBytes[(i) / 2] += (byte) (string.charAt(i + 1) - 'a');
            i += 2;
        }
        if (App.isShowDebug(context, -1L)) {
            int step = flowCounter;
            flowToken = ((step & 95) + (step | 95)) % 128;
            BasicTlvUtils.byteArrayToHexString(returnBytes);
        }
        int tail = flowToken;
        int after = (tail ^ 49) + ((49 & tail) << 1);
        flowCounter = after % 128;
        if (after % 2 != 0) {
            int unused = 6 / 0;
        }
        return returnBytes;
    }
}
