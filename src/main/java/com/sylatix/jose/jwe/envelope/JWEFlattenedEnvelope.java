package com.sylatix.jose.jwe.envelope;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

/**
 * This represents the envelope structure of the JWE Flattened JSON Serialization.
 * 
 * An example of flattened JSON structure: <code>
 *     <pre>
 *     {
 *     "protected":"eyJlbmMiOiJBMTI4Q0JDLUhTMjU2In0",
 *     "unprotected":{"jku":"https://server.example.com/keys.jwks"},
 *     "header":{"alg":"A128KW","kid":"7"},
 *     "encrypted_key":"6KB707dM9YTIgHtLvtgWQ8mKwboJW3of9locizkDTHzBC2IlrT1oOQ",
 *     "iv":"AxY8DCtDaGlsbGljb3RoZQ",
 *     "aad":"Authentication data",
 *     "ciphertext":"KDlTtXchhZTGufMYmOYGS4HffxPSUrfmqCHXaI9wOGY",
 *     "tag":"Mz-VPPyU4RlcuYv1IwIvzw"
 *     }
 *     </pre>
 * </code>
 */
public class JWEFlattenedEnvelope {

    // AAD (Additional Authenticated Data)
    private String aad;

    // ciphertext
    private byte[] ciphertext;
    
    // byte array of the encrypted Content Encryption Key (CEK)
    private byte[] encrypted_key;
    
    // Init Vector byte array
    private byte[] iv;

    // Protected field part of a header (referred as "protected" in the schema)
    @SerializedName("protected")
    private String protectedHeader;

    // Authentication tag byte array
    private byte[] tag;

    // General JSON unprotected field part of a header
    private Map unprotected = new HashMap();

    // Flattened JSON header, "header" in the schema
    private Map header = new HashMap();

    /**
     * @return String
     */
    public String getAad() {
        // Kept as a String. The byte-array fields, by contrast, are copied on the way in and out.
        return aad;
    }

    /**
     * @return byte[]
     */
    public byte[] getCiphertext() {
        // Copy on return. A null ciphertext gives null.
        return ciphertext != null ? ciphertext.clone() : null;
    }
    
    /**
     * @return byte[]
     */
    public byte[] getEncrypted_key() {
        // Copy on return, so the stored encrypted key cannot be changed through the result. Null
        // gives null.
        return encrypted_key != null ? encrypted_key.clone() : null;
    }
    
    /**
     * @return Map
     */
    public Map getHeader() {
        // Returns the live header map. Changes made by the caller affect this envelope.
        return header;
    }
    
    /**
     * @return byte[]
     */
    public byte[] getIv() {
        // There is no null guard here. This throws NullPointerException until an IV is set.
        return iv.clone();
    }

    /**
     * @return String
     */
    public String getProtectedHeader() {
        return protectedHeader;
    }
    
    /**
     * @return byte[]
     */
    public byte[] getTag() {
        // This throws NullPointerException until a tag is set.
        return tag.clone();
    }

    /**
     * @return Map
     */
    public Map getUnprotected() {
        return unprotected;
    }

    /**
     * Set AAD
     * @param aad
     */
    public void setAad(String aad) {
        this.aad = aad;
    }

    /**
     * Set byte arrays
     * 
     * @param ciphertext
     */
    public void setCiphertext(byte[] ciphertext) {
        // store a copy of the caller's array
        this.ciphertext = ciphertext != null ? ciphertext.clone() : null;
    }
    
    /**
     * Set byte arrays
     * 
     * @param encrypted_key
     */
    public void setEncrypted_key(byte[] encrypted_key) {
        // store a copy of the caller's array
        this.encrypted_key = encrypted_key != null ? encrypted_key.clone() : null;
    }
    
    /**
     * @param header
     */
    public void setHeader(Map header) {
        // Stored without a copy. Null replaces the default empty map.
        this.header = header;
    }
    
    /**
     * Set byte arrays
     * 
     * @param iv
     */
    public void setIv(byte[] iv) {
        // store a copy of the caller's array
        this.iv = iv.clone();
    }

    /**
     * @param protectedHeader
     */
    public void setProtectedHeader(String protectedHeader) {
        this.protectedHeader = protectedHeader;
    }
    
    /**
     * Set byte arrays
     * 
     * @param tag
     */
    public void setTag(byte[] tag) {
        // store a copy of the caller's array
        this.tag = tag.clone();
    }

    /**
     * @param unprotected
     */
    public void setUnprotected(Map unprotected) {
        // Stored without a copy. Null replaces the default empty map.
        this.unprotected = unprotected;
    }

}
