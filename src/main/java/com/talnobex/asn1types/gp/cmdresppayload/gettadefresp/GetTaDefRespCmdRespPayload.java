/*
 * Carries the response to a request for a trusted application's definition, as an APPLICATION 1
 * tagged sequence. A numeric return code sits at position 0 and the returned TrustedApplication at
 * position 1. Build it with the two-argument constructor, or fill it member by member through the
 * setters.
 */
package com.talnobex.asn1types.gp.cmdresppayload.gettadefresp;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Sequence;
import com.velvefen.pcd.util.asn1.ASN1Tag;
import com.velvefen.pcd.util.asn1.Position;
import com.talnobex.asn1types.gp.trustedapplication.TrustedApplication;

@ASN1Sequence
@ASN1Tag(value = 1, _class = ASN1Class.APPLICATION)
public class GetTaDefRespCmdRespPayload extends ASN1Encodable {
    @Position(value = 0)
    private Long returnCode;

    @Position(value = 1)
    private TrustedApplication trustedApplication;

    /**
     * Leaves both members null until the setters fill them.
     */
    private GetTaDefRespCmdRespPayload() {
    }

    public Long getReturnCode() {
        return returnCode;
    }

    public TrustedApplication getTrustedApplication() {
        return trustedApplication;
    }

    public void setReturnCode(Long returnCode) {
        this.returnCode = returnCode;
    }

    public void setTrustedApplication(TrustedApplication trustedApplication) {
        this.trustedApplication = trustedApplication;
    }

    public GetTaDefRespCmdRespPayload(Long returnCode, TrustedApplication trustedApplication) {
        this.returnCode = returnCode;
        this.trustedApplication = trustedApplication;
    }
}
