/*
 * Static lookup tables that translate between key sizes, JWA algorithm names, curve names and
 * digest names. Each throws IllegalArgumentException for any value outside the few it supports.
 * Key sizes 256 and 384 are the only ones accepted, and they map to secp256r1 and secp384r1 and to
 * SHA256 and SHA384.
 */
package com.mirinix.crypto;

import androidx.annotation.Keep;

import unnamed.ButtonBindings;
import unnamed.MiscHelpers;

@Keep
public class ADPInternalNames {
    public static final String ES256 = "ES256";
    public static final String ES384 = "ES384";
    public static final String SHA256 = "SHA256";
    public static final String SHA384 = "SHA384";

    /**
     * Throwing here blocks instantiation, even through reflection.
     */
    private ADPInternalNames() {
        throw new IllegalStateException("cannot initialize " + getClass().getSimpleName());
    }

    public static String curveNameFromKeysize(int keysize) {
        if (keysize == 256) {
            return "secp256r1";
        }
        if (keysize == 384) {
            return "secp384r1";
        }
        throw new IllegalArgumentException(MiscHelpers.appendInt("ADPInternalNames ", keysize, " unsupported keysize"));
    }

    /**
     * Identifier 3 is the only one accepted, and it resolves to the 256-bit curve, secp256r1.
     */
    public static String curveNameFromTACurve(int curve) {
        if (curve == 3) {
            return curveNameFromKeysize(256);
        }
        throw new IllegalArgumentException(MiscHelpers.appendInt("ADPInternalNames ", curve, " unsupported identifier"));
    }

    /**
     * ES256 and ES384 are the JWA ECDSA names, and each maps to the digest of matching width.
     */
    public static String hashAlgorithmFromJWA(String algorithm) {
        if (algorithm == null || algorithm.length() == 0) {
            throw new IllegalArgumentException("ADPInternalNames algorithm parameter was null or zero length");
        }
        if (algorithm.equals(ES256)) {
            return SHA256;
        }
        if (algorithm.equals(ES384)) {
            return SHA384;
        }
        throw new IllegalArgumentException(ButtonBindings.concat("ADPInternalNames ", algorithm, " unsupported algorithm"));
    }

    public static String hashAlgorithmFromKeysize(int keysize) {
        if (keysize == 256) {
            return SHA256;
        }
        if (keysize == 384) {
            return SHA384;
        }
        throw new IllegalArgumentException(MiscHelpers.appendInt("ADPInternalNames ", keysize, " unsupported keysize"));
    }

    /**
     * SHA256 is the only name that returns true; a null argument throws NullPointerException
     * because equals is called on it.
     */
    public static boolean isSupportedHashAlgorithm(String algorithmName) {
        return algorithmName.equals(SHA256);
    }

    /**
     * Converts the short names used here into the hyphenated digest names of the Java security
     * APIs; for example, SHA384 becomes SHA-384.
     */
    public static String keyPropertieshashAlgorithmFromHashAlgorithm(String algorithm) {
        if (algorithm == null || algorithm.length() == 0) {
            throw new IllegalArgumentException("ADPInternalNames algorithm parameter was null or zero length");
        } else if (algorithm.equals(SHA256)) {
            return "SHA-256";
        } else {
            if (algorithm.equals(SHA384)) {
                return "SHA-384";
            }
            throw new IllegalArgumentException(ButtonBindings.concat("ADPInternalNames ", algorithm, " unsupported algorithm"));
        }
    }
}
