package com.talnobex.asn1types.gp.containercontent.getsddefresp;

import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Sequence;
import com.velvefen.pcd.util.asn1.Position;
import com.talnobex.asn1types.gp.cmdresppayload.getsddefresp.GetSdDefRespCmdRespPayload;

/**
 * Content of a Retrieve SD Definition answer: the container type and the response payload.
 */
@ASN1Sequence
public class GetSdDefRespContainerContent extends ASN1Encodable {

    @Position(0)
    private Long type;

    @Position(1)
    private GetSdDefRespCmdRespPayload cmdRespPayload;

    private GetSdDefRespContainerContent() {
    }

    public GetSdDefRespCmdRespPayload getCmdRespPayload() {
        return cmdRespPayload;
    }
}
