package com.talnobex.asn1types.gp.cryptographicdata;

import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Sequence;

import java.math.BigInteger;

/**
 * Signature made of the random elements R and S.
 *
 * signature : SEQUENCE {
 *   Signature Random Element R : BigInteger
 *   Signature Random Element S : BigInteger
 * }
 */
@ASN1Sequence
public class SignatureElements extends ASN1Encodable {

    private BigInteger signatureR;
    private BigInteger signatureS;

    /**
     * Leaves R and S null, and the setters also accept null, so only the two-argument constructor
     * enforces non-null.
     */
    public SignatureElements() {
    }

    public BigInteger getSignatureR() {
        return signatureR;
    }

    public BigInteger getSignatureS() {
        return signatureS;
    }

    public void setSignatureR(BigInteger signatureR) {
        this.signatureR = signatureR;
    }

    public void setSignatureS(BigInteger signatureS) {
        this.signatureS = signatureS;
    }

    /**
     * Constructor with all mandatory parameters
     */
    public SignatureElements(BigInteger signatureR, BigInteger signatureS) {
        // Both checks run before any assignment, so a rejected call never leaves a half-filled
        // object.
        if (signatureR == null) {
            throw new IllegalArgumentException("signatureR must not be null");
        }
        if (signatureS == null) {
            throw new IllegalArgumentException("signatureS must not be null");
        }
        this.signatureR = signatureR;
        this.signatureS = signatureS;
    }
}
