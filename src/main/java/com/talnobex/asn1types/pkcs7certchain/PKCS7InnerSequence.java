package com.talnobex.asn1types.pkcs7certchain;

import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Oid;
import com.velvefen.pcd.util.asn1.ASN1Sequence;
import com.velvefen.pcd.util.asn1.ASN1TagValue;
import com.velvefen.pcd.util.asn1.EmptyTag;
import com.velvefen.pcd.util.asn1.Position;

/**
 * A certificates-only SignedData (PKCS #7): version 1, no digest algorithm, empty data content,
 * the certificates, and no signer.
 */
@ASN1Sequence
public class PKCS7InnerSequence extends ASN1Encodable {

    @ASN1Sequence
    static class DataContentInfo {
        private ASN1Oid contentType = ASN1Oid.pkcs.dot(7).dot(1);
    }

    @Position(0)
    private Integer version = 1;

    @Position(1)
    private EmptyTag digestAlgorithms = new EmptyTag(ASN1TagValue.UNIVERSAL(17), true);

    @Position(2)
    private DataContentInfo contentInfo = new DataContentInfo();

    @Position(3)
    private PKCS7CertChain certificates;

    @Position(4)
    private EmptyTag signerInfos = new EmptyTag(ASN1TagValue.UNIVERSAL(17), true);

    public PKCS7InnerSequence(PKCS7CertChain certificates) {
        this.certificates = certificates;
    }
}
