package com.talnobex.asn1types.gp.tokenConstraints;

import com.velvefen.pcd.util.asn1.ASN1Optional;
import com.velvefen.pcd.util.asn1.ASN1Sequence;
import com.velvefen.pcd.util.asn1.Position;

/**
 * The constraints that bind an authorization token: to one command's parameters and to a device.
 * Each is optional and carries its own PRIVATE tag.
 */
@ASN1Sequence
public class TokenConstraints {

    @ASN1Optional
    @Position(0)
    private ConstraintTokenParamsDigest paramsDigest;

    @ASN1Optional
    @Position(1)
    private ConstraintDeviceId deviceId;

    public TokenConstraints() {
    }

    public void setParamsDigest(ConstraintTokenParamsDigest paramsDigest) {
        this.paramsDigest = paramsDigest;
    }

    public void setDeviceId(ConstraintDeviceId deviceId) {
        this.deviceId = deviceId;
    }
}
