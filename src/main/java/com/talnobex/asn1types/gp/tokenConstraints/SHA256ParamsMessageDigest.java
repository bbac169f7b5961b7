package com.talnobex.asn1types.gp.tokenConstraints;

import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1NULL;
import com.velvefen.pcd.util.asn1.DEREncoder;
import com.talnobex.asn1types.gp.constants.Algorithm;
import com.talnobex.asn1types.gp.privilege.Privilege;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

/**
 * incremental digest of parameters
 * <p/>
 * This object implements the special digest computation based on:
 * - hash with SHA-256 algorithm
 * - " bitwise offset hashing"
 * - "bitwise command and parameter tag toggle"
 * <p/>
 *
 * This object offers an interface allowing the caller to add the data element
 * to digest and it computes the bitmap: each digested element sets the next bit.
 * The MessageDigest is "SHA-256"
 * the caller flows is:
 * 1. set the tag value using
 * command specific tagValue(long) method
 * 2. set each element of digest using:
 * param(ASN1Encodable encodable)
 * paramSkipNull(ASN1Encodable encodable)
 * paramRawSkipNull(byte[] bytes)
 * paramOrNull(ASN1Encodable encodable)
 * param(byte[] bytes) : this method DER-encodes the byte array and digests it
 * directly, without skipping when the byte array is null
 * 3. call the digest() method to get the byte array of digest.
 */
final class SHA256ParamsMessageDigest {
    /**
     * Equal to the bit that the first element digested through nextParameter sets.
     */
    private static final int BITWISE_COMMAND_TAG_FLAG = 0X01;

    /**
     * Always SHA-256. This value is reported with the bitmap and digest.
     */
    private final Algorithm algorithm = Algorithm.TEE_ALG_SHA256;

    private int bitmap = 0;
    /**
     * One MessageDigest per builder. It keeps running state, so an instance should not be shared
     * between threads.
     */
    private final MessageDigest messageDigest;

    /**
     * Bit for the next digested element. It starts at 0x01, so the tag, digested first, takes bit
     * 0.
     */
    private int nextParameter = 0X01;

    public SHA256ParamsMessageDigest() {
        this.messageDigest = getSHA256MessageDigest();
    }

    private SHA256ParamsMessageDigest digestParamBytes(byte[] bytes) {
        this.messageDigest.update(bytes);
        // Each digested element sets one bit and moves on to the next. After 31 shifts the bit is
        // the int sign bit, and one more shift gives 0, so elements from the 33rd on set no bit.
        this.bitmap |= this.nextParameter;
        this.nextParameter = nextParameter << 0X01;

        return this;
    }

    /**
     * Generate a "SHA-256" MessageDigest object, Encapsulate exception.
     */
    public static MessageDigest getSHA256MessageDigest() {
        try {
            return MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            // The checked exception is rethrown unchecked, so chained constructors need no throws
            // clause.
            throw new RuntimeException("Algorithm " + "SHA-256" + " not supported: " + e.getMessage());
        }
    }

    private SHA256ParamsMessageDigest littleEndianTagValue(long tagValue) {

        this.messageDigest.update(BigInteger.valueOf(tagValue).toByteArray());
        this.bitmap |= BITWISE_COMMAND_TAG_FLAG;
        return this;
    }

    public byte[] digest() {
        // MessageDigest.digest() resets the running hash. A second call returns the hash of no
        // input, while bitmap stays unchanged.
        return this.messageDigest.digest();
    }

    public Algorithm getAlgorithm() {
        return algorithm;
    }

    public int getBitmap() {
        return bitmap;
    }

    /**
     * Digest the hash of a byte array
     * - do nothing when input is null
     * - compute a local MessageDigest object for hashing the input byte array to get a PARM to be passed to long term MessageDigest object.
     * - hash the data, unlike param(byte[] data) method, this method doesn't hash the data directly with long term MessageDigest object.
     * - use the short term MessageDigest object to generate the digest data.
     * - digestParamBytes with the digest() value to get PARM
     * - call digestParamBytes to set the corresponding bitmap flag for the long term MessageDigest object.
     *
     * @return a instance of its own class to support more invocation on it.
     */
    public SHA256ParamsMessageDigest hashedParamSkipNull(byte[] param) {

        if (param == null) {
            return this;
        }

        // A separate instance, so the main running hash is not disturbed.
        MessageDigest localSHA256messageDigest = getSHA256MessageDigest();

        // The input is DER-encoded before hashing, and the main digest receives the 32-byte
        // result, not the data.
        localSHA256messageDigest.update(DEREncoder.getDEREncoded(param));
        byte[] paramMessageDigest = localSHA256messageDigest.digest();

        return this.digestParamBytes(paramMessageDigest);
    }

    /**
     * - encode the byte array as DER
     * - slot it into the digest method.
     * - call the digestParamBytes method to set the corresponding bitmap flag.
     *
     * @return a instance of its own class to support more invocation on it.
     */
    public SHA256ParamsMessageDigest param(byte[] param) {
        return digestParamBytes(DEREncoder.getDEREncoded(param));
    }

    /**
     * - if the ASN1Encodable object is null, create a new ASN1NULL object.
     * - call param(ASN1Encodable encodable) method to set the corresponding bitmap flag.
     *
     * @return a instance of its own class to support more invocation on it.
     */
    public SHA256ParamsMessageDigest paramOrNull(ASN1Encodable encodable) {

        // Null becomes an encoded ASN.1 NULL, so the slot still takes a bit and later elements
        // keep their bit positions.
        if (encodable == null) {
            encodable = new ASN1NULL();
        }
        return param(encodable);
    }

    /**
     * - do nothing if the byte array is null (skip it)
     * - otherwise, call digestParamBytes method to set the corresponding bitmap flag.
     *
     * @return a instance of its own class to support more invocation on it.
     */
    public SHA256ParamsMessageDigest paramRawSkipNull(byte[] param) {

        if (param == null) {
            return this;
        } else {
            // The bytes go in raw, not DER-encoded as in param(byte[]), so the two give different
            // hashes.
            return digestParamBytes(param);
        }
    }

    /**
     * - do nothing when ASN1Encodable is null
     * - otherwise, call param(ASN1Encodable encodable) method to set the corresponding bitmap flag.
     *
     * @return a instance of its own class to support more invocation on it.
     */
    public SHA256ParamsMessageDigest paramSkipNull(ASN1Encodable encodable) {

        if (encodable == null) {
            return this;
        } else {
            return param(encodable);
        }
    }

    /**
     * this method:
     * - do bitwise operation to convert the "long" parameter to two bytes in "big endian" way.
     * - pass the byte array to digestParamBytes method, which sets the corresponding bitmap flag.
     *
     * @return a instance of its own class to support more invocation on it.
     */
    public SHA256ParamsMessageDigest tagValue(final long tagValue) {

        // Only the low 16 bits are kept, high byte first. For example 0x12345 gives {0x23, 0x45},
        // so values that differ only above bit 15 hash the same.
        byte tagValueHigh = (byte) ((tagValue & 0xFF00L) >> 0X8);
        byte tagValueLow = (byte) (tagValue & 0xFFL);
        byte[] tagBytes = new byte[]{tagValueHigh, tagValueLow};

        return digestParamBytes(tagBytes);
    }

    /**
     * this method:
     * - get the raw byte array from ASN1Encodable object, pass it to digestParamBytes method to set corresponding bitmap flag.
     *
     * @return a instance of its own class to support more invocation on it.
     */
    public SHA256ParamsMessageDigest param(final ASN1Encodable encodable) {

        // Throws NullPointerException on null. Use paramOrNull or paramSkipNull for optional
        // values.
        byte[] byteArray = encodable.toByteArray();

        return digestParamBytes(byteArray);
    }

    /**
     * this method:
     * - Do nothing if the Integer object is null.
     * - Otherwise, call param(Integer paramValue) method to set the corresponding bitmap flag.
     *
     * @return a instance of its own class to support more invocation on it.
     */
    public SHA256ParamsMessageDigest paramSkipNull(Integer paramValue) {

        // A bare null literal is ambiguous between the Integer, byte[] and ASN1Encodable overloads
        // and does not compile. A typed null selects one of them.
        if (paramValue == null) {
            return this;
        } else {
            return param(paramValue);
        }
    }

    /**
     * this method:
     * - encode the Integer object as DER
     * - slot it into the digest method.
     * - call the digestParamBytes method to set the corresponding bitmap flag.
     *
     * @return a instance of its own class to support more invocation on it.
     */
    public SHA256ParamsMessageDigest param(Integer paramValue) {
        return digestParamBytes(DEREncoder.getDEREncoded(paramValue));
    }

    /**
     * - do nothing if the byte array is null
     * - slot the byte array into the Message Digest and call digestParamBytes method to set the corresponding bitmap flag.
     *
     * @return a instance of its own class to support more invocation on it.
     */
    public SHA256ParamsMessageDigest paramSkipNull(byte[] digest) {
        if (digest == null) {
            return this;
        } else {
            // Raw bytes, not DER-encoded. Choosing this overload rather than param(byte[]) changes
            // the hash.
            return digestParamBytes(digest);
        }
    }

    /**
     * - encode the list of privileges as a DER byte array and slot it directly into the digest function
     *
     * @return a instance of its own class to support more invocation on it.
     */
    public SHA256ParamsMessageDigest param(List<Privilege> privileges) {
        // The whole list is encoded as one element and takes a single bit.
        return digestParamBytes(DEREncoder.getDEREncoded(privileges));
    }
}
