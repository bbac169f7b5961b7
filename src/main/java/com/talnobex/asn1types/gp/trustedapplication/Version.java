/*
 * Carries a version packed into one int under PRIVATE tag 0x20. The major part comes from the high
 * 16 bits and the minor part from the low 16 bits, each computed on first request and then cached,
 * as is the dotted string built from them. Only encodedVersion is encoded; the derived fields are
 * transient.
 */
package com.talnobex.asn1types.gp.trustedapplication;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Tag;
import com.velvefen.pcd.util.asn1.ASN1Transient;
import com.velvefen.pcd.util.asn1.ASN1Type;

@ASN1Tag(_class = ASN1Class.PRIVATE, value = 0x20)
@ASN1Type
public class Version extends ASN1Encodable {

    private Integer encodedVersion;

    @ASN1Transient
    private Integer majorVersion;

    @ASN1Transient
    private Integer minorVersion;

    @ASN1Transient
    private String humanReadableVersion;


    public Version(int version) {
        encodedVersion = version;
    }

    private Version() {
    }

    public Integer getEncodedVersion() {
        return encodedVersion;
    }

    public Integer getMajorVersion() {
        if (null == majorVersion) {
            // The unsigned shift keeps a negative packed value in range: 0x00020005 gives major 2,
            // and -1 gives 65535.
            majorVersion = encodedVersion >>> 16;
        }
        return majorVersion;
    }

    public Integer getMinorVersion() {
        if (null == minorVersion) {
            minorVersion = encodedVersion & 0xFFFF;
        }

        return minorVersion;
    }

    /**
     * Replaces the cached major without touching encodedVersion, and has no effect on toString
     * once the string has been cached.
     */
    public void setMajorVersion(Integer majorVersion) {
        this.majorVersion = majorVersion;
    }

    public void setMinorVersion(Integer minorVersion) {
        this.minorVersion = minorVersion;
    }

    @Override
    public String toString() {
        if (null == humanReadableVersion) {
            humanReadableVersion = getMajorVersion().toString() + "." + getMinorVersion().toString();
        }

        return humanReadableVersion;
    }
}
