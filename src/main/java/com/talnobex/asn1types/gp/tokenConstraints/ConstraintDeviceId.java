/*
 * Holds a device UUID as a token constraint, set either from a UUID object or from raw bytes
 * wrapped into one, and read back through getUUID.
 */
package com.talnobex.asn1types.gp.tokenConstraints;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Tag;
import com.velvefen.pcd.util.asn1.ASN1Type;
import com.talnobex.asn1types.gp.UUID;

/**
 * Id which specifies the devices on which a token can be used
 */
@ASN1Type
@ASN1Tag(value = 1, _class = ASN1Class.PRIVATE)
public class ConstraintDeviceId extends ASN1Encodable {

    private UUID uuid;

    /**
     * Leaves uuid null, and only code inside this class can call it.
     */
    private ConstraintDeviceId() {
    }

    public UUID getUUID() {
        return uuid;
    }

    public ConstraintDeviceId(byte[] id) {
        this.uuid = new UUID(id);
    }

    public ConstraintDeviceId(UUID id){
        this.uuid = id;
    }

}
