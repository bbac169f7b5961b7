/*
 * Describes an attribute as an ASN.1 sequence under application tag 2. It holds a required Long
 * identifier, followed by an optional reference byte array and an optional Value. The public
 * constructor fills only the identifier and reference, leaving value null.
 */
package com.talnobex.asn1types.gp.attribute;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Optional;
import com.velvefen.pcd.util.asn1.ASN1Sequence;
import com.velvefen.pcd.util.asn1.ASN1Tag;
import com.velvefen.pcd.util.asn1.Position;

@ASN1Sequence
@ASN1Tag(value = 2, _class = ASN1Class.APPLICATION)
public class Attribute extends ASN1Encodable {

	@Position(0)
	private Long attributId;

	@ASN1Optional
	@Position(1)
	private byte[] reference;

	@ASN1Optional
	@Position(2)
	private Value value;

	@SuppressWarnings("unused")
	private Attribute() {
		super();
	}

	/**
	 * Two attributes are equal when they share a class and their toHexString output matches,
	 * ignoring case.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		Attribute other = (Attribute) obj;
		if (!this.toHexString().equalsIgnoreCase(other.toHexString()))
			return false;
		return true;
	}


	public Long getAttributId() {
		return attributId;
	}

	public byte[] getReference() {
		return reference;
	}

	public Value getValue() {
		return value;
	}

	/**
	 * Mixes in only attributId. A null id gives 31*1+0 = 31, and an id of 5 gives 31+5 = 36.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((attributId == null) ? 0 : attributId.hashCode());
		return result;
	}

	
	public Attribute(Long attributId, byte[] reference) {
		super();
		this.attributId = attributId;
		this.reference = reference;
	}

}
