/*
 * Holds a single ConstraintTokenParamsDigest, marked as an ASN.1 sequence whose only element sits
 * at position 0. Unlike most types here, it does not extend ASN1Encodable.
 */
package com.talnobex.asn1types.gp.tokenConstraints.personalization;

import com.velvefen.pcd.util.asn1.ASN1Sequence;
import com.velvefen.pcd.util.asn1.Position;
import com.talnobex.asn1types.gp.tokenConstraints.ConstraintTokenParamsDigest;

@ASN1Sequence
public class StoreDataCmdsTokenContraints {

    @Position(0)
    private ConstraintTokenParamsDigest paramsDigest;

    public StoreDataCmdsTokenContraints(ConstraintTokenParamsDigest paramsDigest) {
        this.paramsDigest = paramsDigest;
    }

    /**
     * Leaves paramsDigest null. Being private, it can only be reached from inside this class or by
     * reflection.
     */
    private StoreDataCmdsTokenContraints() {
    }

    public ConstraintTokenParamsDigest getParamsDigest() {
        return paramsDigest;
    }

    public void setParamsDigest(ConstraintTokenParamsDigest paramsDigest) {
        this.paramsDigest = paramsDigest;
    }
}
