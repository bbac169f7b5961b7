/*
 * Models the command that locks a trusted application, an APPLICATION 68 tagged sequence holding
 * only the application's UUID, which can be given as a UUID or as raw bytes.
 */
package com.talnobex.asn1types.gp.commands;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Sequence;
import com.velvefen.pcd.util.asn1.ASN1Tag;
import com.velvefen.pcd.util.asn1.ASN1Transient;
import com.talnobex.asn1types.gp.UUID;

@ASN1Sequence
@ASN1Tag(_class = ASN1Class.APPLICATION, value = 68)
public class LockTA extends ASN1Encodable {

    /**
     * Holds the tag's two identifier octets, 0x7F followed by 68 = 0x44, read as 32580.
     */
    public static @ASN1Transient long TAG_VALUE = 32580;

    private UUID uuid;

    private LockTA() {
    }

    public UUID getUuid() {
        return uuid;
    }

    public void setUuid(UUID uuid) {
        this.uuid = uuid;
    }

    public LockTA(byte[] uuidBytes) {
        this.uuid = new UUID(uuidBytes);
    }

    public LockTA(UUID uuid) {
        this.uuid = uuid;
    }
}
