package com.sylatix.jose.jwk;

/**
 * Members that every JWK (RFC 7517) public key shares.
 */
public abstract class JWKPublicKey {
    /**
     * Intended use of the key: "enc" or "sig".
     */
    protected String use;

    public String getUse() {
        return use;
    }

    public void setUse(String use) {
        this.use = use;
    }
}
