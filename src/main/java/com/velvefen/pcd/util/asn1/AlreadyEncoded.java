/*
 * Wraps a complete DER element (tag, length and content) to embed as-is; the array is stored
 * without copying.
 */
package com.velvefen.pcd.util.asn1;

public class AlreadyEncoded extends ASN1Encodable
{
	private byte[] derEncodedElement;

	private AlreadyEncoded() {}

	public byte[] getDerEncodedElement() {
		return derEncodedElement;
	}
	
	public AlreadyEncoded(byte[] derEncodedElement) {
		this.derEncodedElement = derEncodedElement;
	}

}
