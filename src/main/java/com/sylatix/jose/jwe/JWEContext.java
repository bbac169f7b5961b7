package com.sylatix.jose.jwe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This class contains methods which will be used by JWEProducer/JWEConsumer clients to pass data which will be used by the JWE Producer/Consumer to populate the protected and unprotected headers for encryption and decryption operations.
 *
 */
public class JWEContext {
    /**
     * Each thread has one JWEParameters. Its state carries over between calls on that thread until
     * clear() is called, so pooled threads keep it from earlier work.
     */
    private static ThreadLocal<JWEParameters> intermediateJWEParameters = new ThreadLocal<JWEParameters>();

    private JWEContext() {
        // Added to make class private and not accessible.
    }

    /**
     * Clears Thread local
     */
    public static void clear() {
        // Drops this thread's parameters. The next access creates a fresh, empty JWEParameters.
        intermediateJWEParameters.remove();
    }

    /**
     * Returns Custom protected Headers registered by user for the Data to be encrypted
     *
     * @return Map custom header Parameters as name value pairs
     */
    public static Map<String, String> getCustomProtectedHeaders() {
        // Returns the live map, so changing it changes this thread's headers directly.
        return getIntermediateJWEParameters().getJweCustomProtectedHeaders();
    }

    /**
     * Returns Custom unprotected Headers registered by user for the Data to be encrypted
     *
     * @return Map custom header Parameters as name value pairs
     */
    public static Map<String, String> getCustomUnprotectedHeaders() {
        return getIntermediateJWEParameters().getJweCustomUnprotectedHeaders();
    }

    /**
     * Returns Intermediate JWE Parameters that might be generated as part of encryption/decryption operation
     *
     * @return data
     */
    public static JWEParameters getIntermediateJWEParameters() {
        // Created lazily, so this method never returns null.
        if (intermediateJWEParameters.get() == null) {
            setIntermediateJWEParameters(new JWEParameters());
        }
        return intermediateJWEParameters.get();
    }

    /**
     * Method to Get JWE Header from received JWEEnvelope for decryption
     *
     * @param key
     * @return String representing the value present in Received JWE Protected header for the given key.
     */
    public static String getReceivedProtectedHeader(String key) {
        // Returns null both when the key is absent and when nothing has been received.
        Map<String, String> protectedHeaders = getIntermediateJWEParameters().getJweReceivedProtectedHeaders();
        if (!protectedHeaders.isEmpty()) {
            return protectedHeaders.get(key);
        }
        return null;
    }

    /**
     * Method to Get JWE Header from received JWEEnvelope for decryption
     *
     * @param key
     * @return String representing the value present in Received JWE Unprotected header for the given key.
     */
    public static String getReceivedUnprotectedHeader(String key) {
        Map<String, String> unProtectedHeaders = getIntermediateJWEParameters().getJweReceivedUnprotectedHeaders();
        if (!unProtectedHeaders.isEmpty()) {
            return unProtectedHeaders.get(key);
        }
        return null;
    }

    /**
     * Method to set the Custom protected Header for JWE Envelope. Header Key cannot be null and should not use Keys registered with IANA JSON Web Signature and Encryption Header Parameters registry. Protected headers will be included in AAD for authentication tag computation. NOTE: THIS METHOD CAN BE CALLED MULTIPLE TIMES BEFORE CALLING JWEPRODUCER createJWEEnvelope() method to push multiple headers for the same JWE envelope.
     *
     * @param key
     * @param value
     */
    public static void setCustomProtectedHeader(String key, String value) {
        // Validation runs before any change, so a rejected key leaves the headers untouched.
        // Setting a key again overwrites its earlier value.
        JWEContext.validateKey(key);
        Map<String, String> customProtectedHeaders = getIntermediateJWEParameters().getJweCustomProtectedHeaders();
        // The map is null only if null was passed to the JWEParameters setter.
        if (customProtectedHeaders == null) {
            customProtectedHeaders = new HashMap<String, String>();
        }
        customProtectedHeaders.put(key, value);
        getIntermediateJWEParameters().setJweCustomProtectedHeaders(customProtectedHeaders);
    }

    /**
     * Method to set the Custom Unprotected Header for JWE Envelope. Header Key cannot be null and should not use Keys registered with IANA JSON Web Signature and Encryption Header Parameters registry. Unprotected headers will not be included in AAD for authentication tag computation. NOTE: THIS METHOD CAN BE CALLED MULTIPLE TIMES BEFORE CALLING JWEPRODUCER createJWEEnvelope() method to push multiple headers for the same JWE envelope.
     *
     * @param key
     * @param value
     */
    public static void setCustomUnprotectedHeader(String key, String value) {
        // Same rules as the protected variant. These headers go into the envelope unprotected.
        JWEContext.validateKey(key);
        Map<String, String> customUnProtectedHeaders = getIntermediateJWEParameters().getJweCustomUnprotectedHeaders();
        if (customUnProtectedHeaders == null) {
            customUnProtectedHeaders = new HashMap<String, String>();
        }
        customUnProtectedHeaders.put(key, value);
        getIntermediateJWEParameters().setJweCustomUnprotectedHeaders(customUnProtectedHeaders);
    }

    /**
     * Method to set Intermediate JWE parameters if already created.
     *
     * @param intermediateJWEparams
     */
    public static void setIntermediateJWEParameters(JWEParameters intermediateJWEparams) {
        intermediateJWEParameters.set(intermediateJWEparams);
    }

    /**
     * Method to set the Received JWEEnvelope protected JWE Header Value for JWE decryption
     *
     * @param protectedHeaders
     */
    public static void setReceivedProtectedHeaders(Map<String, String> protectedHeaders) {
        getIntermediateJWEParameters().setJweReceivedProtectedHeaders(protectedHeaders);
    }

    /**
     * Method to set the Received JWEEnvelope unprotected JWE Header Value for JWE decryption
     *
     * @param unProtectedHeaders
     */
    public static void setReceivedUnprotectedHeaders(Map<String, String> unProtectedHeaders) {
        getIntermediateJWEParameters().setJweReceivedUnprotectedHeaders(unProtectedHeaders);
    }

    /**
     * Rejects only these eight names, compared case-insensitively. For example "ALG" and "Enc"
     * lowercase to "alg" and "enc" and are refused. A null key is refused before the comparison.
     */
    private static void validateKey(String key) {
        List<String> registeredHeaderKeysInLowerCase = new ArrayList<>();
        registeredHeaderKeysInLowerCase.add("alg");
        registeredHeaderKeysInLowerCase.add("enc");
        registeredHeaderKeysInLowerCase.add("p2c");
        registeredHeaderKeysInLowerCase.add("p2s");
        registeredHeaderKeysInLowerCase.add("epk");
        registeredHeaderKeysInLowerCase.add("apu");
        registeredHeaderKeysInLowerCase.add("apv");
        registeredHeaderKeysInLowerCase.add("jwk");
        if (key == null) {
            throw new IllegalArgumentException("Header Key cannot be null");
        }
        if (registeredHeaderKeysInLowerCase.contains(key.toLowerCase())
                || registeredHeaderKeysInLowerCase.contains(key.toUpperCase())) {
            throw new IllegalArgumentException(
                    "Keys registered with IANA JSON Web Signature and Encryption Header Parameters registry cannot be used as custom header keyPlease refer to https://tools.ietf.org/html/draft-ietf-jose-json-web-algorithms-33 for a list of registered Keys");
        }
    }

    /**
     * Method to set the Custom protected Header for JWE Envelope. Header Keys cannot be null and should not use Keys registered with IANA JSON Web Signature and Encryption Header Parameters registry. Protected headers will be included in AAD for authentication tag computation.
     *
     * @param headers
     */
    public static void setCustomProtectedHeader(Map<String, String> headers) {
        // Every key is checked before anything is stored, so one bad key rejects the whole map and
        // leaves nothing added. A null map throws NullPointerException here.
        Set<String> keys = headers.keySet();
        for (String key : keys) {

            JWEContext.validateKey(key);
        }
        Map<String, String> customProtectedHeaders = getIntermediateJWEParameters().getJweCustomProtectedHeaders();
        if (customProtectedHeaders == null) {
            customProtectedHeaders = new HashMap<String, String>();
        }
        // Keys already set are overwritten by the new values.
        customProtectedHeaders.putAll(headers);
        getIntermediateJWEParameters().setJweCustomProtectedHeaders(customProtectedHeaders);
    }

    /**
     * Method to set the Custom unprotected Header for JWE Envelope. Header Keys cannot be null and should not use Keys registered with IANA JSON Web Signature and Encryption Header Parameters registry. Unprotected headers will not be included in AAD for authentication tag computation.
     *
     * @param headers
     */
    public static void setCustomUnprotectedHeader(Map<String, String> headers) {
        // All keys are validated first, exactly as for protected headers.
        Set<String> keys = headers.keySet();
        for (String key : keys) {

            JWEContext.validateKey(key);
        }
        Map<String, String> unProtectedHeaders = getIntermediateJWEParameters().getJweCustomUnprotectedHeaders();
        if (unProtectedHeaders == null) {
            unProtectedHeaders = new HashMap<String, String>();
        }
        unProtectedHeaders.putAll(headers);
        getIntermediateJWEParameters().setJweCustomUnprotectedHeaders(unProtectedHeaders);
    }

}
