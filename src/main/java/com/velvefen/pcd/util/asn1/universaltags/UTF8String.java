/*
 * Holds an ASN.1 UTF8String value under UNIVERSAL tag 12 as raw UTF-8 bytes: the String
 * constructor encodes, the byte[] constructor stores the array as given, and toString decodes with
 * the shared UTF8 charset.
 */
package com.velvefen.pcd.util.asn1.universaltags;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Tag;
import com.velvefen.pcd.util.asn1.ASN1Type;

import java.nio.charset.Charset;

/** UTF8String representation.
 *
 */
@ASN1Tag(_class=ASN1Class.UNIVERSAL,value=12)
@ASN1Type
public class UTF8String extends ASN1Encodable
{
    private static final Charset UTF8 = Charset.forName("UTF-8");
    private byte[] utf8String;

    @SuppressWarnings("unused")
    private UTF8String() {}

    public byte[] getRaw() {
        return utf8String;
    }

    @Override
    public String toString()
    {
        return new String(utf8String, UTF8);
    }

    public UTF8String(String string) {
        utf8String = string.getBytes(UTF8);
    }

    /**
     * Keeps the given array by reference, so later changes to it show through getRaw and toString.
     */
    public UTF8String(byte[] utf8String) {
        this.utf8String = utf8String;
    }
}
