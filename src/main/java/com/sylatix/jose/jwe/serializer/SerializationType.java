package com.sylatix.jose.jwe.serializer;

/**
 * The three JWE serializations of RFC 7516, section 7.
 */
public enum SerializationType {
    JWE_COMPACT,
    JWE_JSON,
    JWE_FLATTENED
}
