package com.velvefen.pcd.util.asn1;

/**
 * A tag with no content, primitive or constructed.
 */
public class EmptyTag
{
	private final ASN1TagValue tag;
	private final boolean constructed;

	public EmptyTag(ASN1TagValue tag, boolean constructed)
	{
		this.tag = tag;
		this.constructed = constructed;
	}

	public ASN1TagValue getTag() { return tag; }
	public boolean isConstructed() { return constructed; }
}
