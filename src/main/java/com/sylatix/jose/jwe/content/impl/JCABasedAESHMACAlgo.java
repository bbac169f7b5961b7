/*
 * Holds the parameters chosen for one AES-CBC plus HMAC content algorithm. It stores the cipher
 * transformation, key algorithm and key size for encryption, and the matching three values for the
 * MAC. The handler fills it after parsing the algorithm name, then reads it back to split keys and
 * call the crypto provider.
 */
package com.sylatix.jose.jwe.content.impl;

class JCABasedAESHMACAlgo {
    private String encAlgo;
    private String keyAlgo;
    /**
     * Key sizes are in bits; the handler divides them by 8 to get byte counts when splitting the
     * CEK.
     */
    private int keySize;
    private String authAlgo;
    private String authKeyAlgo;
    private int authKeySize;

    public JCABasedAESHMACAlgo() {
    }

    public String getAuthAlgo() {
        return authAlgo;
    }

    public String getAuthKeyAlgo() {
        return authKeyAlgo;
    }

    public int getAuthKeySize() {
        return authKeySize;
    }

    public String getEncAlgo() {
        return encAlgo;
    }

    public String getKeyAlgo() {
        return keyAlgo;
    }

    public int getKeySize() {
        return keySize;
    }

    public void setAuthAlgo(String authAlgo) {
        this.authAlgo = authAlgo;
    }

    public void setAuthKeyAlgo(String authKeyAlgo) {
        this.authKeyAlgo = authKeyAlgo;
    }

    public void setAuthKeySize(int authKeySize) {
        this.authKeySize = authKeySize;
    }

    public void setEncAlgo(String encAlgo) {
        this.encAlgo = encAlgo;
    }

    public void setKeyAlgo(String keyAlgo) {
        this.keyAlgo = keyAlgo;
    }

    public void setKeySize(int keySize) {
        this.keySize = keySize;
    }
}
