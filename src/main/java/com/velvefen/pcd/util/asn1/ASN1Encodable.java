package com.velvefen.pcd.util.asn1;

/**
 * Base of the annotated ASN.1 types: gives their DER encoding.
 */
public abstract class ASN1Encodable
{
	/**
	 * The full encoding: tag, length and content.
	 */
	public byte[] toByteArray()
	{
		return DEREncoder.getDEREncoded(this);
	}

	/**
	 * The content octets only, without the outer tag and length.
	 */
	public byte[] getValueOctets()
	{
		return DEREncoder.getValueOctets(this);
	}

	/**
	 * The full encoding in upper-case hexadecimal, two digits a byte.
	 */
	public String toHexString()
	{
		return hex(toByteArray());
	}

	/**
	 * The content octets in upper-case hexadecimal.
	 */
	public String getValueOctetsAsHexString()
	{
		return hex(getValueOctets());
	}

	private static String hex(byte[] bytes)
	{
		StringBuilder sb = new StringBuilder();
		for (byte b : bytes)
			sb.append(String.format("%02X", b & 0xFF));
		return sb.toString();
	}
}
