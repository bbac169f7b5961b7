/*
 * Holds raw identifier bytes, at most 16 of them, under application tag 3.
 */
package com.talnobex.asn1types.gp;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Tag;
import com.velvefen.pcd.util.asn1.ASN1Type;

@ASN1Type
@ASN1Tag(_class = ASN1Class.APPLICATION, value = 3)
public class UUID extends ASN1Encodable {

	private byte[] uuid;

	@SuppressWarnings("unused")
	private UUID() {
		super();
	}

	public byte[] getUuid() {
		return uuid;
	}

	/**
	 * Accepts lengths 0 through 16 and throws for 17 or more. A null array throws
	 * NullPointerException at the length check. The array is stored as given, so later changes by
	 * the caller show through getUuid.
	 */
	public UUID(byte[] uuid) {
		if (uuid.length > 16) {
			throw new IllegalArgumentException("UUIDs can't be longer than 16 bytes");
		}
		this.uuid = uuid;
	}
}
