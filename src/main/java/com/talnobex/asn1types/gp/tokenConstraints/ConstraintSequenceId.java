/*
 * Carries one Integer sequence ID as a token constraint: the public constructor stores it
 * unchanged and getSequenceId returns it.
 */
package com.talnobex.asn1types.gp.tokenConstraints;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Tag;
import com.velvefen.pcd.util.asn1.ASN1Type;

/**
 * Limit a token to perform operation with a specific sequence ID
 */
@ASN1Type
@ASN1Tag(value = 5, _class = ASN1Class.PRIVATE)
public class ConstraintSequenceId extends ASN1Encodable {

    private Integer sequenceId;

    /**
     * Leaves sequenceId null, and only code inside this class can call it.
     */
    private ConstraintSequenceId() {
    }

    public Integer getSequenceId() {
        return sequenceId;
    }

    public ConstraintSequenceId(Integer sequenceId) {
        this.sequenceId = sequenceId;
    }

}
