package com.talnobex.asn1types.gp.attribute;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Tag;
import com.velvefen.pcd.util.asn1.ASN1Type;

/**
 * The value of an attribute: its octets under APPLICATION tag 24.
 */
@ASN1Type
@ASN1Tag(_class = ASN1Class.APPLICATION, value = 24)
public class Value extends ASN1Encodable {

	private byte[] value;

	@SuppressWarnings("unused")
	private Value() {
	}
}
