package com.talnobex.asn1types.gp.commands;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Sequence;
import com.velvefen.pcd.util.asn1.ASN1Tag;
import com.velvefen.pcd.util.asn1.ASN1Transient;
import com.talnobex.asn1types.gp.UUID;

/**
 * Removes a security domain, named by its UUID.
 */
@ASN1Sequence
@ASN1Tag(_class = ASN1Class.APPLICATION, value = 75)
public class UninstallSD extends ASN1Encodable {

    /**
     * Two-byte BER form of APPLICATION tag 75: 32512 + 75 = 32587.
     */
    public static @ASN1Transient long TAG_VALUE = 32587;

    private UUID uuid;

    private UninstallSD() {
    }

    public UninstallSD(UUID uuid) {
        this.uuid = uuid;
    }

    public UUID getUuid() {
        return uuid;
    }
}
