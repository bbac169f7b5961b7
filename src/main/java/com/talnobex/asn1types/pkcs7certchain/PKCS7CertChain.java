package com.talnobex.asn1types.pkcs7certchain;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Tag;
import com.velvefen.pcd.util.asn1.ASN1Type;
import com.velvefen.pcd.util.asn1.AlreadyEncoded;

import java.util.List;

/**
 * The certificates of a SignedData: [0] IMPLICIT SET OF Certificate, each certificate kept as
 * its own DER encoding.
 */
@ASN1Type
@ASN1Tag(_class = ASN1Class.CONTEXT, value = 0)
public class PKCS7CertChain extends ASN1Encodable {

    private List<AlreadyEncoded> certificates;

    public PKCS7CertChain(List<AlreadyEncoded> certificates) {
        this.certificates = certificates;
    }
}
