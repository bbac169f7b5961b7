/*
 * Holds a server public key in JWK form, with @SerializedName mapping fields to the JWK members
 * alg, key_ops, x5c, x5t and x5u when Gson reads or writes it. The use member lives in the parent
 * class and is reached here through overrides. Key operations start as an empty list so single
 * operations can be appended.
 */
package com.sylatix.jose.jwk;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * JWK (Json Web Key) representation for server public key.
 *
 */
public class JWKServerPublicKey extends JWKPublicKey {
    /**
     * Values for the use member: enc marks an encryption key, sig a signature key.
     */
    public static final String ENCRYPTION_USE = "enc";
    public static final String SIGNATURE_USE = "sig";
    /**
     * Algorithm used for generating key.
     */
    @SerializedName("alg")
    private String keyAlgorithm;
    /**
     * Key operations.
     */
    @SerializedName("key_ops")
    private List<String> keyOperations;
    /**
     * X.509 public certificate chain.
     */
    @SerializedName("x5c")
    private List<String> x509CertificateChain;
    /**
     * X.509 certificate thumbprint string.
     */
    @SerializedName("x5t")
    private String x509CertificateThumbprint;
    /**
     * X.509 certificate URL.
     */
    @SerializedName("x5u")
    private String x509URL;

    public JWKServerPublicKey() {
        // An empty list lets setKeyOperation append without a null check; Gson calls this
        // constructor when parsing, so a key without key_ops keeps an empty list.
        keyOperations = new ArrayList<String>();
    }

    public String getKeyAlgorithm() {
        return keyAlgorithm;
    }

    public List getKeyOperations() {
        return keyOperations;
    }

    @Override
    public String getUse() {
        return use;
    }

    public List<String> getX509CertificateChain() {
        return x509CertificateChain;
    }

    public String getX509CertificateThumbprint() {
        return x509CertificateThumbprint;
    }

    public String getX509URL() {
        return x509URL;
    }

    public void setKeyAlgorithm(String keyAlgorithm) {
        this.keyAlgorithm = keyAlgorithm;
    }

    public void setKeyOperation(String keyOperation) {
        this.keyOperations.add(keyOperation);
    }

    /**
     * Replaces the whole list, dropping operations already appended; after passing null,
     * setKeyOperation throws NullPointerException.
     */
    public void setKeyOperations(List keyOperations) {
        this.keyOperations = keyOperations;
    }

    @Override
    public void setUse(String use) {
        this.use = use;
    }

    public void setX509CertificateChain(List<String> x509CertificateChain) {
        this.x509CertificateChain = x509CertificateChain;
    }

    public void setX509CertificateThumbprint(String x509CertificateThumbprint) {
        this.x509CertificateThumbprint = x509CertificateThumbprint;
    }

    public void setX509URL(String x509URL) {
        this.x509URL = x509URL;
    }
}
