/*
 * Names one registered key to remove, by its authenticator aaid and its key id. Gson serialises it
 * under the annotated keys, and equality and hashing are by value on both. isValid hands the
 * format rules to isValidKeyId and isValidAaid, inherited from BaseJsonObject, and checks the key
 * id before the aaid. All instances share two static counters modulo 128 that the methods move.
 */
package com.mirinix.hyprandroidcommon.fidomodel.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mirinix.hyprandroidcommon.fidomodel.BaseJsonObject;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class DeregisterAuthenticator extends BaseJsonObject {

    // Counters driving the parity checks that guard the accessors below.
    private static int tickSeed = 1;
    private static final long serialVersionUID = 42L;
    private static int tickCounter;
    @Expose
    @SerializedName("aaid")
    private String aaid;
    /**
     * The JSON key is "keyID" with a capital D, while the Java field is keyId. The annotation has
     * to stay for incoming payloads to fill this field.
     */
    @Expose
    @SerializedName("keyID")
    private String keyId;

    /**
     * Both fields start as "", so a fresh object is valid only if the inherited checks accept
     * empty strings.
     */
    public DeregisterAuthenticator() {
        this.aaid = "";
        this.keyId = "";
    }

    /**
     * Stores both arguments unchecked; either may be null.
     */
    public DeregisterAuthenticator(String aaid, String keyId) {
        this.aaid = aaid;
        this.keyId = keyId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            int step = tickSeed + 81;
            tickCounter = step % 128;
            int parity = step % 2;
            // Requires exactly the same class, so subclass instances are never equal.
            if (getClass() == obj.getClass()) {
                DeregisterAuthenticator deregisterAuthenticator = (DeregisterAuthenticator) obj;
                // Compares the aaid and the key id with null-safe equals, matching the fields
                // hashed in hashCode.
                return new EqualsBuilder().append(this.aaid, deregisterAuthenticator.aaid).append(this.keyId, deregisterAuthenticator.keyId).isEquals();
            }
        }
        int step = tickCounter + 115;
        tickSeed = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return false;
    }

    public String getAaid() {
        int step = tickSeed + 125;
        tickCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return this.aaid;
    }

    public String getKeyId() {
        int step = tickCounter + 5;
        int state = tickSeed = step % 128;
        int parity = step % 2;
        String value = this.keyId;
        int nextStep = state + 123;
        tickCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
        return value;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields as equals, in the same order, so equal objects hash alike.
        int hash = new HashCodeBuilder(17, 37).append(this.aaid).append(this.keyId).toHashCode();
        int step = tickCounter + 43;
        tickSeed = step % 128;
        if (step % 2 == 0) {
            int fault = 25 / 0;
        }
        return hash;
    }

    public boolean isValid() {
        int step = tickSeed + 65;
        tickCounter = step % 128;
        if (step % 2 != 0) {
            boolean validKeyId = isValidKeyId(this.keyId);
            int fault = 75 / 0;
            if (!validKeyId) {
                return false;
            }
        } else if (!isValidKeyId(this.keyId)) {
            return false;
        }
        // Reached only after the key id has passed. Both inherited checks must succeed for the
        // result to be true.
        if (isValidAaid(this.aaid)) {
            int nextStep = tickSeed + 27;
            tickCounter = nextStep % 128;
            int parity = nextStep % 2;
            return true;
        }
        return false;
    }

    public void setAaid(String aaid) {
        int step = tickSeed + 115;
        tickCounter = step % 128;
        int parity = step % 2;
        this.aaid = aaid;
        if (parity != 0) {
            int fault = 18 / 0;
        }
    }

    public void setKeyId(String keyId) {
        int step = tickCounter + 103;
        tickSeed = step % 128;
        int parity = step % 2;
        // Stores the key id as given. Its format is checked only when isValid is called.
        this.keyId = keyId;
        if (parity == 0) {
            throw null;
        }
    }
}
