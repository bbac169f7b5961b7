/*
 * Turns a list of DER certificate byte arrays into one DER-encoded PKCS#7 certificate chain. Each
 * certificate is wrapped unchanged, then the list is nested in the chain, inner sequence,
 * context-0 and outer sequence objects, and the outermost one is encoded.
 */
package com.talnobex.components.thpagent.agent;

import com.velvefen.pcd.util.asn1.AlreadyEncoded;
import com.talnobex.asn1types.pkcs7certchain.PKCS7CertChain;
import com.talnobex.asn1types.pkcs7certchain.PKCS7CertChainOuterContext0;
import com.talnobex.asn1types.pkcs7certchain.PKCS7CertChainOuterSequence;
import com.talnobex.asn1types.pkcs7certchain.PKCS7InnerSequence;

import java.util.ArrayList;
import java.util.List;

final class PEM2PKCS7Converter {
    public PEM2PKCS7Converter() {
        //empty
    }

    /**
     *
     * @param decodedPemCertChain List of byte arrays holding the certificates decoded from PEM.
     * @return the DER encoded PKCS#7 certificate chain
     */
    public byte[] toDERencodedPKCS7(List<byte[]> decodedPemCertChain)
    {
        // Only null is rejected; an empty list passes this check.
        if (decodedPemCertChain == null) {
            throw new IllegalArgumentException("the PEM certificate chain cannot be null");
        }

        ArrayList<AlreadyEncoded> derCertChain=new ArrayList<>(decodedPemCertChain.size());

        for (byte[] cert : decodedPemCertChain) {
            // Wrapping happens in list order, so the chain keeps the input certificate order.
            derCertChain.add(new AlreadyEncoded(cert));
        }

        PKCS7CertChain pkcs7CertChain = new PKCS7CertChain(derCertChain);
        PKCS7InnerSequence pkcs7InnerSequence = new PKCS7InnerSequence(pkcs7CertChain);
        PKCS7CertChainOuterContext0 pkcs7CertChainOuterContext0 = new PKCS7CertChainOuterContext0(pkcs7InnerSequence);
        PKCS7CertChainOuterSequence pkcs7CertChainOuterSequence = new PKCS7CertChainOuterSequence(
                pkcs7CertChainOuterContext0);

        // Encoding the outermost object yields the whole nested structure.
        return pkcs7CertChainOuterSequence.toByteArray();
    }
}
