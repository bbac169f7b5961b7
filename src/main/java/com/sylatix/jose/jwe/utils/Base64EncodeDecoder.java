package com.sylatix.jose.jwe.utils;

import android.util.Base64;

import java.nio.charset.Charset;
import java.util.Map;

/**
 * Base64EncodeDecoder provides logic for base 64 Encoding and decoding
 * operation.
 *
 */
public final class Base64EncodeDecoder {

    private Base64EncodeDecoder() {
    }

    /**
     * decode a base 64 string.
     */
    public static byte[] decodeBase64(String encoded) {
        // Expects the URL-safe alphabet ('-' and '_') on a single line, as the compact JWE parts
        // use.
        return Base64.decode(encoded,Base64.NO_WRAP | Base64.URL_SAFE);
    }

    /**
     * encode a byte array to base64 URL safe string.
     */
    public static String encodeBase64URLSafeString(byte[] rawString) {
        // Null maps to null rather than to an empty string.
        if (rawString == null) {
            return null;
        } else {
            return new String(Base64.encode(rawString, Base64.NO_WRAP | Base64.URL_SAFE | Base64.NO_PADDING));
        }
    }

    public static String getBase64URLSafeMap(Map<String, String> aad) {
        return Base64EncodeDecoder.encodeBase64URLSafeString(JsonUtils.toJson(aad).getBytes(
                Charset.forName("UTF-8")));
    }
}
