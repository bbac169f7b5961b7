/*
 * Wraps Android's Base64 codec with one fixed flag set for URL-safe encoding and decoding. It also
 * offers two character checks that test whether a string uses only the URL-safe alphabet or only
 * the standard Base64 alphabet.
 */
package com.mirinix.hyprandroidcommon.utils;

import android.util.Base64;
import android.util.Log;

import androidx.annotation.Keep;

import java.util.AbstractCollection;
import java.util.ArrayList;

@Keep
public final class Base64url {

    private static int rotateSeed = 0;
    private static int rotateIndex = 1;

    public static String encodeToString(byte[] value) {
        rotateIndex = (rotateSeed + 79) % 128;
        // Flag value 11 is URL_SAFE (8) + NO_WRAP (2) + NO_PADDING (1). '-' and '_' replace '+'
        // and '/', and the output has no line breaks and no trailing '='. For example, bytes
        // {0xFB, 0xFF} split into 6-bit groups 62, 63, 60 and encode to "-_8" instead of the
        // standard "+/8=".
        String encodeToString = Base64.encodeToString(value, 11);
        rotateIndex = (rotateSeed + 125) % 128;
        if (!((rotateSeed + 125) % 2 == 0)) {
            return encodeToString;
        }
        throw null;
    }

    public static byte[] encode(byte[] bytes) {
        rotateSeed = (rotateIndex + 31) % 128;
        // Uses the same flags as encodeToString but returns the ASCII bytes instead of a String.
        byte[] encode = Base64.encode(bytes, 11);
        rotateIndex = (rotateSeed + 29) % 128;
        return encode;
    }

    public static byte[] decode(String value) {
        rotateIndex = (rotateSeed + 71) % 128;
        // Decodes with the same URL-safe flags; Android's decoder throws IllegalArgumentException
        // when the input is not valid Base64.
        byte[] decode = Base64.decode(value, 11);
        rotateIndex = (rotateSeed + 9) % 128;
        if (!((rotateSeed + 9) % 2 == 0)) {
            return decode;
        }
        throw null;
    }

    /**
     * Returns true only if every character is in the 64-character URL-safe alphabet. '=' padding,
     * whitespace, '+' and '/' all fail, and the full input is logged. An empty string passes, and
     * a null value throws NullPointerException at toCharArray.
     */
    public static boolean isBase64url(String value) {
        char[] charArray = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_".toCharArray();
        AbstractCollection arrayList = new ArrayList();
        int length = charArray.length;
        rotateIndex = (rotateSeed + 37) % 128;
        for (int i = 0; i < length; i++) {
            arrayList.add(charArray[i]);
        }
        for (char ch : value.toCharArray()) {
            if (!arrayList.contains(ch)) {
                Log.e("Base64url", "isBase64url failed input:" + value);
                return false;
            }
            rotateSeed = (rotateIndex + 53) % 128;
        }
        rotateSeed = (rotateIndex + 57) % 128;
        return true;
    }

    /**
     * Checks a string against the standard alphabet instead, so '-' and '_' are rejected here.
     * Padding '=' is also outside the set, so a padded string such as "+/8=" is logged and
     * rejected.
     */
    public static boolean isBase64(String value) {
        char[] charArray = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();
        AbstractCollection arrayList = new ArrayList();
        int length = charArray.length;
        rotateIndex = (rotateSeed + 49) % 128;
        int i = 0;
        while (i < length) {
            rotateSeed = (rotateIndex + 79) % 128;
            if ((rotateIndex + 79) % 2 != 0) {
                arrayList.add(charArray[i]);
                continue;
            }
            arrayList.add(charArray[i]);
            i++;
        }
        for (char ch : value.toCharArray()) {
            if (!arrayList.contains(ch)) {
                Log.e("Base64url", "isBase64 failed input:" + value);
                return false;
            }
        }
        rotateSeed = (rotateIndex + 79) % 128;
        if ((rotateIndex + 79) % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
        return true;
    }
}
