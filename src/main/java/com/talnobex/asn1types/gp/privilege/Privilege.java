/*
 * Privilege describes one well-known privilege, with optional depth parameters, as an APPLICATION
 * 0x1B ASN.1 sequence. The public build methods check depths through DepthParams and then reach
 * the private constructor. That constructor stores both the typed values and their encoded forms.
 * Only privilegeParams and wkPrivilegeID are encoded. wkPrivilege and depthParams are transient
 * copies, and getDepthParams rebuilds and caches depthParams from the bytes when it is missing.
 */
package com.talnobex.asn1types.gp.privilege;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Optional;
import com.velvefen.pcd.util.asn1.ASN1Sequence;
import com.velvefen.pcd.util.asn1.ASN1Tag;
import com.velvefen.pcd.util.asn1.ASN1Transient;
import com.velvefen.pcd.util.asn1.BERDecoder;
import com.talnobex.asn1types.gp.constants.WellKnownPrivilegeIDs;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

@ASN1Sequence
@ASN1Tag(_class = ASN1Class.APPLICATION, value = 0x1B)
public class Privilege extends ASN1Encodable
{
    /**
     * Not encoded, so it is set only by the private two-argument constructor and is null on an
     * instance made by the no-argument one.
     */
    @ASN1Transient
    private WellKnownPrivilegeIDs wkPrivilege;
    @ASN1Transient
    private DepthParams       depthParams;

    /**
     * Holds the encoded DepthParams. It is null when the privilege carries no depth parameters.
     */
    @ASN1Optional private byte[]           privilegeParams;
    /**
     * The encoded privilege identifier, taken from wkPrivilege.getValue().
     */
    private Integer        wkPrivilegeID;

    private Privilege(){}


    /**
     * TEE management takes no depth parameters, so privilegeParams stays null.
     */
    public static Privilege buildTEEManagement() {
        return new Privilege(WellKnownPrivilegeIDs.TEE_MANAGEMENT,null);
    }

    public static Privilege buildSDManagement(final int canConfer,
                                              final int canControl) {
        final DepthParams params = new DepthParams(canConfer,canControl);
        return buildSDManagement(params);
    }

    /**
     * When contolRecursion is true, DepthParams sets the high bit of canControl, which limits
     * canControl to 0 to 127.
     */
    public static Privilege buildSDManagement(final int canConfer,
                                              final int canControl,
                                              final boolean contolRecursion) {
        final DepthParams params = new DepthParams(canConfer,canControl,contolRecursion);
        return buildSDManagement(params);
    }

    public static Privilege buildTAManagement(final int canConfer,
                                              final int canControl) {
        final DepthParams params = new DepthParams(canConfer,canControl);
        return buildTAManagement(params);
    }

    public static Privilege buildSDPersonalization(final int canConfer,
                                              final int canControl) {
        final DepthParams params = new DepthParams(canConfer, canControl);
        return buildSDPersonalization(params);
    }

    public static Privilege buildSDPersonalization(final int canConfer,
                                              final int canControl,
                                              final boolean contolRecursion) {
        final DepthParams params = new DepthParams(canConfer, canControl, contolRecursion);
        return buildSDPersonalization(params);
    }

    public static Privilege buildTAPersonalization(final int canConfer,
                                              final int canControl) {
        final DepthParams params = new DepthParams(canConfer, canControl);
        return new Privilege(WellKnownPrivilegeIDs.TA_PERSONALIZATION,params );
    }

    /**
     * The private DepthParams overloads let the int and recursion variants share a single path to
     * the constructor.
     */
    private static Privilege buildTAManagement(DepthParams params) {
        return new Privilege(WellKnownPrivilegeIDs.TA_MANAGEMENT,params);
    }

    private static Privilege buildSDManagement(DepthParams params) {
        return new Privilege(WellKnownPrivilegeIDs.SD_MANAGEMENT,params);
    }

    private static Privilege buildSDPersonalization(DepthParams params) {
        return new Privilege(WellKnownPrivilegeIDs.SD_PERSONALIZATION,params);
    }

    /**
     * The decoded value is cached in depthParams, so the bytes are parsed at most once. The method
     * returns null when neither field is set, and a malformed byte array surfaces as an
     * IOException from BERDecoder.
     */
    public DepthParams getDepthParams() throws IOException {
        if (depthParams != null) return this.depthParams;
        else if(this.privilegeParams != null)
        {
            final InputStream inputBytes = new ByteArrayInputStream(this.privilegeParams);
            final BERDecoder decoder = new BERDecoder(inputBytes);
            depthParams= decoder.readObject(DepthParams.class);
            return depthParams;
        } else {
            return null;
        }
    }

    public byte[] getPrivilegeParams() {
        return this.privilegeParams;
    }

    public WellKnownPrivilegeIDs getWkPrivilege(){return this.wkPrivilege;}

    /**
     * wkPrivilege must not be null, or getValue throws. The depth parameters are encoded eagerly
     * here, so privilegeParams and depthParams agree from the start.
     */
    private Privilege(WellKnownPrivilegeIDs wkPrivilege, DepthParams depthParameters) {
        this.wkPrivilege =wkPrivilege;
        this.depthParams=depthParameters;
        this.privilegeParams= (depthParameters==null) ? null : depthParameters.toByteArray();
        this.wkPrivilegeID=wkPrivilege.getValue();

    }

}
