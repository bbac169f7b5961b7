package com.talnobex.asn1types.gp.securitydomain.getsddefcmdresp;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Sequence;
import com.velvefen.pcd.util.asn1.ASN1Tag;

/**
 * A security domain's definition in a command response; of its members, only the embedded
 * Unblock SD answer is read.
 */
@ASN1Sequence
@ASN1Tag(_class = ASN1Class.APPLICATION, value = 10)
public class GetSdDefCmdRespSecurityDomain extends ASN1Encodable {

	private EmbeddedSecurityContainer embeddedSecurityContainer;

	private GetSdDefCmdRespSecurityDomain() {
	}

	public EmbeddedSecurityContainer getEmbeddedSecurityContainer() {
		return embeddedSecurityContainer;
	}
}
