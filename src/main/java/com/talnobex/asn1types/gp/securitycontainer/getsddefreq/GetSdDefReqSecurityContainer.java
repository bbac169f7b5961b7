/*
 * GetSdDefReqSecurityContainer wraps a GetSdDefReqContainerContent in an APPLICATION 23 ASN.1
 * sequence. Any further encoded fields come from its SecurityContainer parent. The public
 * constructor or the setter supplies the content.
 */
package com.talnobex.asn1types.gp.securitycontainer.getsddefreq;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1Sequence;
import com.velvefen.pcd.util.asn1.ASN1Tag;
import com.talnobex.asn1types.gp.containercontent.getdddefreq.GetSdDefReqContainerContent;
import com.talnobex.asn1types.gp.securitycontainer.SecurityContainer;

/**
 * The other security containers here use the same application tag 23, so the tag alone does not
 * tell them apart.
 */
@ASN1Sequence
@ASN1Tag(_class = ASN1Class.APPLICATION, value = 23)
public class GetSdDefReqSecurityContainer extends SecurityContainer {

    private GetSdDefReqContainerContent containerContent;

    /**
     * Leaves containerContent null.
     */
    private GetSdDefReqSecurityContainer(){}

    public GetSdDefReqContainerContent getContainerContent() {
        return containerContent;
    }

    public void setContainerContent(GetSdDefReqContainerContent containerContent) {
        this.containerContent = containerContent;
    }

    public GetSdDefReqSecurityContainer(GetSdDefReqContainerContent containerContent) {
        this.containerContent = containerContent;
    }
}
