package com.talnobex.asn1types.gp.tokenConstraints;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Tag;
import com.velvefen.pcd.util.asn1.ASN1Type;
import com.talnobex.asn1types.gp.UUID;

/**
 * Token constraint on the device model
 * <p>
 * To be used in conjunction with the {@link ConstraintDeviceId} for more
 * fine-grained constraints.
 * </p>
 *
 * @see ConstraintDeviceId
 */
@ASN1Type
@ASN1Tag(value = 2, _class = ASN1Class.PRIVATE)
public class ConstraintModelId extends ASN1Encodable {

    private UUID uuid;

    /**
     * Not called in this class. An instance made through it returns null from getUuid.
     */
    private ConstraintModelId() {
    }

    public UUID getUuid() {
        return uuid;
    }

    /**
     * Stores the given UUID without a check, so null is kept.
     */
    public ConstraintModelId(UUID modelId) {
        this.uuid = modelId;
    }

    /**
     * Wraps the raw bytes in a UUID instead of storing the array itself.
     */
    public ConstraintModelId(byte[] modelId) {
        this.uuid = new UUID(modelId);
    }

}
