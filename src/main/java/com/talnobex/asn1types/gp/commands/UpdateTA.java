/*
 * Models the command that updates a trusted application, encoded as an APPLICATION 67 tagged
 * sequence shaped like the install command but without a target domain. It holds optional
 * encryption and identity-verification parameters, the application's UUID, its lifecycle state and
 * the new application file. The optional structures pair with ASN1NULL placeholders, which the
 * constructor sets and the pair setters swap with values. verificationOctets produces the UUID
 * octets followed by the DER-encoded file.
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
@ASN1Tag(_class = ASN1Class.APPLICATION, value = 67)
public class UpdateTA extends ASN1Encodable {

    /**
     * Holds the tag's two identifier octets, 0x7F then 67 = 0x43, read as 32579.
     */
    public static @ASN1Transient
    long TAG_VALUE = 32579;

    @ASN1Optional
    private KeyRefParameters encryptionParams;

    @ASN1Optional
    private UUIDVerificationParameters idVerificationParams;

    private UUID ta;

    private TALifecycleState initialState;

    private byte[] applicationFile;

    // NULL placeholders encoded in place of absent optional values
    @ASN1Optional
    private ASN1NULL nullEncryptionParams;

    @ASN1Optional
    private ASN1NULL nullIdVerificationParams;

    /**
     * Leaves all values and placeholders null.
     */
    private UpdateTA() {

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

    public void setApplicationFile(byte[] applicationFile) {
        this.applicationFile = applicationFile;
    }

    /**
     * Null marks the member absent by creating the placeholder, and a value drops the placeholder,
     * so the two are never both set.
     */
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

    public void setInitialState(TALifecycleState initialState) {
        this.initialState = initialState;
    }

    public void setTa(UUID ta) {
        this.ta = ta;
    }

    /**
     * Needs ta and applicationFile to be set. With a 16-octet UUID and a 40-byte encoded file, the
     * exact-size buffer holds 56 bytes, UUID first.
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

    public UpdateTA(UUID ta, TALifecycleState initialState, byte[] applicationFile) {
        this.ta = ta;
        this.initialState = initialState;
        this.applicationFile = applicationFile;
        // Both optional structures start absent, each represented by its placeholder.
        this.nullEncryptionParams = new ASN1NULL();
        this.nullIdVerificationParams = new ASN1NULL();
    }
}
