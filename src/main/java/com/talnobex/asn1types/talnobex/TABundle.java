package com.talnobex.asn1types.talnobex;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Optional;
import com.velvefen.pcd.util.asn1.ASN1Sequence;
import com.velvefen.pcd.util.asn1.ASN1Tag;
import com.velvefen.pcd.util.asn1.Position;
import com.velvefen.pcd.util.asn1.universaltags.ObjectIdentifier;

/**
 * What ships with a trusted application: the packaged commands that define, install, lock, update
 * and uninstall it and its security domains, and the keys of its binary, each kept as the content
 * octets of one element. The optional members carry context tags, so that any of them may be left
 * out.
 */
@ASN1Sequence
public class TABundle extends ASN1Encodable {

    @Position(0)
    private ObjectIdentifier l1SDDefinition;

    @Position(1)
    private ObjectIdentifier l2SDDefinition;

    @Position(2)
    private ObjectIdentifier taDefinition;

    @Position(3)
    private ObjectIdentifier taVersion;

    @Position(4)
    private ObjectIdentifier l1InstallSD;

    @Position(5)
    private ObjectIdentifier l2InstallSD;

    @Position(6)
    private ObjectIdentifier installTA;

    @ASN1Optional
    @ASN1Tag(_class = ASN1Class.CONTEXT, value = 0)
    @Position(7)
    private ObjectIdentifier lockTA;

    @ASN1Optional
    @ASN1Tag(_class = ASN1Class.CONTEXT, value = 1)
    @Position(8)
    private ObjectIdentifier uninstallTA;

    @ASN1Optional
    @ASN1Tag(_class = ASN1Class.CONTEXT, value = 2)
    @Position(9)
    private ObjectIdentifier updateTA;

    /** Always present; a key of any length but 512 bytes stands for an unencrypted TA binary. */
    @Position(10)
    private ObjectIdentifier encryptedDecryptionKey;

    @ASN1Optional
    @ASN1Tag(_class = ASN1Class.CONTEXT, value = 3)
    @Position(11)
    private ObjectIdentifier storePersoKey;

    private TABundle() {
    }

    public ObjectIdentifier getL1SDDefinition() {
        return l1SDDefinition;
    }

    public ObjectIdentifier getL2SDDefinition() {
        return l2SDDefinition;
    }

    public ObjectIdentifier getTaDefinition() {
        return taDefinition;
    }

    public ObjectIdentifier getTaVersion() {
        return taVersion;
    }

    public ObjectIdentifier getL1InstallSD() {
        return l1InstallSD;
    }

    public ObjectIdentifier getL2InstallSD() {
        return l2InstallSD;
    }

    public ObjectIdentifier getInstallTA() {
        return installTA;
    }

    public ObjectIdentifier getLockTA() {
        return lockTA;
    }

    public ObjectIdentifier getUninstallTA() {
        return uninstallTA;
    }

    public ObjectIdentifier getUpdateTA() {
        return updateTA;
    }

    public ObjectIdentifier getEncryptedDecryptionKey() {
        return encryptedDecryptionKey;
    }

    public ObjectIdentifier getStorePersoKey() {
        return storePersoKey;
    }
}
