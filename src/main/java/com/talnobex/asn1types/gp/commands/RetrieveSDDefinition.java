/*
 * Models the request for a security domain's definition as an APPLICATION 98 tagged sequence
 * carrying only that domain's UUID. Unlike the lock and install commands, it declares no TAG_VALUE
 * constant.
 */
package com.talnobex.asn1types.gp.commands;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Sequence;
import com.velvefen.pcd.util.asn1.ASN1Tag;
import com.talnobex.asn1types.gp.UUID;

@ASN1Sequence
@ASN1Tag(_class = ASN1Class.APPLICATION, value = 98)
public class RetrieveSDDefinition extends ASN1Encodable{

    private UUID sdUUID;

    private RetrieveSDDefinition() {
    }

    public UUID getSdUUID() {
        return sdUUID;
    }

    public void setSdUUID(UUID sdUUID) {
        this.sdUUID = sdUUID;
    }

    public RetrieveSDDefinition(UUID sdUUID) {
        this.sdUUID = sdUUID;
    }
}
