package com.talnobex.asn1types.pkcs7certchain;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Sequence;
import com.velvefen.pcd.util.asn1.ASN1Tag;

/**
 * The content of the ContentInfo: [0] EXPLICIT, a constructed [0] around the SignedData.
 */
@ASN1Sequence
@ASN1Tag(_class = ASN1Class.CONTEXT, value = 0)
public class PKCS7CertChainOuterContext0 extends ASN1Encodable {

    private PKCS7InnerSequence signedData;

    public PKCS7CertChainOuterContext0(PKCS7InnerSequence signedData) {
        this.signedData = signedData;
    }
}
