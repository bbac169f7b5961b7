/*
 * UninstallSdReqSecurityContainer wraps an UninstallSdReqContainerContent in an APPLICATION 23
 * ASN.1 sequence. Any other encoded fields come from its SecurityContainer parent. The content is
 * set through the constructor or replaced with the setter.
 */
package com.talnobex.asn1types.gp.securitycontainer.uninstallsdreq;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1Sequence;
import com.velvefen.pcd.util.asn1.ASN1Tag;
import com.talnobex.asn1types.gp.containercontent.uninstallsdreq.UninstallSdReqContainerContent;
import com.talnobex.asn1types.gp.securitycontainer.SecurityContainer;

@ASN1Sequence
@ASN1Tag(_class = ASN1Class.APPLICATION, value = 23)
public class UninstallSdReqSecurityContainer extends SecurityContainer{
    /**
     * The only field this class declares. It is null until the constructor or the setter assigns
     * it.
     */
    private UninstallSdReqContainerContent containerContent;

    /**
     * Leaves containerContent null.
     */
    private UninstallSdReqSecurityContainer(){}

    public UninstallSdReqContainerContent getContainerContent() {
        return containerContent;
    }

    public void setContainerContent(UninstallSdReqContainerContent containerContent) {
        this.containerContent = containerContent;
    }

    public UninstallSdReqSecurityContainer(UninstallSdReqContainerContent containerContent) {
        this.containerContent = containerContent;
    }
}
