package com.talnobex.utils;

import com.talnobex.components.thpagent.exception.SDKException;
import com.velvefen.pcd.util.asn1.BERDecoder;

import java.io.ByteArrayInputStream;
import java.io.IOException;

/**
 * ASN.1 helpers of the agent.
 */
public final class ASN1Utils {

    private ASN1Utils() {
    }

    /**
     * Decodes one BER element of the given type; bytes that do not decode raise an SDKException.
     */
    public static <T> T decodeASN1(byte[] encoded, Class<T> type) throws SDKException {
        try {
            return new BERDecoder(new ByteArrayInputStream(encoded)).readObject(type);
        } catch (IOException | RuntimeException e) {
            throw new SDKException("unable to decode a " + type.getSimpleName() + ": " + e.getMessage(), e);
        }
    }
}
