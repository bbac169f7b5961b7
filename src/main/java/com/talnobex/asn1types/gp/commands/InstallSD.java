/*
 * Models the command that installs a security domain, encoded as an APPLICATION 74 tagged
 * sequence. The sequence holds optional authority, cryptographic data, identity-verification
 * parameters and force constraints, then the domain's UUID, the target domain's UUID, the initial
 * lifecycle state and the privilege list. Each of the three optional structures is paired with an
 * ASN1NULL placeholder, and the public constructor and the three pair setters keep exactly one
 * side of each pair set. verificationOctets hands the domain UUID to the cryptographic data to
 * build the bytes to verify, so cryptographic data must be set before it is called.
 */
package com.talnobex.asn1types.gp.commands;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1NULL;
import com.velvefen.pcd.util.asn1.ASN1Optional;
import com.velvefen.pcd.util.asn1.ASN1Sequence;
import com.velvefen.pcd.util.asn1.ASN1Tag;
import com.velvefen.pcd.util.asn1.ASN1Transient;
import com.talnobex.asn1types.gp.Authority;
import com.talnobex.asn1types.gp.SDLifecycleState;
import com.talnobex.asn1types.gp.UUID;
import com.talnobex.asn1types.gp.cryptographicdata.installsd.InstallSDCryptographicData;
import com.talnobex.asn1types.gp.privilege.Privilege;
import com.talnobex.asn1types.gp.uuidverificationparameters.UUIDVerificationParameters;
import com.talnobex.asn1types.talnobex.ForceConstraint;

import java.util.List;

@ASN1Sequence
@ASN1Tag(_class = ASN1Class.APPLICATION, value = 74)
public class InstallSD extends ASN1Encodable{

    /**
     * Holds the tag's full two-octet identifier: APPLICATION class (0x40) plus constructed (0x20)
     * plus the high-tag-number marker (0x1F) gives 0x7F, followed by 74 = 0x4A, and 0x7F4A is
     * 32586.
     */
    public static @ASN1Transient long TAG_VALUE = 32586;

    @ASN1Optional
    private Authority authority;

    @ASN1Optional
    private InstallSDCryptographicData cryptographicData;

    @ASN1Optional
    private UUIDVerificationParameters idVerificationParams;

    /**
     * Has no NULL placeholder, unlike the three structures above, so leaving it null just leaves
     * it unset.
     */
    @ASN1Optional
    private Integer forceConstraints = null;

    private UUID sd;

    private UUID targetSD;

    private SDLifecycleState initialState;

    private List<Privilege> privileges;

    // NULL placeholders encoded in place of absent optional values
    @ASN1Optional
    private ASN1NULL nullAuthority;

    @ASN1Optional
    private ASN1NULL nullCryptoData;

    @ASN1Optional
    private ASN1NULL nullIdVerificationParams;

    /**
     * Leaves every member and placeholder null, so neither side of any optional pair is set.
     */
    private InstallSD(){

    }

    public Authority getAuthority() {
        return authority;
    }

    public InstallSDCryptographicData getCryptographicData() {
        return cryptographicData;
    }

    public Integer getForceConstraints() {
        return forceConstraints;
    }

    public UUIDVerificationParameters getIdVerificationParams() {
        return idVerificationParams;
    }

    public SDLifecycleState getInitialState() {
        return initialState;
    }

    public List<Privilege> getPrivileges() {
        return privileges;
    }

    public UUID getSd() {
        return sd;
    }

    public UUID getTargetSD() {
        return targetSD;
    }

    /**
     * Null records absence by creating the placeholder, and a value clears the placeholder, so the
     * pair never holds both.
     */
    public void setAuthority(Authority authority) {
        if (authority == null){
            this.authority = null;
            this.nullAuthority = new ASN1NULL();
        }
        else{
            this.nullAuthority = null;
            this.authority = authority;
        }
    }

    public void setCryptographicData(InstallSDCryptographicData cryptographicData) {
        if (cryptographicData == null){
            this.cryptographicData = null;
            this.nullCryptoData = new ASN1NULL();
        }
        else{
            this.nullCryptoData = null;
            this.cryptographicData = cryptographicData;
        }
    }

    public void setForceConstraints(Integer forceConstraints) {
        this.forceConstraints = forceConstraints;
    }

    /**
     * Combines the given constraint values into one integer through ForceConstraint.asASN,
     * replacing any earlier value.
     */
    public void setForceConstraints(ForceConstraint... constraints) {
        this.forceConstraints = ForceConstraint.asASN(constraints);
    }

    public void setIdVerificationParams(UUIDVerificationParameters idVerificationParams) {
        if (idVerificationParams == null){
            this.idVerificationParams = null;
            this.nullIdVerificationParams = new ASN1NULL();
        }
        else{
            this.nullIdVerificationParams = null;
            this.idVerificationParams = idVerificationParams;
        }
    }

    public void setInitialState(SDLifecycleState initialState) {
        this.initialState = initialState;
    }

    public void setPrivileges(List<Privilege> privileges) {
        this.privileges = privileges;
    }

    public void setSd(UUID sd) {
        this.sd = sd;
    }

    public void setTargetSD(UUID targetSD) {
        this.targetSD = targetSD;
    }

    /**
     * Throws NullPointerException while cryptographic data is null, which is the state the public
     * constructor leaves.
     */
    public byte[] verificationOctets(){
        return cryptographicData.verificationOctets(sd);
    }

    public InstallSD(UUID sd, UUID targetSD, SDLifecycleState initialState, List<Privilege> privileges){
        this.sd = sd;
        this.targetSD = targetSD;
        this.initialState = initialState;
        this.privileges = privileges;

        // Each optional structure starts absent and is represented by its placeholder until a
        // setter supplies a value.
        this.nullAuthority = new ASN1NULL();
        this.nullCryptoData = new ASN1NULL();
        this.nullIdVerificationParams = new ASN1NULL();
    }

}
