/*
 * Supplies the elliptic-curve pieces of ECDH-ES key management on top of JCA. It rebuilds a peer
 * public key from affine coordinates with a prime-field curve check, generates key pairs, computes
 * the raw ECDH secret, stretches a secret with a counter-based digest KDF, and wraps or unwraps a
 * content key with a caller-named Cipher. The methods share no state. The secret from
 * generateECDHSharedSecretKey fits the keyData parameter of deriveKeyUsingKDF, which reads only
 * getEncoded. Checked JCA failures become CryptoException, except in generateECKeyPair, which uses
 * CEKCryptoException.
 */
package com.sylatix.jose.crypto.jca;

import com.sylatix.jose.crypto.BaseJavaCryptoSpi;
import com.sylatix.jose.jwe.exception.CEKCryptoException;
import com.sylatix.jose.jwe.exception.CryptoException;
import com.sylatix.jose.jwe.utils.CommonUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.interfaces.ECKey;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECFieldFp;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPublicKeySpec;
import java.security.spec.EllipticCurve;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyAgreement;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

/**
 * This class is an encapsulation of JCA APIs for ECDH-ES algorithm
 */
public class JCABasedECDHAESWrap extends BaseJavaCryptoSpi {


    public JCABasedECDHAESWrap() {
    }

    @Override
    public ECPublicKey deriveECPublicKey(final BigInteger x, final BigInteger y, final String ecCurve) {
        final ECGenParameterSpec kpgparams = new ECGenParameterSpec(ecCurve);
        try {
            // A throwaway key pair is generated only to obtain the full curve parameters of the
            // named curve. An unknown curve name fails here with
            // InvalidAlgorithmParameterException.
            final KeyPairGenerator g = KeyPairGenerator.getInstance("EC");
            g.initialize(kpgparams);
            final ECKey k = (ECPublicKey) g.generateKeyPair().getPublic();

            final ECPoint w = new ECPoint(x, y);
            // The point is checked before KeyFactory builds the key, so coordinates off the curve
            // are rejected; the InvalidKeySpecException thrown here is caught below and rethrown
            // as CryptoException.
            if (!isOnCurve(w, k.getParams().getCurve())) {
                throw new InvalidKeySpecException("Point is not on the curve " + ecCurve);
            }

            final KeyFactory f = KeyFactory.getInstance("EC");
            final ECPublicKeySpec pks = new ECPublicKeySpec(w, k.getParams());
            final ECPublicKey key = (ECPublicKey) f.generatePublic(pks);

            return key;
        } catch (NoSuchAlgorithmException e) {
            throw new CryptoException(e.getMessage(), e);
        } catch (InvalidAlgorithmParameterException e) {
            throw new CryptoException(e.getMessage(), e);
        } catch (InvalidKeySpecException e) {
            throw new CryptoException(e.getMessage(), e);
        }
    }

    /**
     * Tests y^2 = x^3 + a*x + b mod p after requiring both coordinates to lie in [0, p), and
     * returns true unchecked for curves over non-prime fields. Example on p = 17, a = 2, b = 2:
     * point (5, 1) gives lhs 1 and rhs 137 mod 17 = 1, so it passes.
     */
    private static boolean isOnCurve(final ECPoint w, final EllipticCurve curve) {
        if (!(curve.getField() instanceof ECFieldFp)) {
            return true;
        }
        final BigInteger p = ((ECFieldFp) curve.getField()).getP();
        final BigInteger x = w.getAffineX();
        final BigInteger y = w.getAffineY();
        if (x.signum() < 0 || x.compareTo(p) >= 0 || y.signum() < 0 || y.compareTo(p) >= 0) {
            return false;
        }
        final BigInteger lhs = y.multiply(y).mod(p);
        final BigInteger rhs = x.pow(3).add(curve.getA().multiply(x)).add(curve.getB()).mod(p);
        return lhs.equals(rhs);
    }

    /**
     * Key derivation function which is based on Concatenation Key Derivation Function
     *
     * @param alg                          A digest algorithm
     * @param totalKeyMaterialSizeInBits               Size of the key material which is derived from this function
     * @param keyData                            Shared secret
     * @param algorithmId Optional additional input for the digest
     * @return The derived key
     */
    @Override
    public Key deriveKeyUsingKDF(final String alg, final int totalKeyMaterialSizeInBits,
                                 final Key keyData, final byte[] algorithmId) {
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        MessageDigest md;
        try {
            md = MessageDigest.getInstance(alg);
        } catch (NoSuchAlgorithmException e) {
            throw new CryptoException(e.getMessage(), e);
        }

        final int digestLength = md.getDigestLength();
        // The bit size is divided by the digest length in bytes and rounded up. For 256 bits with
        // SHA-256 (32 bytes), that gives 8 rounds and 256 bytes, of which only the first 32 are
        // kept below.
        final int count = (int) Math.ceil((double) totalKeyMaterialSizeInBits / digestLength);
        // Each round hashes a 4-byte big-endian counter starting at 1, then the encoded secret,
        // then algorithmId when present; digest() resets md, so rounds stay independent.
        for (int i = 1; i <= count; i++) {
            md.update(CommonUtils.getBigEndian32(i));
            md.update(keyData.getEncoded());
            if (algorithmId != null) {
                md.update(algorithmId);
            }
            try {
                baos.write(md.digest());
            } catch (IOException e) {
                throw new CryptoException("Couldn't write derived key: " + e.getMessage(), e);
            }
        }

        final byte[] derivedKey = baos.toByteArray();
        // The bit size is cut to whole bytes, so a remainder below 8 bits is dropped; when more
        // was produced, only the leading bytes are kept.
        final int derivedKeyLengthInBytes = totalKeyMaterialSizeInBits / 8;
        if (derivedKey.length == derivedKeyLengthInBytes) {
            return new SecretKeySpec(derivedKey, "AES");
        } else {
            final byte[] tmp = new byte[derivedKeyLengthInBytes];
            System.arraycopy(derivedKey, 0, tmp, 0, derivedKeyLengthInBytes);
            return new SecretKeySpec(tmp, "AES");
        }

    }

    @Override
    public Key generateECDHSharedSecretKey(final ECPublicKey ephemeralKey, final ECPrivateKey ephemeralPrivateKey) {
        SecretKeySpec sks = null;
        try {
            // One agreement phase: init with the local private key, then the peer public key with
            // lastPhase true; the raw secret is returned unhashed, labelled AES.
            final KeyAgreement ka = KeyAgreement.getInstance("ECDH");
            ka.init(ephemeralPrivateKey);
            ka.doPhase(ephemeralKey, true);

            sks = new SecretKeySpec(ka.generateSecret(), "AES");

        } catch (NoSuchAlgorithmException e) {
            throw new CryptoException(e.getMessage(), e);
        } catch (InvalidKeyException e) {
            throw new CryptoException(e.getMessage(), e);
        }

        return sks;
    }

    @Override
    public KeyPair generateECKeyPair(String keyAlg, String curve) {
        KeyPairGenerator keyGen = null;
        try {
            keyGen = KeyPairGenerator.getInstance(keyAlg);
            // A fresh SecureRandom seeds each generation; keyAlg must name a generator that
            // accepts an ECGenParameterSpec.
            keyGen.initialize(new ECGenParameterSpec(curve), new SecureRandom());
            final KeyPair keyPair = keyGen.generateKeyPair();
            return keyPair;
        } catch (InvalidAlgorithmParameterException e) {
            throw new CEKCryptoException(e.getMessage(), e);
        } catch (NoSuchAlgorithmException e) {
            throw new CEKCryptoException(e.getMessage(), e);
        }
    }

    @Override
    public Key unwrap(final byte[] wrappedKey, final Key keyEncryptionKey, final String alg) {
        Key result = null;
        final Cipher cipher;
        try {
            cipher = Cipher.getInstance(alg);
            cipher.init(Cipher.UNWRAP_MODE, keyEncryptionKey);
            // The unwrapped bytes are always rebuilt as an AES secret key, whatever algorithm the
            // Cipher used.
            result = cipher.unwrap(wrappedKey, "AES", Cipher.SECRET_KEY);
        } catch (NoSuchAlgorithmException e) {
            throw new CryptoException(e.getMessage(), e);
        } catch (NoSuchPaddingException e) {
            throw new CryptoException(e.getMessage(), e);
        } catch (InvalidKeyException e) {
            throw new CryptoException(e.getMessage(), e);
        }

        return result;
    }

    @Override
    public byte[] wrap(final Key contentEncryptionKey, final Key keyEncryptionKey, final String alg) {

        final Cipher cipher;
        byte[] wrappedKey = null;
        try {
            cipher = Cipher.getInstance(alg);
            cipher.init(Cipher.WRAP_MODE, keyEncryptionKey);
            // A content key the Cipher cannot wrap surfaces as InvalidKeyException or
            // IllegalBlockSizeException, both rethrown as CryptoException.
            wrappedKey = cipher.wrap(contentEncryptionKey);

        } catch (NoSuchAlgorithmException e) {
            throw new CryptoException(e.getMessage(), e);
        } catch (NoSuchPaddingException e) {
            throw new CryptoException(e.getMessage(), e);
        } catch (InvalidKeyException e) {
            throw new CryptoException(e.getMessage(), e);
        } catch (IllegalBlockSizeException e) {
            throw new CryptoException(e.getMessage(), e);
        }

        return wrappedKey;
    }

}
