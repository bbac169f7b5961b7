package com.talnobex.asn1types.gp.cmdresppayload.getsddefresp;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Sequence;
import com.velvefen.pcd.util.asn1.ASN1Tag;
import com.velvefen.pcd.util.asn1.Position;
import com.talnobex.asn1types.gp.securitydomain.getsddefcmdresp.GetSdDefCmdRespSecurityDomain;

/**
 * Response payload of a Retrieve SD Definition: the return code and the security domain found.
 */
@ASN1Sequence
@ASN1Tag(value = 1, _class = ASN1Class.APPLICATION)
public class GetSdDefRespCmdRespPayload extends ASN1Encodable {

    @Position(0)
    private Long returnCode;

    @Position(1)
    private GetSdDefCmdRespSecurityDomain getSdDefCmdRespSecurityDomain;

    private GetSdDefRespCmdRespPayload() {
    }

    public GetSdDefCmdRespSecurityDomain getGetSdDefCmdRespSecurityDomain() {
        return getSdDefCmdRespSecurityDomain;
    }
}
