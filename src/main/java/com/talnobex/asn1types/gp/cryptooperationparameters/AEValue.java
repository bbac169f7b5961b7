/*
 * Holds a nonce plus a tag and additional data marked optional, ordered by positions 0 to 2. The
 * public constructor requires the nonce, and tag and aad are added through setters. The nonce has
 * no setter.
 */
package com.talnobex.asn1types.gp.cryptooperationparameters;

import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Optional;
import com.velvefen.pcd.util.asn1.ASN1Sequence;
import com.velvefen.pcd.util.asn1.Position;

/**
  *  AEValue ::= SEQUENCE {
			nonce        OCTET STRING,
			tag          [0]  OCTET STRING O
			aad          [1]  OCTET STRING O
	} 
 */
@ASN1Sequence
public class AEValue extends ASN1Encodable{

	@Position(0)
	private byte[] nonce;
	@ASN1Optional
	@Position(1)
	private byte[] tag;
	@ASN1Optional
	@Position(2)
	private byte[] aad;
	

	public byte[] getAad() {
		return aad;
	}

	public byte[] getNonce() {
		return nonce;
	}
	public byte[] getTag() {
		return tag;
	}
	public void setAad(byte[] aad) {
		this.aad = aad;
	}
	public void setTag(byte[] tag) {
		this.tag = tag;
	}
	/**
	 * tag and aad stay null until their setters are called.
	 */
	public AEValue(byte[] nonce) {
		this.nonce = nonce;
	}
	private AEValue() {
		
	}

	
}
