package com.talnobex.asn1types.gp.storeddataobject;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1Sequence;
import com.velvefen.pcd.util.asn1.ASN1Tag;
import com.velvefen.pcd.util.asn1.Position;
import com.talnobex.asn1types.gp.constants.UsageFlags;

/**
 * Metadata of a stored key: its size and its usage flags, ORed into one integer.
 */
@ASN1Sequence
@ASN1Tag(_class = ASN1Class.APPLICATION, value = 25)
public class MetadataSequence {

    @Position(0)
    private Integer keySize;

    @Position(1)
    private Integer keyUsage;

    private MetadataSequence() {
    }

    public MetadataSequence(int keySize, UsageFlags... usages) {
        this.keySize = keySize;
        int flags = 0;
        for (UsageFlags usage : usages) {
            flags |= usage.getValue();
        }
        this.keyUsage = flags;
    }
}
