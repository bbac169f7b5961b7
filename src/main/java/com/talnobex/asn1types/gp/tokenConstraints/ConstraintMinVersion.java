package com.talnobex.asn1types.gp.tokenConstraints;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Tag;
import com.velvefen.pcd.util.asn1.ASN1Type;

/**
 * Minimum Trusted Application version that can be operated on by a token
 *
 * @see ConstraintMaxVersion
 */
@ASN1Type
@ASN1Tag(value = 3, _class = ASN1Class.PRIVATE)
public class ConstraintMinVersion extends ASN1Encodable {

    private Long version;

    /**
     * Not called in this class. An instance made through it returns null from getVersion.
     */
    private ConstraintMinVersion() {
    }

    public Long getVersion() {
        return version;
    }

    /**
     * The boxed Long is stored unchecked, so null is kept.
     */
    public ConstraintMinVersion(Long version) {
        this.version = version;
    }

}
