/*
 * Encodes Java objects to ASN.1 DER by choosing a DERValueEncoder from the object's runtime type,
 * then emitting tag, length and value. processObject is the core routine: given no encoder it only
 * measures and returns the content or full TLV size, and given an encoder it writes bytes. A
 * length header must precede its content, so each write first measures the value in a separate
 * pass over the same object. Static helpers wrap a ByteArrayOutputStream for one-shot encoding,
 * and the write methods all funnel into write(byte[], int, int), which adds to currentLength.
 */
package com.velvefen.pcd.util.asn1;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class DEREncoder
{
    /**
     * May be null, in which case write only advances currentLength.
     */
    private OutputStream out;
    /**
     * Running total of bytes passed to write, returned by getLength.
     */
    private int currentLength;

    /**
     * Per-type strategy: getTag gives the tag used when neither the caller nor the class supplies
     * one, and getValueLength must equal the number of bytes writeValue emits, because the length
     * header is written from it before the value.
     */
    public abstract static class DERValueEncoder
    {
        /**
         * Defaults to primitive; encoders of constructed types override this so writeTag sets the
         * 0x20 bit.
         */
        public boolean isConstructed(Object o) {
            return false;
        }

        public abstract ASN1TagValue getTag(Object o) throws IOException;
        public abstract int getValueLength(Object o) throws IOException;
        public abstract void writeValue(DEREncoder encoder, Object o) throws IOException;
    }

    private static final Logger LOG = Logger.getLogger(DEREncoder.class.getName());

    /**
     * Writes the complete TLV of o with its class-derived or encoder default tag; any IOException
     * is rethrown as a RuntimeException.
     */
    public static byte[] getDEREncoded(Object o)
    {
        try
        {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            DEREncoder derEncoder = new DEREncoder(baos);

            derEncoder.writeObject(null, o);

            return baos.toByteArray();
        }
        catch (IOException ioe)
        {
            // Should not occur
            throw new RuntimeException(ioe);
        }
    }

    /**
     * DER length field size: one byte for 0 to 127, otherwise one count byte plus the minimal
     * big-endian length bytes. Example: 300 is 0x012C, two bytes, so the result is 3.
     */
    public static int getLengthLength(int contentLength)
    {
        if (contentLength < 0)
            throw new NegativeArraySizeException();

        if (contentLength <= 0x7F)
            return 1;

        int numBytes = 0;
        for (int tmpLength = contentLength; tmpLength != 0; tmpLength >>>= 8)
            ++numBytes;

        return numBytes + 1;
    }

    /**
     * Measures only the value octets; under an explicit tag that value is the whole inner TLV.
     */
    public static int getObjectContentLength(ASN1TagValue tag, Object entity)
    {
        try
        {
            return processObject(null, true, tag, entity);
        }
        catch (IOException ioe)
        {
            // Should not occur
            throw new RuntimeException(ioe);
        }
    }

    /**
     * Measures tag, length and value together.
     */
    public static int getObjectLength(ASN1TagValue tag, Object entity)
    {
        try
        {
            return processObject(null, false, tag, entity);
        }
        catch (IOException ioe)
        {
            // Should not occur
            throw new RuntimeException(ioe);
        }
    }

    /**
     * Tag numbers below 31 fit in the first byte; larger ones add one byte per 7-bit group.
     * Example: 200 loops twice (200, then 1), so the result is 3.
     */
    public static int getTagLength(ASN1TagValue tag)
    {
        int n = tag.getNumber();

        if (n < 0x1F)
            return 1;

        int numBytes = 1;
        for (int tmpNumber = n; tmpNumber != 0; tmpNumber >>>= 7)
            ++numBytes;

        return numBytes;
    }

    /**
     * Checks run in order, so primitive wrappers, byte[] and the annotated classes are matched
     * before List or Object[]; null maps to ASN.1 NULL and any other type throws
     * IllegalArgumentException.
     */
    public static DERValueEncoder getValueEncoder(Object entity)
    {
        if (entity == null)
            return ASN1NULL.DER_ENCODER;

        Class<?> clazz = entity.getClass();

        if (entity instanceof Integer
                || entity instanceof BigInteger
                || entity instanceof Byte
                || entity instanceof Long
                || entity instanceof Short)
        {
            return ASN1Integer.DER_ENCODER;
        }
        else if (entity instanceof byte[])
        {
            return ASN1OctetString.DER_ENCODER;
        }
        else if (entity instanceof ASN1BitString)
        {
            return ASN1BitString.DER_ENCODER;
        }
        else if (entity instanceof ASN1Oid)
        {
            return ASN1Oid.DER_ENCODER;
        }
        else if (entity instanceof ASN1NULL)
        {
            return ASN1NULL.DER_ENCODER;
        }
        else if (clazz.isAnnotationPresent(ASN1Sequence.class))
        {
            return ASN1SequenceDERValueEncoder.DER_ENCODER;
        }
        else if (clazz.isAnnotationPresent(ASN1Set.class))
        {
            return ASN1SetDERValueEncoder.DER_ENCODER;
        }
        else if(clazz.isAnnotationPresent(ASN1Type.class))
        {
            return ASN1TypeDERValueEncoder.DER_ENCODER;
        }
        else if (entity instanceof List || entity instanceof Object[])
        {
            return ASN1SequenceListDERValueEncoder.DER_LIST_ENCODER;
        }
        else if (entity instanceof Boolean)
        {
            return ASN1Boolean.DER_ENCODER;
        }
        else if (entity instanceof AlreadyEncoded)
        {
            return AlreadyEncodedDerValueEncoder.DER_ENCODER;
        }
        else if (entity instanceof EmptyTag)
        {
            return EmptyTagDerValueEncoder.DER_ENCODER;
        }

        throw new IllegalArgumentException(String.format("Unsupported type: cannot be encoded: %s", clazz));
    }

    /**
     * Writes just the value octets of entity, without its own tag and length header, and returns
     * them.
     */
    public static byte[] getValueOctets(Object entity)
    {
        try
        {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            DEREncoder derEncoder = new DEREncoder(baos);

            derEncoder.writeObjectContent(null, entity);

            return baos.toByteArray();
        }
        catch (IOException ioe)
        {
            // Should not occur
            throw new RuntimeException(ioe);
        }
    }

    /**
     * derEncoder null means measure only; valueOnly selects value octets versus full TLV. A length
     * is returned only when measuring; the writing paths return 0.
     */
    private static int processObject(DEREncoder derEncoder, boolean valueOnly, ASN1TagValue tagArg, Object entity) throws IOException
    {
        Level logLevel = Level.FINEST;
        
        // A caller-supplied tag must be APPLICATION, CONTEXT or PRIVATE; UNIVERSAL is rejected
        // here.
        if (tagArg != null && tagArg.getASN1Class() == ASN1Class.UNIVERSAL)
            throw new IllegalArgumentException(String.format("Invalid tag, can't be UNIVERSAL: %s", tagArg));

        // Without a caller tag the tag comes from the entity's class via ASN1TagValue.fromElement;
        // when that yields nothing, the value encoder's getTag is used below.
        final ASN1TagValue tag = tagArg != null ? tagArg : (entity != null ? ASN1TagValue.fromElement(entity.getClass()) : null);
        if (tagArg == null && tag != null)
        {
            if (LOG.isLoggable(logLevel))
                LOG.finest("tag: " + tag._class.name() + " " + tag.number);
        }
        
        final DERValueEncoder valueEncoder = getValueEncoder(entity);

        ASN1TagValue finalTag;
        boolean constructed = valueEncoder.isConstructed(entity);

        if (tag != null)
        {
            finalTag = tag;
        }
        else
        {
            finalTag = valueEncoder.getTag(entity);
        }
        
        // Under an explicit tag the value is the complete inner TLV, measured by recursing with
        // tag null so the inner element takes its class-derived or encoder tag.
        if (derEncoder == null)
        {
            // Measure only
            int valueLength = finalTag.explicit
                ? processObject(null, false, null, entity)
                : valueEncoder.getValueLength(entity);

            if (valueOnly)
                return valueLength;

            // Example: a 200-byte value under tag number 5 gives 1 + 2 + 200 = 203.
            int tagLength = getTagLength(finalTag);
            int lengthLength = getLengthLength(valueLength);
            
            return tagLength + lengthLength + valueLength;
        }

        // write
        if (valueOnly)
        {
            // Value-only writing under an explicit tag emits the inner TLV, which is the outer
            // tag's content.
            if (finalTag.explicit)
                processObject(derEncoder, false, null, entity);
            else
                valueEncoder.writeValue(derEncoder, entity);

            return 0;
        }

        // The value is measured before any byte is written, since the length header precedes it.
        int valueLength = finalTag.explicit
            ? processObject(null, false, null, entity)
            : valueEncoder.getValueLength(entity);

        // An explicit tag always wraps another TLV, so it is marked constructed whatever the value
        // encoder reports.
        derEncoder.writeTag(finalTag.explicit || constructed ? true : false, finalTag);
        derEncoder.writeLength(valueLength);

        if (finalTag.explicit)
            processObject(derEncoder, false, null, entity);
        else
            valueEncoder.writeValue(derEncoder, entity);

        return 0;
    }

    public DEREncoder(OutputStream out)
    {
        this.out = out;
    }

    public int getLength()
    {
        return this.currentLength;
    }

    public void write(byte[] bytes) throws IOException
    {
        this.write(bytes, 0, bytes.length);
    }

    /**
     * Bounds are checked only when size is positive; zero or negative sizes write nothing.
     * Example: a 4-byte array with offset 2 accepts size up to 2.
     */
    public void write(byte[] bytes, int startOffset, int size) throws IOException
    {
        int len = bytes.length;

        if (size > 0)
        {
            if (startOffset >= len || size > len - startOffset)
            {
                throw new ArrayIndexOutOfBoundsException();
            }

            this.currentLength += size;
            if (out != null)
            {
                out.write(bytes, startOffset, size);
            }
        }
    }

    /**
     * The byte cast keeps only the low 8 bits of b.
     */
    public void write(int b) throws IOException
    {
        write(new byte[] { (byte)b }, 0, 1);
    }

    public void writeObject(ASN1TagValue tag, Object entity) throws IOException
    {
        processObject(this, false, tag, entity);
    }

    public void writeObjectContent(ASN1TagValue tag, Object entity) throws IOException
    {
        processObject(this, true, tag, entity);
    }

    /**
     * Short form for 0 to 127; otherwise 0x80 OR the byte count, then the length big-endian.
     * Example: 300 gives 0x82 0x01 0x2C, the last byte trimmed to 8 bits by write(int).
     */
    public void writeLength(int contentLength) throws IOException
    {
        if (contentLength < 0)
            throw new NegativeArraySizeException();

        if (contentLength <= 0x7F)
        {
            write(contentLength);

            return;
        }

        int numBytes = 0;
        for (int tmpLength = contentLength; tmpLength != 0; tmpLength >>>= 8)
            ++numBytes;

        // First byte is the number of bytes used to encode the length
        write(numBytes | 0x80);

        // The following bytes are the length itself
        for (; numBytes != 0; --numBytes)
            write(contentLength >> ((numBytes - 1) * 8));
    }

    /**
     * Identifier octets: 0x20 for constructed, two class bits from the switch, then either the
     * low-tag form (number below 31) or 0x1F followed by base-128 groups.
     */
    private void writeTag(boolean constructed, ASN1TagValue tagValue) throws IOException
    {
        int firstByte = constructed
                ? 0x20
                : 0x00;
        int n = tagValue.getNumber();

        switch (tagValue.getASN1Class())
        {
        case UNIVERSAL:
            break;
        case APPLICATION:
            firstByte |= 0x40;
            break;
        case CONTEXT:
            firstByte |= 0x80;
            break;
        case PRIVATE:
            firstByte |= 0xC0;
            break;
        }

        if (n < 0x1F)
        {
            write(firstByte | n);
            return;
        }

        write(firstByte | 0x1F);

        // Groups go most significant first, each but the last with 0x80 set. Example: 200 has tag
        // length 3, so i=2 writes (200>>7)&0x7F = 1 as 0x81, then i=1 writes 200&0x7F = 0x48.
        for (int i = getTagLength(tagValue) - 1; i != 0; --i) {
            final boolean moreBytes = i - 1 != 0;
            final int shift = (i - 1) * 7; // 1 --> No shift
            final int leftyte = (n >> shift) & 0x7F; // L'octet de gauche... "Le bon octet" pas plus de 7F...
            final int b = moreBytes
                ? leftyte | 0x80  // On applique le bit spécial indiquant qu'il en suit d'autres.
                : leftyte;
            write(b);
        }
    }
}
