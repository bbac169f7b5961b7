/*
 * Holds an attestation result: a signature and a certificate chain with one byte array for each
 * entry, both set at construction.
 */
package com.mirinix.crypto;

public class CertificateAttestation {

    public enum CertificateAttestationFlags {
        CERTIFICATE_ATTESTATION_ALL,
        CERTIFICATE_ATTESTATION_SIGNATURE,
        CERTIFICATE_ATTESTATION_CHAIN;
    }

    private byte[] signature;
    private byte[][] certificateChain;

    /**
     * The arrays are kept as given, not copied, so the getters return the caller's arrays.
     */
    public CertificateAttestation(byte[] signature, byte[][] certificateChain) {
        this.signature = signature;
        this.certificateChain = certificateChain;
    }

    public byte[][] getCertificateChain() {
        return certificateChain;
    }

    public byte[] getSignature() {
        return signature;
    }
}
