package com.sylatix.jose.jwe.envelope;

import java.util.HashMap;
import java.util.Map;

/***
 * This represents the general JSON RecipientInfo fields for the schema defined in JWEEnvelope,
 * in the format:
 * 
 * <P>
 * "header": {...}, "encrypted_key": "..."
 * <P>
 */
public class RecipientInfo {

    // byte array of the CEK encrypted for the recipient
    private byte[] encrypted_key;

    // Map of JSON Header
    private Map header = new HashMap();

    /**
     * @return byte[]
     */
    public byte[] getEncrypted_key() {
        // Returns a copy, so the stored key cannot be changed through the result. Null stays null.
        return encrypted_key != null ? encrypted_key.clone() : null;
    }

    /**
     * @return Map
     */
    public Map getHeader() {
        // Returns the live map. It starts empty.
        return header;
    }

    /**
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
        // Stored as given. Null replaces the empty default.
        this.header = header;
    }
}
