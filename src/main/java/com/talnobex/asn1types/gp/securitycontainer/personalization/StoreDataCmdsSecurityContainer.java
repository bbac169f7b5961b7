/*
 * StoreDataCmdsSecurityContainer is an APPLICATION 23 ASN.1 sequence that pairs an Integer version
 * with a StoreDataCmdsContainerContent. The Position annotations fix the encoded order as version
 * first, then content. The values come in through the two-argument constructor or the setters.
 */
package com.talnobex.asn1types.gp.securitycontainer.personalization;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Sequence;
import com.velvefen.pcd.util.asn1.ASN1Tag;
import com.velvefen.pcd.util.asn1.Position;
import com.talnobex.asn1types.gp.containercontent.personalization.storedatacmdscontainercontent.StoreDataCmdsContainerContent;

@ASN1Sequence
@ASN1Tag(_class = ASN1Class.APPLICATION, value = 23)
public class StoreDataCmdsSecurityContainer extends ASN1Encodable {
    /**
     * The version is encoded as the first sequence element, ahead of the content.
     */
    @Position(0)
    private Integer                                  version;
    @Position(1)
    private StoreDataCmdsContainerContent containerContent;

    /**
     * Leaves version and containerContent null.
     */
    private StoreDataCmdsSecurityContainer(){}

    public StoreDataCmdsContainerContent getContainerContent() {
        return containerContent;
    }

    public Integer getVersion() {
        return version;
    }

    public void setContainerContent(StoreDataCmdsContainerContent containerContent) {
        this.containerContent = containerContent;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    /**
     * Both values are stored as given, with no range or null check.
     */
    public StoreDataCmdsSecurityContainer(final Integer version, final StoreDataCmdsContainerContent containerContent) {
        this.version=version;
        this.containerContent = containerContent;
    }
}
