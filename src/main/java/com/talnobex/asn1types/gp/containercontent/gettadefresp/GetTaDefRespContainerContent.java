/*
 * Pairs a numeric type with a GetTaDef command response payload as a two-element sequence, type at
 * position 0 and payload at position 1. The public constructor sets both, and each has a plain
 * getter and setter.
 */
package com.talnobex.asn1types.gp.containercontent.gettadefresp;

import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Sequence;
import com.velvefen.pcd.util.asn1.Position;
import com.talnobex.asn1types.gp.cmdresppayload.gettadefresp.GetTaDefRespCmdRespPayload;

@ASN1Sequence
public class GetTaDefRespContainerContent extends ASN1Encodable {

    @Position(0)
    private Long type;

    @Position(1)
    private GetTaDefRespCmdRespPayload cmdRespPayload;


    public GetTaDefRespContainerContent(Long type, GetTaDefRespCmdRespPayload cmdRespPayload) {
        this.type=type;
        this.cmdRespPayload = cmdRespPayload;
    }

    public GetTaDefRespCmdRespPayload getCmdRespPayload() {
        return cmdRespPayload;
    }

    public Long getType() {
        return type;
    }

    public void setCmdRespPayload(GetTaDefRespCmdRespPayload cmdRespPayload) {
        this.cmdRespPayload = cmdRespPayload;
    }

    public void setType(Long type) {
        this.type = type;
    }

    /**
     * Private, so outside code must pass both fields through the public constructor.
     */
    private GetTaDefRespContainerContent() {
    }
}
