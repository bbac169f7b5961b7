package com.sylatix.jose.jwe.envelope;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This represents the envelope structure of the JWE (JSON Web Encryption) General JSON Serialization.
 * <P>
 * An example of general JSON structure:
 * <code>
 *     <pre>
 *     {
     *        "protected":"eyJlbmMiOiJBMTI4Q0JDLUhTMjU2In0",
     *        "unprotected":{"jku":"https://server.example.com/keys.jwks"},
     *        "recipients":[{"header": {"alg":"RSA1_5","kid":"2011-04-29"},
     *                       "encrypted_key":"UGhIOguC7IuEvf_NPVaXsGMoLOmwvc1GyqlIKOK1nN94nHPoltGRhWhw7Zx0-kFm1NJn8LE9XShH59_i8J0PH5ZZyNfGy2xGdULU7sHNF6Gp2vPLgNZ__deLKxGHZ7PcHALUzoOegEI-8E66jX15Yl"},
     *                      {"header": {"alg":"A128KW","kid":"7"},
     *                       "encrypted_key":"6KB707dM9YTIgHtLvtgWQ8mKwboJW3of9locizkDTHzBC2IlrT1oOQ"}],
     *        "iv":"AxY8DCtDaGlsbGljb3RoZQ",
     *        "aad":"Authentication data",
     *        "ciphertext":"KDlTtXchhZTGufMYmOYGS4HffxPSUrfmqCHXaI9wOGY",
     *        "tag":"Mz-VPPyU4RlcuYv1IwIvzw"
     *     }
     *     </pre>
 * </code>
 * </P>
 */
public class JWEEnvelope {

    // Additional Authenticated Data
    private String aad;

    // Ciphertext
    private byte[] ciphertext;

    // Initialization Vector
    private byte[] iv;

    // Protected field part of a header (referred as "protected" in the schema)
    @SerializedName("protected")
    private String protectedHeader;

    // RecipientInfo containing header and recipient key
    private List<RecipientInfo> recipients;

    // Authentication Tag
    private byte[] tag;

    // General JSON unprotected field part of a header
    private Map unprotected = new HashMap();

    /**
     * Get Additional Authenticated Data
     *
     * @return String
     */
    public String getAad() {
        return aad;
    }

    /**
     * Get ciphertext
     *
     * @return byte[]
     */
    public byte[] getCiphertext() {
        // Returns a copy, so callers cannot change the stored ciphertext. A null ciphertext gives
        // null.
        return ciphertext != null ? ciphertext.clone() : null;
    }

    /**
     * Get Initialization Vector
     *
     * @return byte[]
     */
    public byte[] getIv() {
        // Unlike ciphertext, there is no null guard. Calling this before an IV is set throws
        // NullPointerException, and so does setIv(null).
        return iv.clone();
    }

    /**
     * Get protected header
     *
     * @return String
     */
    public String getProtectedHeader() {
        return protectedHeader;
    }

    /**
     * Get recipients list
     *
     * @return List<RecipientInfo>
     */
    public List<RecipientInfo> getRecipients() {
        // Returns the stored list itself, so changes by the caller show up in this envelope.
        return recipients;
    }

    /**
     * Get Authentication Tag
     *
     * @return byte[]
     */
    public byte[] getTag() {
        // Throws NullPointerException while no tag is set. setTag(null) throws too.
        return tag.clone();
    }

    /**
     * Get unprotected header
     *
     * @return Map
     */
    public Map getUnprotected() {
        // Returns the live map. It starts empty, not null, unless a null was set.
        return unprotected;
    }

    /**
     * Set aad (Additional Authenticated Data)
     *
     * @param aad
     */
    public void setAad(String aad) {
        this.aad = aad;
    }

    /**
     * Set ciphertext byte array
     *
     * @param ciphertext
     */
    public void setCiphertext(byte[] ciphertext) {
        // store a copy of the caller's array
        this.ciphertext = ciphertext != null ? ciphertext.clone() : null;
    }

    /**
     * Set byte array of Initialization Vector
     *
     * @param iv
     */
    public void setIv(byte[] iv) {
        // store a copy of the caller's array
        this.iv = iv.clone();
    }

    /**
     * Set protected header
     *
     * @param protectedHeader
     */
    public void setProtectedHeader(String protectedHeader) {
        this.protectedHeader = protectedHeader;
    }

    /**
     * Set RecipientInfo list
     *
     * @param recipients
     */
    public void setRecipients(List<RecipientInfo> recipients) {
        // Stores the caller's list as given, without a copy.
        this.recipients = recipients;
    }

    /**
     * Set byte array of Authentication tag
     *
     * @param tag
     */
    public void setTag(byte[] tag) {
        // store a copy of the caller's array
        this.tag = tag.clone();
    }

    /**
     * Set unprotected header Map
     *
     * @param unprotected
     */
    public void setUnprotected(Map unprotected) {
        // Stored as given. Passing null replaces the default empty map.
        this.unprotected = unprotected;
    }
}
