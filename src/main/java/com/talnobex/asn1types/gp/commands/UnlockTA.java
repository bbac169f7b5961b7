/*
 * Models the command that unlocks a trusted application, an APPLICATION 69 tagged sequence whose
 * only member is the application's UUID, given directly or wrapped from raw bytes.
 */
package com.talnobex.asn1types.gp.commands;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Sequence;
import com.velvefen.pcd.util.asn1.ASN1Tag;
import com.velvefen.pcd.util.asn1.ASN1Transient;
import com.talnobex.asn1types.gp.UUID;

@ASN1Sequence
@ASN1Tag(_class = ASN1Class.APPLICATION, value = 69)
public class UnlockTA extends ASN1Encodable{

    /**
     * Holds the tag's two identifier octets, 0x7F then 69 = 0x45, read as 32581.
     */
    public static @ASN1Transient long TAG_VALUE = 32581;

    private UUID uuid;

    private UnlockTA() {
    }

    public UUID getUuid() {
        return uuid;
    }

    public void setUuid(UUID uuid) {
        this.uuid = uuid;
    }

    public UnlockTA(byte[] uuidBytes) {
        this.uuid = new UUID(uuidBytes);
    }

    public UnlockTA(UUID uuid) {
        this.uuid = uuid;
    }

}
