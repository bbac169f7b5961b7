package com.talnobex.asn1types.gp.securitydomain.getsddefcmdresp;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Sequence;
import com.velvefen.pcd.util.asn1.ASN1Tag;
import com.talnobex.asn1types.gp.securitycontainer.unblocksdresp.UnblockSDRespSecurityContainer;

/**
 * The answer of the domain's Unblock SD that a security domain keeps, as its definition returns it.
 */
@ASN1Sequence
@ASN1Tag(_class = ASN1Class.CONTEXT, value = 0)
public class EmbeddedSecurityContainer extends ASN1Encodable {

    private UnblockSDRespSecurityContainer securityContainer;

    private EmbeddedSecurityContainer() {
    }

    public UnblockSDRespSecurityContainer getSecurityContainer() {
        return securityContainer;
    }
}
