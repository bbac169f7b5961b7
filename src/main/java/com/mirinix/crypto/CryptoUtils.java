/*
 * Static helpers that convert between raw byte layouts and JCA or ASN.1/DER forms. Signatures move
 * between fixed-width r|s bytes and a DER SEQUENCE of two INTEGERs, and public keys between raw
 * bytes and JCA key objects. encodeSignatureDer and decodeSignatureDer are inverses for 32-byte
 * components, and the methods share no state.
 */
package com.mirinix.crypto;

import org.spongycastle.asn1.ASN1BitString;
import org.spongycastle.asn1.ASN1EncodableVector;
import org.spongycastle.asn1.ASN1InputStream;
import org.spongycastle.asn1.ASN1Integer;
import org.spongycastle.asn1.ASN1Sequence;
import org.spongycastle.asn1.DEROutputStream;
import org.spongycastle.asn1.DERSequence;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.AlgorithmParameters;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPublicKeySpec;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.InvalidParameterSpecException;
import java.security.spec.RSAPublicKeySpec;
import java.util.Arrays;

final class CryptoUtils {

    private static final byte[] zeroByte = new byte[] {0x00};

    /**
     * The encoded key is read as an X.509 SubjectPublicKeyInfo, a SEQUENCE of an algorithm
     * identifier and a BIT STRING. Element 1's bytes are the bare key; for an EC key that is the
     * prefixed point that parseEcPublicKey reads.
     */
    public static byte[] extractPublicKeyBytes(PublicKey pk) throws IOException {
        return ((ASN1BitString) ASN1Sequence.getInstance(
                new ASN1InputStream(pk.getEncoded()).readObject()).getObjectAt(1)).getBytes();
    }

    public static byte[] encodeSignatureDer(byte[] concatenatedRS) throws IOException {

        // For 64 input bytes, r is bytes 0–31 and s is bytes 32–63. Signum 1 keeps each half
        // non-negative, so a half whose first byte is 0x80 or above is written with an extra
        // leading zero byte.
        byte[] r = Arrays.copyOfRange(concatenatedRS, 0, concatenatedRS.length / 2);
        byte[] s = Arrays.copyOfRange(concatenatedRS, concatenatedRS.length / 2, concatenatedRS.length);

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        DEROutputStream der = new DEROutputStream(baos);
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(new ASN1Integer(new BigInteger(1, r)));
        v.add(new ASN1Integer(new BigInteger(1, s)));
        der.writeObject(new DERSequence(v));
        return baos.toByteArray();
    }

    public static RSAPublicKey parseRsaPublicKey(byte[] keyBytes) throws NoSuchAlgorithmException, InvalidKeySpecException {
        KeyFactory fac = KeyFactory.getInstance("RSA");
        // Layout is a 256-byte big-endian modulus followed by a 3-byte exponent. Input of 256 to
        // 258 bytes gets a zero-filled exponent from copyOfRange, and shorter input throws.
        byte[] modulusBytes = Arrays.copyOfRange(keyBytes, 0, 256);
        Utilities.bytesToHexString(modulusBytes);
        byte[] exponentBytes = Arrays.copyOfRange(keyBytes, 256, 259);
        Utilities.bytesToHexString(exponentBytes);
        RSAPublicKeySpec pubKeySpec = new RSAPublicKeySpec(new BigInteger(1, modulusBytes), new BigInteger(1, exponentBytes));
        return (RSAPublicKey) fac.generatePublic(pubKeySpec);
    }

    public static PublicKey parseEcPublicKey(String curveName, byte[] keyBytes)
            throws NoSuchAlgorithmException, InvalidKeySpecException, InvalidAlgorithmParameterException, InvalidParameterSpecException {

        // Byte 0 of keyBytes is skipped as the point-format prefix and the rest is split evenly.
        // For 65 bytes, length/2 is 32, so x is bytes 1–32 and y is bytes 33–64.
        KeyFactory kf = KeyFactory.getInstance("EC");

        // first extract both x and y coordinate bytes
        byte[] xBytes = Arrays.copyOfRange(keyBytes, 1, (keyBytes.length / 2) + 1);
        byte[] yBytes = Arrays.copyOfRange(keyBytes, (keyBytes.length / 2) + 1, keyBytes.length);

        // next transform them to BigIntegers Raw x|y coordinates
        BigInteger x = new BigInteger(1, xBytes);
        BigInteger y = new BigInteger(1, yBytes);

        // create the ECPoint using the BigIntegers
        ECPoint p = new ECPoint(x, y);

        // create algorithm parameters
        AlgorithmParameters algParameters = AlgorithmParameters.getInstance("EC");
        // The curve name must be known to the installed EC provider, which turns it into the
        // explicit ECParameterSpec the key spec needs.
        algParameters.init(new ECGenParameterSpec(curveName));

        //extract the parameters from the parameter classes
        ECParameterSpec parameterSpec = (ECParameterSpec) algParameters.getParameterSpec(ECParameterSpec.class);

        ECPublicKeySpec publicKeySpec = new ECPublicKeySpec(p, parameterSpec);

        return kf.generatePublic(publicKeySpec);
    }

    public static byte[] decodeSignatureDer(byte[] signatureBytes) throws IOException {
        ASN1InputStream asn1InputStream = new ASN1InputStream(signatureBytes);
        ASN1Sequence ass = ASN1Sequence.getInstance(asn1InputStream.readObject());
        ASN1Integer rASN1 = (ASN1Integer) ass.getObjectAt(0);
        ASN1Integer sASN1 = (ASN1Integer) ass.getObjectAt(1);

        // toByteArray yields two's-complement bytes. A 32-byte value with its top bit set comes
        // back as 33 bytes with a leading 0x00, and a small value comes back as fewer than 32
        // bytes.
        byte[] r = rASN1.getValue().toByteArray();
        byte[] s = sASN1.getValue().toByteArray();

        byte[] r_padded = new byte[32];
        byte[] s_padded = new byte[32];

        // Copies from the end so each value is right-aligned. A 33-byte array loses its leading
        // zero when i runs out, and a 31-byte array leaves index 0 zero.
        int j = r.length - 1;
        for(int i = 31; j >= 0 && i >= 0; j--, i--) {
            r_padded[i] = r[j];
        }

        j = s.length - 1;
        for(int i = 31; j >= 0 && i >= 0; j--, i--) {
            s_padded[i] = s[j];
        }

        return new ByteBufferBuilder.Builder().append(r_padded).append(s_padded).build().array();
    }

    /**
     * Rounds the given length up to a multiple of 16.
     */
    public static int paddedLength(int inputLength) {
        // For example, 17 has mod 1 and returns 32, while 32 has mod 0, adds 0 and is returned
        // unchanged.
        int blockMod = inputLength % 16;
        return inputLength + (16 - (blockMod == 0 ? 16 : blockMod));
    }

    /**
     * Each call uses a new SecureRandom and returns 16 fresh bytes, which TrustedCommandSession
     * uses as IVs.
     */
    public static byte[] generateRandomBytes() {
        SecureRandom rng = new SecureRandom();
        byte[] bs = new byte[16];
        rng.nextBytes(bs);
        return bs;
    }


}
