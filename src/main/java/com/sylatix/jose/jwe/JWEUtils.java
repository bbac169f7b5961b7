/*
 * Helpers shared by producer and consumer: decoding the Base64 URL-safe protected header to UTF-8
 * text and merging the thread's custom protected headers into a header map.
 */
package com.sylatix.jose.jwe;

import com.sylatix.jose.jwe.utils.Base64EncodeDecoder;

import java.nio.charset.Charset;
import java.util.Map;

/**
 * JWE Utility class with helper methods.
 *
 */
public class JWEUtils {

    /**
     * Package-private messages for the null-handler checks in both constructors.
     */
    static final String EXCEPTION_CEKCRYPTOHANLDER_NULL = "CEK Crypto handler can not be null.";
    static final String EXCEPTION_CONTENTCRYPTOHANDLER_NULL = "Content Crypto handler can not be null.";

    private JWEUtils() {
        // Added to make class private and not accessible.
    }

    /**
     * Returns the JSON text only; callers parse it themselves.
     */
    public static String getProtectedHeaderBase64Decoded(String protectedHeader) {
        byte[] toBeDecoded = Base64EncodeDecoder.decodeBase64(protectedHeader);
        return new String(toBeDecoded, Charset.forName("UTF-8"));
    }

    /**
     * Mutates the given map in place; custom entries override keys already present, and a null or
     * empty custom map leaves it unchanged.
     */
    public static void populateProtectedHeadersFromContext(Map<String, String> protectedHeadersMap) {
        Map<String, String> customProtectedHeaders = JWEContext.getCustomProtectedHeaders();
        if (customProtectedHeaders != null && !customProtectedHeaders.isEmpty()) {
            protectedHeadersMap.putAll(customProtectedHeaders);
        }
    }
}
