package com.talnobex.asn1types.gp.securitycontainer.getsddefresp;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Sequence;
import com.velvefen.pcd.util.asn1.ASN1Tag;
import com.velvefen.pcd.util.asn1.Position;
import com.talnobex.asn1types.gp.containercontent.getsddefresp.GetSdDefRespContainerContent;

/**
 * The SDTA's answer to a Retrieve SD Definition command.
 */
@ASN1Sequence
@ASN1Tag(_class = ASN1Class.APPLICATION, value = 23)
public class GetSdDefRespSecurityContainer extends ASN1Encodable {

    @Position(0)
    private Long version;

    @Position(1)
    private GetSdDefRespContainerContent containerContent;

    private GetSdDefRespSecurityContainer() {
    }

    public GetSdDefRespContainerContent getContainerContent() {
        return containerContent;
    }
}
