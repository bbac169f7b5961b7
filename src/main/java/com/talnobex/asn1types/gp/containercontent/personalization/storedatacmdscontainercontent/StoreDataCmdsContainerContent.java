/*
 * Pairs a container type with a store-data commands request payload as a two-element sequence,
 * container type at position 0 and payload at position 1. Here the type is an Integer, not the
 * Long used by the other container classes. The public constructor sets both fields.
 */
package com.talnobex.asn1types.gp.containercontent.personalization.storedatacmdscontainercontent;

import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Sequence;
import com.velvefen.pcd.util.asn1.Position;
import com.talnobex.asn1types.gp.cmdreqpayload.personalization.StoreDataCmdsCmdReqPayload;

@ASN1Sequence
public class StoreDataCmdsContainerContent extends ASN1Encodable {
    @Position(0)
    private Integer containerType;
    
    @Position(1)
    private StoreDataCmdsCmdReqPayload cmdReqPayload;

    public StoreDataCmdsContainerContent(Integer containerType, StoreDataCmdsCmdReqPayload cmdReqPayload) {
        this.containerType = containerType;
        this.cmdReqPayload = cmdReqPayload;
    }

    public StoreDataCmdsCmdReqPayload getCmdReqPayload() {
        return cmdReqPayload;
    }

    public Integer getContainerType() {
        return containerType;
    }

    public void setCmdReqPayload(StoreDataCmdsCmdReqPayload cmdReqPayload) {
        this.cmdReqPayload = cmdReqPayload;
    }

    public void setContainerType(Integer containerType) {
        this.containerType = containerType;
    }

    /**
     * Private, so outside code must pass both fields through the public constructor.
     */
    private StoreDataCmdsContainerContent() {
    }
}
