/*
 * Wraps text as an ASN.1 value under UNIVERSAL tag 19, storing it as UTF-8 bytes that toString
 * decodes back; the String constructor performs no character checks.
 */
package com.velvefen.pcd.util.asn1.universaltags;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Tag;
import com.velvefen.pcd.util.asn1.ASN1Type;

import java.nio.charset.Charset;

/** PrintableString representation, stored as UTF-8 bytes.
 *
 */
@ASN1Tag(_class=ASN1Class.UNIVERSAL,value=19)
@ASN1Type
public class PrintableString extends ASN1Encodable
{
    private byte[] utf8String;

    @SuppressWarnings("unused")
    private PrintableString() {}

    @Override
    public String toString()
    {
        return new String(utf8String, Charset.forName("UTF-8"));
    }

    public PrintableString(String string) {
        utf8String = string.getBytes(Charset.forName("UTF-8"));
    }
}
