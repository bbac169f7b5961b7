package com.talnobex.asn1types.pkcs7certchain;

import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Oid;
import com.velvefen.pcd.util.asn1.ASN1Sequence;
import com.velvefen.pcd.util.asn1.Position;

/**
 * The ContentInfo of a PKCS #7 certificate chain: the signedData type and its content.
 */
@ASN1Sequence
public class PKCS7CertChainOuterSequence extends ASN1Encodable {

    @Position(0)
    private ASN1Oid contentType = ASN1Oid.pkcs.dot(7).dot(2);

    @Position(1)
    private PKCS7CertChainOuterContext0 content;

    public PKCS7CertChainOuterSequence(PKCS7CertChainOuterContext0 content) {
        this.content = content;
    }
}
