/*
 * Pairs a numeric type with a GetSdDef command request payload as a two-element sequence, type at
 * position 0 and payload at position 1. The public constructor sets both, and each has a plain
 * getter and setter.
 */
package com.talnobex.asn1types.gp.containercontent.getdddefreq;

import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Sequence;
import com.velvefen.pcd.util.asn1.Position;
import com.talnobex.asn1types.gp.cmdreqpayload.getsddef.GetSdDefCmdReqPayload;

@ASN1Sequence
public class GetSdDefReqContainerContent extends ASN1Encodable {

    @Position(0)
    private Long type;

    @Position(1)
    private GetSdDefCmdReqPayload cmdReqPayload;


    public GetSdDefReqContainerContent(Long type, GetSdDefCmdReqPayload cmdReqPayload) {
        this.type=type;
        this.cmdReqPayload = cmdReqPayload;
    }

    public GetSdDefCmdReqPayload getCmdReqPayload() {
        return cmdReqPayload;
    }

    public Long getType() {
        return type;
    }

    public void setCmdReqPayload(GetSdDefCmdReqPayload cmdReqPayload) {
        this.cmdReqPayload = cmdReqPayload;
    }

    public void setType(Long type) {
        this.type = type;
    }

    /**
     * Private, so outside code must pass both fields through the public constructor.
     */
    private GetSdDefReqContainerContent() {
    }
}
