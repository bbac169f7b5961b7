package com.talnobex.asn1types.gp;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Sequence;
import com.velvefen.pcd.util.asn1.ASN1Tag;

/**
 * The TEE's definition in a command response. Nothing reads its members, so it declares none.
 */
@ASN1Sequence
@ASN1Tag(_class = ASN1Class.APPLICATION, value = 13)
public class Tee extends ASN1Encodable {

	private Tee() {
	}
}
