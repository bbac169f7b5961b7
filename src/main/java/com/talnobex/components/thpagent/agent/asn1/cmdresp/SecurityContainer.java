package com.talnobex.components.thpagent.agent.asn1.cmdresp;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Sequence;
import com.velvefen.pcd.util.asn1.ASN1Tag;
import com.velvefen.pcd.util.asn1.Position;
import com.talnobex.asn1types.gp.ContainerContent;

/**
 * A command response as the SDTA returns it, read for its return code.
 */
@ASN1Sequence
@ASN1Tag(value = 23, _class = ASN1Class.APPLICATION)
public class SecurityContainer extends ASN1Encodable {

    @Position(0)
    private Integer version;

    @Position(1)
    private ContainerContent containerContent;

    private SecurityContainer() {
    }

    /**
     * The return code of the response payload; a container without one throws NullPointerException.
     */
    public Long getReturnCode() {
        return containerContent.getCmdRespPayload().getReturnCode();
    }
}
