package com.talnobex.asn1types.gp.securitycontainer;

import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.Position;

/**
 * Common head of the typed security containers: the version, which precedes the content that each
 * subclass declares.
 */
public class SecurityContainer extends ASN1Encodable {

    @Position(0)
    private Integer version;

    protected SecurityContainer() {
    }

    public Integer getVersion() {
        return version;
    }
}
