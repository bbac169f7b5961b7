package com.mirinix.crypto;

import androidx.annotation.Keep;

import java.security.PublicKey;

/**
 * The key store and crypto operations that Trust.install hands to its listener: backed by the
 * trusted application (TrustCommand) or by the Android key store (AndroidDeviceProtection).
 */
@Keep
public interface TrustCommandInterface {

    PublicKey generateKeyPair(ParamSpec paramSpec) throws TrustedCommandException;

    PublicKey getPublicKey(ParamSpec paramSpec) throws TrustedCommandException;

    boolean exists(String alias) throws TrustedCommandException;

    boolean store(String alias, byte[] data) throws TrustedCommandException;

    byte[] retrieve(String alias) throws TrustedCommandException;

    boolean delete(String alias) throws TrustedCommandException;

    byte[] sign(ParamSpec paramSpec, byte[] data) throws TrustedCommandException;

    byte[] encrypt(String aesKeyAlias, CipherOptions.Mode mode, CipherOptions.Padding padding, byte[] plaintext,
            byte[] iv, byte[] unused) throws TrustedCommandException;

    byte[] decrypt(String aesKeyAlias, CipherOptions.Mode mode, CipherOptions.Padding padding, byte[] ciphertext,
            byte[] iv, byte[] unused) throws TrustedCommandException;

    byte[] hmac(String hmacKeyAlias, String hashAlgorithm, byte[] data) throws TrustedCommandException;

    CertificateAttestation getAttestation(String alias, byte[] attestationChallenge,
            CertificateAttestation.CertificateAttestationFlags flags) throws TrustedCommandException;

    void ecdh(String keyAlias, byte[] publicKeyBytes, String secUtilsPublicKey, byte[] clientNonce,
            byte[] bindingString, String encKeyAlias, String hmacKeyAlias) throws TrustedCommandException;
}
