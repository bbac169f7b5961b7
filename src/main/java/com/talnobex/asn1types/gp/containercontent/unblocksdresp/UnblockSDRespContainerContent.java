package com.talnobex.asn1types.gp.containercontent.unblocksdresp;

import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Sequence;
import com.velvefen.pcd.util.asn1.Position;
import com.talnobex.asn1types.gp.CmdRespPayload;

/**
 * Content of an Unblock SD answer: the container type and the command's response, whose
 * cryptographic data name the device (SUID) and the unblocked domain.
 */
@ASN1Sequence
public class UnblockSDRespContainerContent extends ASN1Encodable {

    @Position(0)
    private Integer type;

    @Position(1)
    private CmdRespPayload commandResponse;

    private UnblockSDRespContainerContent() {
    }

    public CmdRespPayload getCommandResponse() {
        return commandResponse;
    }
}
