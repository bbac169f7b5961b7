package com.talnobex.asn1types.gp.tokenConstraints;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Tag;
import com.velvefen.pcd.util.asn1.ASN1Type;

/**
 * Maximum Trusted Application version that can be operated on by a token
 *
 * @see ConstraintMinVersion
 */
@ASN1Type
@ASN1Tag(value = 4, _class = ASN1Class.PRIVATE)
public class ConstraintMaxVersion extends ASN1Encodable {

    private Long maxVersion;

    /**
     * Not called in this class. An instance made through it returns null from getMaxVersion.
     */
    private ConstraintMaxVersion() {
    }

    public Long getMaxVersion() {
        return maxVersion;
    }

    /**
     * The boxed Long is stored unchecked, so null is kept.
     */
    public ConstraintMaxVersion(Long maxversion) {
        this.maxVersion = maxversion;
    }

}
