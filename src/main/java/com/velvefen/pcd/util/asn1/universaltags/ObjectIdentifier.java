package com.velvefen.pcd.util.asn1.universaltags;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Tag;
import com.velvefen.pcd.util.asn1.ASN1Type;

/** OBJECT IDENTIFIER tag over content octets that are kept as given.
 *
 */
@ASN1Tag(_class=ASN1Class.UNIVERSAL,value=6)
@ASN1Type
public class ObjectIdentifier extends ASN1Encodable
{
    private byte[] value;

    @SuppressWarnings("unused")
    private ObjectIdentifier() {}

    public ObjectIdentifier(byte[] value) {
        this.value = value;
    }
}
