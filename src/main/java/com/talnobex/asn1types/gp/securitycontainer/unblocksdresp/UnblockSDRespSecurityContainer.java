package com.talnobex.asn1types.gp.securitycontainer.unblocksdresp;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Sequence;
import com.velvefen.pcd.util.asn1.ASN1Tag;
import com.velvefen.pcd.util.asn1.Position;
import com.talnobex.asn1types.gp.containercontent.unblocksdresp.UnblockSDRespContainerContent;

/**
 * The SDTA's answer to an Unblock SD command.
 */
@ASN1Sequence
@ASN1Tag(_class = ASN1Class.APPLICATION, value = 23)
public class UnblockSDRespSecurityContainer extends ASN1Encodable {

    @Position(0)
    private Integer version;

    @Position(1)
    private UnblockSDRespContainerContent containerContent;

    private UnblockSDRespSecurityContainer() {
    }

    public Integer getVersion() {
        return version;
    }

    public UnblockSDRespContainerContent getContainerContent() {
        return containerContent;
    }
}
