package com.velvefen.pcd.util.asn1;

/**
 * The four tag classes of X.690, in the order of their two high identifier bits (00 to 11).
 */
public enum ASN1Class
{
	UNIVERSAL, APPLICATION, CONTEXT, PRIVATE
}
