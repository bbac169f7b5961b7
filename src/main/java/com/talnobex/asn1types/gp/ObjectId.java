package com.talnobex.asn1types.gp;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Tag;
import com.velvefen.pcd.util.asn1.ASN1Type;

/**
 * Identifier of a stored object or key: octets under APPLICATION tag 4.
 */
@ASN1Type
@ASN1Tag(_class = ASN1Class.APPLICATION, value = 4)
public class ObjectId extends ASN1Encodable {

	private byte[] objectId;

	@SuppressWarnings("unused")
	private ObjectId() {
	}

	public ObjectId(byte[] objectId) {
		this.objectId = objectId;
	}
}
