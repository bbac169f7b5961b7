/*
 * GetTaDefRespSecurityContainer is an APPLICATION 23 ASN.1 sequence of a version number followed
 * by a GetTaDefRespContainerContent. It extends ASN1Encodable directly and declares its own
 * version field. Both fields can be set through the constructor or through the setters, in either
 * order.
 */
package com.talnobex.asn1types.gp.securitycontainer.gettadefresp;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Sequence;
import com.velvefen.pcd.util.asn1.ASN1Tag;
import com.velvefen.pcd.util.asn1.Position;
import com.talnobex.asn1types.gp.containercontent.gettadefresp.GetTaDefRespContainerContent;

@ASN1Sequence
@ASN1Tag(_class = ASN1Class.APPLICATION, value = 23)
public class GetTaDefRespSecurityContainer extends ASN1Encodable{

    /**
     * Position 0 places the version before the content in the encoded sequence. It is a Long here,
     * unlike the Integer version in StoreDataCmdsSecurityContainer.
     */
    @Position(0)
    private Long                               version;
    @Position(1)
    private GetTaDefRespContainerContent containerContent;

    /**
     * Leaves both fields null.
     */
    private GetTaDefRespSecurityContainer(){}

    public GetTaDefRespContainerContent getContainerContent() {
        return containerContent;
    }

    public Long getVersion() {
        return version;
    }

    public void setContainerContent(GetTaDefRespContainerContent containerContent) {
        this.containerContent = containerContent;
    }

    public void setVersion(Long version) {
        this.version = version;
    }

    /**
     * Neither argument is checked for null.
     */
    public GetTaDefRespSecurityContainer(final Long version, final GetTaDefRespContainerContent containerContent) {
        this.version=version;
        this.containerContent = containerContent;
    }
}
