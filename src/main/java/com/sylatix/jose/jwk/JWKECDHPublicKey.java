package com.sylatix.jose.jwk;

/**
 * JWK (Json Web Key) representation for ECDH_ES key exchange.
 *
 */
public class JWKECDHPublicKey extends JWKPublicKey {
    /**
     * Curve used for generating key.
     */
    private String crv;
    /**
     * Key operations.
     */
    private String keyOps;
    /**
     * Public key coordinate x.
     */
    private String x;
    /**
     * Public key coordinate y.
     */
    private String y;

    public String getCrv() {
        return crv;
    }

    public String getKeyOps() {
        return keyOps;
    }

    public String getX() {
        return x;
    }

    public String getY() {
        return y;
    }

    public void setCrv(String crv) {
        this.crv = crv;
    }

    public void setKeyOps(String keyOps) {
        this.keyOps = keyOps;
    }

    public void setX(String x) {
        this.x = x;
    }

    public void setY(String y) {
        this.y = y;
    }
}
