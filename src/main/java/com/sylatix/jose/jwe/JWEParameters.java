package com.sylatix.jose.jwe;

import com.sylatix.jose.jwe.cek.CEKData;

import java.util.HashMap;
import java.util.Map;

/**
 * This class contains objects that will be useful and needs to be passed between the different stages of encryption and decryption which creation of the JWE involves.
 *
 */
public class JWEParameters {

    /**
     * All four maps start empty. The setters store the given map itself, so later changes the
     * caller makes to that map show up here. Passing null makes the getter return null.
     */
    private Map<String, String> jweReceivedProtectedHeaders = new HashMap<String, String>();
    private Map<String, String> jweReceivedUnprotectedHeaders = new HashMap<String, String>();
    private Map<String, String> jweCustomProtectedHeaders = new HashMap<String, String>();
    private Map<String, String> jweCustomUnprotectedHeaders = new HashMap<String, String>();
    /**
     * Starts null. It is filled only on cache-aware paths: by consumer extractContent or producer
     * createJWEEnvelope. It is reset to null after a single reuse.
     */
    private CEKData cekData;
    /**
     * Holds the envelope's encoded aad string, not raw bytes.
     */
    private String aad;

    /**
     * Returns the additional authenticated data.
     *
     * @return
     */
    public String getAad() {
        return aad;
    }

    /**
     * Returns data regarding CEK to be used by client application.
     *
     * @return
     */
    public CEKData getCekData() {
        return cekData;
    }

    /**
     * Returns Custom protected header parameters as name value pairs
     *
     * @return
     */
    public Map<String, String> getJweCustomProtectedHeaders() {
        return jweCustomProtectedHeaders;
    }

    /**
     * Returns Custom unprotected header parameters as name value pairs
     *
     * @return
     */
    public Map<String, String> getJweCustomUnprotectedHeaders() {
        return jweCustomUnprotectedHeaders;
    }

    /**
     * Returns Received protected header parameters as name value pairs
     *
     * @return
     */
    public Map<String, String> getJweReceivedProtectedHeaders() {
        return jweReceivedProtectedHeaders;
    }

    /**
     * Returns Received unprotected header parameters as name value pairs
     *
     * @return
     */
    public Map<String, String> getJweReceivedUnprotectedHeaders() {
        return jweReceivedUnprotectedHeaders;
    }

    /**
     * sets the additional authenticated data
     *
     * @param aad
     */
    public void setAad(String aad) {
        this.aad = aad;
    }

    /**
     * sets CEK data
     *
     * @param cekData
     */
    public void setCekData(CEKData cekData) {
        // The cache-aware steps pass null here to end the reuse of a CEK.
        this.cekData = cekData;
    }

    /**
     * sets Custom protected header parameters as name value pairs
     *
     * @param jweCustomProtectedHeaders
     */
    public void setJweCustomProtectedHeaders(Map<String, String> jweCustomProtectedHeaders) {
        this.jweCustomProtectedHeaders = jweCustomProtectedHeaders;
    }

    /**
     * sets Custom unprotected header parameters as name value pairs
     *
     * @param jweCustomUnprotectedHeaders
     */
    public void setJweCustomUnprotectedHeaders(Map<String, String> jweCustomUnprotectedHeaders) {
        this.jweCustomUnprotectedHeaders = jweCustomUnprotectedHeaders;
    }

    /**
     * sets Received protected header parameters as name value pairs
     *
     * @param jweReceivedProtectedHeaders
     */
    public void setJweReceivedProtectedHeaders(Map<String, String> jweReceivedProtectedHeaders) {
        this.jweReceivedProtectedHeaders = jweReceivedProtectedHeaders;
    }

    /**
     * sets Received unprotected header parameters as name value pairs
     *
     * @param jweReceivedUnprotectedHeaders
     */
    public void setJweReceivedUnprotectedHeaders(Map<String, String> jweReceivedUnprotectedHeaders) {
        this.jweReceivedUnprotectedHeaders = jweReceivedUnprotectedHeaders;
    }

}
