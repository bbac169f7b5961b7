/*
 * Models one trusted application as an ASN.1 sequence with APPLICATION tag 0x14, whose five fields
 * are ordered by their Position annotations: the application's UUID, the UUID of its parent SD,
 * its lifecycle state, a printable version string and a Version holding the packed numeric form.
 * The class only stores values; nothing here checks that the string and the packed version agree,
 * or that any field is non-null.
 */
package com.talnobex.asn1types.gp.trustedapplication;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Sequence;
import com.velvefen.pcd.util.asn1.ASN1Tag;
import com.velvefen.pcd.util.asn1.Position;
import com.velvefen.pcd.util.asn1.universaltags.PrintableString;
import com.talnobex.asn1types.gp.TALifecycleState;
import com.talnobex.asn1types.gp.UUID;

@ASN1Tag(_class = ASN1Class.APPLICATION, value = 0x14)
@ASN1Sequence
public class TrustedApplication extends ASN1Encodable {

    @Position(0)
    private UUID id;

    @Position(1)
    private UUID parentSD;

    @Position(2)
    private TALifecycleState taState;

    @Position(3)
    private PrintableString version;

    /**
     * Kept beside the printable string and not derived from it: a Version built from 0x00010002
     * prints as 1.2, and any matching string must be supplied and updated by the caller.
     */
    @Position(4)
    private Version encodedVersion;


    public TrustedApplication(UUID id, UUID parentSD, TALifecycleState taState, PrintableString version, Version encodedVersion) {
        this.id = id;
        this.parentSD = parentSD;
        this.taState = taState;
        this.version = version;
        this.encodedVersion = encodedVersion;
    }

    private TrustedApplication() {
    }

    public Version getEncodedVersion() {
        return encodedVersion;
    }

    public UUID getId() {
        return id;
    }

    public UUID getParentSD() {
        return parentSD;
    }

    public TALifecycleState getTaState() {
        return taState;
    }

    public PrintableString getVersion() {
        return version;
    }

    public void setEncodedVersion(Version encodedVersion) {
        this.encodedVersion = encodedVersion;
    }

    public void setId(UUID id) {
        this.id = id;
    }

    public void setParentSD(UUID parentSD) {
        this.parentSD = parentSD;
    }

    public void setTaState(TALifecycleState taState) {
        this.taState = taState;
    }

    public void setVersion(PrintableString version) {
        this.version = version;
    }

}
