/*
 * Pairs a StoreDataCmdsAuthorizationTokenPayload with signature bytes as an ASN.1 sequence under
 * application tag 22, with the payload first and the signature second. Unlike the request types in
 * this package, both fields can be replaced after construction through setters.
 */
package com.talnobex.asn1types.gp.authorizationtoken.personalization;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Sequence;
import com.velvefen.pcd.util.asn1.ASN1Tag;
import com.velvefen.pcd.util.asn1.Position;
import com.talnobex.asn1types.gp.authorizationtokenpayload.personalization.StoreDataCmdsAuthorizationTokenPayload;

@ASN1Sequence
@ASN1Tag(value = 22, _class = ASN1Class.APPLICATION)
public class StoreDataCmdsAuthorizationToken extends ASN1Encodable {

	@Position(0)
	private StoreDataCmdsAuthorizationTokenPayload payload;

	@Position(1)
	private byte[] signature;

	@SuppressWarnings("unused")
	private StoreDataCmdsAuthorizationToken() {
		super();
	}

	public StoreDataCmdsAuthorizationTokenPayload getPayload() {
		return payload;
	}

	public byte[] getSignature() {
		return signature;
	}

	public void setPayload(StoreDataCmdsAuthorizationTokenPayload payload) {
		this.payload = payload;
	}

	/**
	 * Stores the given array itself rather than a copy, so changes the caller makes afterwards
	 * appear in getSignature.
	 */
	public void setSignature(byte[] signature) {
		this.signature = signature;
	}

	public StoreDataCmdsAuthorizationToken(StoreDataCmdsAuthorizationTokenPayload payload, byte[] signature) {
		super();
		this.payload = payload;
		this.signature = signature;
	}

}
