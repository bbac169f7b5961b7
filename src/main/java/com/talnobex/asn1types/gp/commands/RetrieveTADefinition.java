/*
 * Models the request for a trusted application's definition as an APPLICATION 100 tagged sequence
 * carrying only the application's UUID.
 */
package com.talnobex.asn1types.gp.commands;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Sequence;
import com.velvefen.pcd.util.asn1.ASN1Tag;
import com.talnobex.asn1types.gp.UUID;

@ASN1Sequence
@ASN1Tag(_class = ASN1Class.APPLICATION, value = 100)
public class RetrieveTADefinition extends ASN1Encodable{

    private UUID taUUID;

    /**
     * Is public, unlike the other no-argument constructors here, so callers can build an empty
     * request and set the UUID later.
     */
    public RetrieveTADefinition() {
    }

    public UUID getTaUUID() {
        return taUUID;
    }

    public void setTaUUID(UUID taUUID) {
        this.taUUID = taUUID;
    }

    public RetrieveTADefinition(UUID taUUID) {
        this.taUUID = taUUID;
    }
}
