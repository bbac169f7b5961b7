package com.talnobex.asn1types.gp.cryptographicdata;

import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Sequence;
import com.velvefen.pcd.util.asn1.Position;
import com.talnobex.asn1types.gp.UUID;
import com.talnobex.asn1types.gp.tokenConstraints.ConstraintDeviceId;

/**
 * What an UnblockSD response tells: the device's SUID and the UUID of the unblocked domain.
 */
@ASN1Sequence
public class UnblockSDResponseCryptoData extends ASN1Encodable {

    @Position(0)
    private ConstraintDeviceId suid;

    @Position(1)
    private UUID sdUUID;

    private UnblockSDResponseCryptoData() {
    }

    public ConstraintDeviceId getSuid() {
        return suid;
    }

    public UUID getSdUUID() {
        return sdUUID;
    }
}
