package com.talnobex.asn1types.gp.commands;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Sequence;
import com.velvefen.pcd.util.asn1.ASN1Tag;
import com.velvefen.pcd.util.asn1.ASN1Transient;
import com.talnobex.asn1types.gp.UUID;

/**
 * Removes a trusted application, named by its UUID.
 */
@ASN1Sequence
@ASN1Tag(_class = ASN1Class.APPLICATION, value = 66)
public class UninstallTA extends ASN1Encodable {

    /**
     * Two-byte BER form of APPLICATION tag 66: 32512 + 66 = 32578.
     */
    public static @ASN1Transient long TAG_VALUE = 32578;

    private UUID uuid;

    private UninstallTA() {
    }

    public UninstallTA(UUID uuid) {
        this.uuid = uuid;
    }

    public UUID getUuid() {
        return uuid;
    }
}
