/*
 * Binds a token to one command's parameters by hashing them with SHA-256 into a digest and a
 * bitmap that records which elements were hashed. Each command-specific constructor feeds the
 * command's two-byte tag and then its parameters, in a fixed order, into a
 * SHA256ParamsMessageDigest builder. It then passes the resulting algorithm, bitmap and digest to
 * the public three-field constructor. Changing the order of any parameter, or how a null one is
 * handled, changes both the digest and the bitmap.
 */
package com.talnobex.asn1types.gp.tokenConstraints;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Sequence;
import com.velvefen.pcd.util.asn1.ASN1Tag;
import com.velvefen.pcd.util.asn1.ASN1Transient;
import com.velvefen.pcd.util.asn1.Position;
import com.talnobex.asn1types.gp.commands.InstallSD;
import com.talnobex.asn1types.gp.commands.InstallTA;
import com.talnobex.asn1types.gp.commands.LockTA;
import com.talnobex.asn1types.gp.commands.UnblockSD;
import com.talnobex.asn1types.gp.commands.UninstallSD;
import com.talnobex.asn1types.gp.commands.UninstallTA;
import com.talnobex.asn1types.gp.commands.UnlockTA;
import com.talnobex.asn1types.gp.commands.UpdateTA;
import com.talnobex.asn1types.gp.commands.storedata.StoreData;
import com.talnobex.asn1types.gp.constants.Algorithm;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Constraint binding a token to a specific command
 *
 * It ensures that a token can only be used with the command(s) it was
 * emitted for
 */
@ASN1Tag(value = 0, _class = ASN1Class.PRIVATE)
@ASN1Sequence
public class ConstraintTokenParamsDigest extends ASN1Encodable {

    @ASN1Transient
    private static final int UNBLOCK_SD_TAG = 0X1;
    @ASN1Transient
    private static final int UUID_UNBLOCK = 0X2;

    @ASN1Transient
    private static final Logger log = Logger.getLogger(ConstraintTokenParamsDigest.class.getName());
    @ASN1Transient
    private final boolean debug = log.isLoggable(Level.FINEST);

    @ASN1Transient
    private Algorithm algorithm;

    /**
     * Numeric form of algorithm, taken from it in the public constructor; that constructor is the
     * only one that sets algorithm, so getAlgorithm returns null on any instance it did not build.
     */
    @Position(0)
    private Integer algorithmId;

    /**
     * Bit 0x01 marks the tag, and each further digested element sets the next higher bit. A
     * skipped null uses no bit, so the elements after it move down rather than leaving a gap.
     */
    @Position(1)
    private Integer bitmap;

    @Position(2)
    private byte[] digest;

    private ConstraintTokenParamsDigest() {
    }

    public Algorithm getAlgorithm() {
        return algorithm;
    }

    public Integer getBitmap() {
        return bitmap;
    }

    public byte[] getDigest() {
        return digest;
    }

    /**
     * A null algorithm throws NullPointerException here; the digest array is stored as is, and
     * getDigest returns that same reference.
     */
    public ConstraintTokenParamsDigest(final Algorithm algorithm, final Integer bitmap, final byte[] digest) {
        this.algorithm = algorithm;
        this.algorithmId = algorithm.getValue();
        this.bitmap = bitmap;
        this.digest = digest;
    }


    /**
     * Calling digest() completes the builder's hash, so the builder cannot take more elements
     * after this call.
     */
    private ConstraintTokenParamsDigest(SHA256ParamsMessageDigest digest) {
        this(digest.getAlgorithm(), digest.getBitmap(), digest.digest());
    }

    /**
     * Create a token constraint for LockTA command
     */
    public ConstraintTokenParamsDigest(final LockTA lockTA) {
        // Two elements, the tag and the UUID, give bitmap 0x03.
        this(new SHA256ParamsMessageDigest()
                .tagValue(LockTA.TAG_VALUE)
                .param(lockTA.getUuid())
        );
    }

    /**
     * Create a token constraint for UnlockTA command
     */
    public ConstraintTokenParamsDigest(final UnlockTA unlockTA) {
        this(new SHA256ParamsMessageDigest()
                .tagValue(UnlockTA.TAG_VALUE)
                .param(unlockTA.getUuid())
        );
    }

    /**
     * Create a token constraint for UninstallTA command
     */
    public ConstraintTokenParamsDigest(UninstallTA uninstallTA) {
        // tagValue keeps only the low 16 bits of the literal, high byte first; for example, 0x1234
        // becomes the bytes 0x12, 0x34.
        this(new SHA256ParamsMessageDigest()
                .tagValue(32578L)
                .param(uninstallTA.getUuid())
        );
    }

    /**
     * Create a token constraint for the InstallTA command
     */
    public ConstraintTokenParamsDigest(final InstallTA installTA) {
        // Seven elements are always digested, because paramOrNull hashes an ASN.1 NULL for a
        // missing value, which gives bitmap 0x7F.
        this(new SHA256ParamsMessageDigest()
                .tagValue(InstallTA.TAG_VALUE)
                .param(installTA.getTa())
                .param(installTA.getTargetSD())
                .param(installTA.getInitialState())
                .param(installTA.getApplicationFile())

                        // Optional parameters
                .paramOrNull(installTA.getEncryptionParams())
                .paramOrNull(installTA.getIdVerificationParams())

        );
    }

    /**
     * Create a token constraint for UpdateTA command
     */
    public ConstraintTokenParamsDigest(final UpdateTA updateTA) {
        // Six elements are always digested, which gives bitmap 0x3F.
        this(new SHA256ParamsMessageDigest()
                .tagValue(UpdateTA.TAG_VALUE)
                .param(updateTA.getTa())
                .param(updateTA.getInitialState())
                .param(updateTA.getApplicationFile())

                        // Optional parameters
                .paramOrNull(updateTA.getEncryptionParams())
                .paramOrNull(updateTA.getIdVerificationParams())
        );
    }

    /**
     * Create a token constraint for InstallSD command
     */
    public ConstraintTokenParamsDigest(final InstallSD installSD) {
        // Eight elements give bitmap 0xFF; a non-null forceConstraints adds bit 0x100, making
        // 0x1FF, while a null one is left out entirely.
        this(new SHA256ParamsMessageDigest()
                .tagValue(InstallSD.TAG_VALUE)
                .param(installSD.getSd())
                .paramOrNull(installSD.getTargetSD())
                .param(installSD.getInitialState())
                .param(installSD.getPrivileges())

                        // Optional parameters
                .paramOrNull(installSD.getAuthority())
                .paramOrNull(installSD.getCryptographicData())
                .paramOrNull(installSD.getIdVerificationParams())
                .paramSkipNull(installSD.getForceConstraints())
        );
    }

    /**
     * Create a token constraint for UninstallSD command
     */
    public ConstraintTokenParamsDigest(final UninstallSD uninstallSD) {
        this(new SHA256ParamsMessageDigest()
                .tagValue(UninstallSD.TAG_VALUE)
                .param(uninstallSD.getUuid())
        );
    }

    /**
     * Create a token constraint for UnblockSD command
     */
    public ConstraintTokenParamsDigest(final UnblockSD unblockSD) {
        this(new SHA256ParamsMessageDigest()
                .tagValue(UnblockSD.TAG_VALUE)
                .param(unblockSD.getUuid())
        );
    }

    /**
     * Create a token constraint for StoreData command
     */
    public ConstraintTokenParamsDigest(final StoreData storeData) {

        // The tag, taOrSd and decryptionParams fill bits 0x07, and cipheredText is digested as the
        // SHA-256 of its DER encoding. If only one of cipheredText or clearText is present, it
        // takes bit 0x08, giving 0x0F; if both are present, clearText takes 0x10, giving 0x1F.
        this(new SHA256ParamsMessageDigest()
                .tagValue(32597L)
                .param(storeData.getTaOrSd())
                .paramOrNull(storeData.getDecryptionParams())
                .hashedParamSkipNull(storeData.getCipheredText())
                .paramSkipNull(storeData.getClearText())
        );


        // These checks run only after the digest is built, because the this(...) call must come
        // first in a constructor; a command missing both texts is rejected, but one with both is
        // not.
        if (storeData.getCipheredText() == null && storeData.getClearText() == null) {
            throw new IllegalStateException("Store data command must contain either cipheredText or clearText");
        }

        // Ciphered content needs real decryption parameters, since a missing value would only have
        // been digested as an ASN.1 NULL placeholder.
        if (storeData.getCipheredText() != null &&
                storeData.getDecryptionParams() == null) {
            throw new IllegalStateException("Store data with cipheredText must have decryption params");
        }

    }
}
