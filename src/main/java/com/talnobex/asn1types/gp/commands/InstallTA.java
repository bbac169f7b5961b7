/*
 * Models the command that installs a trusted application, encoded as an APPLICATION 65 tagged
 * sequence. The sequence holds optional encryption key parameters and identity-verification
 * parameters, then the application's UUID, its target security domain, its initial lifecycle state
 * and the application file bytes. Each optional structure has an ASN1NULL placeholder: the public
 * constructor marks both absent, and the pair setters switch between value and placeholder.
 * verificationOctets joins the UUID octets and the DER-encoded file into one array.
 */
package com.talnobex.asn1types.gp.commands;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1NULL;
import com.velvefen.pcd.util.asn1.ASN1Optional;
import com.velvefen.pcd.util.asn1.ASN1Sequence;
import com.velvefen.pcd.util.asn1.ASN1Tag;
import com.velvefen.pcd.util.asn1.ASN1Transient;
import com.velvefen.pcd.util.asn1.DEREncoder;
import com.talnobex.asn1types.gp.KeyRefParameters;
import com.talnobex.asn1types.gp.TALifecycleState;
import com.talnobex.asn1types.gp.UUID;
import com.talnobex.asn1types.gp.uuidverificationparameters.UUIDVerificationParameters;

import java.nio.ByteBuffer;

@ASN1Sequence
@ASN1Tag(_class = ASN1Class.APPLICATION, value = 65)
public class InstallTA extends ASN1Encodable {

    /**
     * Holds the tag's two identifier octets: 0x7F for APPLICATION, constructed and high tag
     * number, then 65 = 0x41, giving 0x7F41 = 32577.
     */
    public static @ASN1Transient long TAG_VALUE = 32577;

    @ASN1Optional
    private KeyRefParameters encryptionParams;

    @ASN1Optional
    private UUIDVerificationParameters idVerificationParams;

    private UUID ta;

    private UUID targetSD;

    private TALifecycleState initialState;

    private byte[] applicationFile;

    // NULL placeholders encoded in place of absent optional values
    @ASN1Optional
    private ASN1NULL nullEncryptionParams;

    @ASN1Optional
    private ASN1NULL nullIdVerificationParams;

    /**
     * Leaves both placeholders null as well as both optional values.
     */
    private InstallTA() {
    }

    public byte[] getApplicationFile() {
        return applicationFile;
    }

    public KeyRefParameters getEncryptionParams() {
        return encryptionParams;
    }

    public UUIDVerificationParameters getIdVerificationParams() {
        return idVerificationParams;
    }

    public TALifecycleState getInitialState() {
        return initialState;
    }

    public UUID getTa() {
        return ta;
    }

    public UUID getTargetSD() {
        return targetSD;
    }

    /**
     * Returns this for chaining, as setInitialState and the two placeholder setters also do.
     */
    public InstallTA setApplicationFile(byte[] applicationFile) {
        this.applicationFile = applicationFile;
        return this;
    }

    public void setEncryptionParams(KeyRefParameters encryptionParams) {
        if (encryptionParams == null) {
            this.encryptionParams = null;
            this.nullEncryptionParams = new ASN1NULL();
        } else {
            this.nullEncryptionParams = null;
            this.encryptionParams = encryptionParams;
        }
    }

    public void setIdVerificationParams(UUIDVerificationParameters idVerificationParams) {
        if (idVerificationParams == null) {
            this.idVerificationParams = null;
            this.nullIdVerificationParams = new ASN1NULL();
        } else {
            this.nullIdVerificationParams = null;
            this.idVerificationParams = idVerificationParams;
        }
    }

    public InstallTA setInitialState(TALifecycleState initialState) {
        this.initialState = initialState;
        return this;
    }

    /**
     * Sets the placeholder directly without touching encryptionParams, so the caller decides
     * whether the value, the placeholder or both are set.
     */
    public InstallTA setNullEncryptionParams(ASN1NULL nullEncryptionParams) {
        this.nullEncryptionParams = nullEncryptionParams;
        return this;
    }

    public InstallTA setNullIdVerificationParams(ASN1NULL nullIdVerificationParams) {
        this.nullIdVerificationParams = nullIdVerificationParams;
        return this;
    }

    /**
     * Needs ta and applicationFile to be set, and a null ta throws NullPointerException. The
     * buffer is sized to the exact sum: if the UUID yields 16 octets and the encoded file 104, the
     * two puts fill all 120 bytes and array() returns them with nothing spare.
     */
    public byte[] verificationOctets() {
        byte[] taUuidOctets = this.ta.getValueOctets();
        byte[] DEREncodedApplication = DEREncoder.getDEREncoded(applicationFile);
        ByteBuffer buffer = ByteBuffer.allocate(taUuidOctets.length + DEREncodedApplication.length);

        return buffer
                .put(taUuidOctets)
                .put(DEREncodedApplication)
                .array();
    }

    public InstallTA(UUID ta, UUID targetSD, TALifecycleState initialState, byte[] applicationFile) {
        this.ta = ta;
        this.targetSD = targetSD;
        this.initialState = initialState;
        this.applicationFile = applicationFile;
        this.nullEncryptionParams = new ASN1NULL();
        this.nullIdVerificationParams = new ASN1NULL();
    }
}
