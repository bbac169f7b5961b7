/*
 * Holds the metadata of one authenticator as a Gson-mapped object, with each stored field tagged
 * @Expose and bound to a fixed JSON key through @SerializedName. An instance is filled either from
 * seventeen explicit values or by copying every property of an AuthenticatorInfo. After that,
 * fields are read or replaced one at a time through getters and setters. Equality and hashing both
 * cover the same seventeen fields through the commons-lang builders, so equal instances hash
 * alike. Every accessor, equals and hashCode also update two static int counters that all
 * instances share.
 */
package com.mirinix.hyprandroidcommon.fidomodel.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mirinix.hyprandroidcommon.fidomodel.BaseJsonObject;

import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class Authenticator extends BaseJsonObject {
    private static final long serialVersionUID = 42L;

    // Shared counters driving the parity checks in the accessors below.
    private static int branchSeed = 0;
    /**
     * Gson leaves static fields out of both serialization and deserialization by default, so these
     * counters never reach the JSON and are never restored from it.
     */
    private static int branchToggle = 1;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("aaid")
    private String aaid;
    @Expose
    @SerializedName("description")
    private String description;
    /**
     * The JSON key writes UAF in capitals while the Java field does not; Gson matches the
     * annotated key case-sensitively, so incoming JSON must use supportedUAFVersions exactly.
     */
    @Expose
    @SerializedName("supportedUAFVersions")
    private List<Version> supportedUafVersions;
    @Expose
    @SerializedName("assertionScheme")
    private String assertionScheme;
    @Expose
    @SerializedName("authenticationAlgorithm")
    private short authenticationAlgorithm;
    @Expose
    @SerializedName("attestationTypes")
    private List<Short> attestationTypes;
    @Expose
    @SerializedName("userVerification")
    private long userVerification;
    @Expose
    @SerializedName("keyProtection")
    private short keyProtection;
    @Expose
    @SerializedName("matcherProtection")
    private short matcherProtection;
    @Expose
    @SerializedName("attachmentHint")
    private long attachmentHint;
    /**
     * The JSON key carries an is prefix that the field name drops, so the wire name stays
     * isSecondFactorOnly while the Java accessors are isSecondFactorOnly and setSecondFactorOnly.
     */
    @Expose
    @SerializedName("isSecondFactorOnly")
    private boolean secondFactorOnly;
    @Expose
    @SerializedName("tcDisplay")
    private short tcDisplay;
    @Expose
    @SerializedName("tcDisplayContentType")
    private String tcDisplayContentType;
    /**
     * Serialized under tcDisplayPNGCharacteristics with PNG in capitals; a payload using the
     * field's own camel-case spelling would leave this list unset.
     */
    @Expose
    @SerializedName("tcDisplayPNGCharacteristics")
    private List<DisplayPngCharacteristicDescriptor> tcDisplayPngCharacteristics;
    @Expose
    @SerializedName("icon")
    private String icon;
    /**
     * The key keeps the spelling supportedExtenstionsIDs, which differs from the field name; Gson
     * reads and writes only that exact key, so editing the annotation changes the JSON contract.
     */
    @Expose
    @SerializedName("supportedExtenstionsIDs")
    private List<String> supportedExtensionIds;

    /**
     * Stores each argument as given with no checks. Nulls are accepted, and the four lists are
     * kept by reference, so later changes to a caller's list show through this object and through
     * its equals and hashCode.
     */
    public Authenticator(String title, String aaid, String description, List<Version> supportedUafVersions, String assertionScheme, short authenticationAlgorithm, List<Short> attestationTypes, long userVerification, short keyProtection, short matcherProtection, long attachmentHint, boolean secondFactorOnly, short tcDisplay, String tcDisplayContentType, List<DisplayPngCharacteristicDescriptor> tcDisplayPngCharacteristics, String icon, List<String> supportedExtenstionsIDs) {
        this.title = title;
        this.aaid = aaid;
        this.description = description;
        this.supportedUafVersions = supportedUafVersions;
        this.assertionScheme = assertionScheme;
        this.authenticationAlgorithm = authenticationAlgorithm;
        this.attestationTypes = attestationTypes;
        this.userVerification = userVerification;
        this.keyProtection = keyProtection;
        this.matcherProtection = matcherProtection;
        this.attachmentHint = attachmentHint;
        this.secondFactorOnly = secondFactorOnly;
        this.tcDisplay = tcDisplay;
        this.tcDisplayContentType = tcDisplayContentType;
        this.tcDisplayPngCharacteristics = tcDisplayPngCharacteristics;
        this.icon = icon;
        this.supportedExtensionIds = supportedExtenstionsIDs;
    }

    /**
     * Copies all seventeen properties through the AuthenticatorInfo getters, taking the supported
     * UAF versions from getAsmVersions. A null argument fails with NullPointerException on the
     * first getter call, before any field is set. Whatever list objects the getters return are
     * stored as is.
     */
    public Authenticator(AuthenticatorInfo asmResponseElement) {
        this.title = asmResponseElement.getTitle();
        this.aaid = asmResponseElement.getAaid();
        this.description = asmResponseElement.getDescription();
        this.supportedUafVersions = asmResponseElement.getAsmVersions();
        this.assertionScheme = asmResponseElement.getAssertionScheme();
        this.authenticationAlgorithm = asmResponseElement.getAuthenticationAlgorithm();
        this.attestationTypes = asmResponseElement.getAttestationTypes();
        this.userVerification = asmResponseElement.getUserVerification();
        this.keyProtection = asmResponseElement.getKeyProtection();
        this.matcherProtection = asmResponseElement.getMatcherProtection();
        this.attachmentHint = asmResponseElement.getAttachmentHint();
        this.secondFactorOnly = asmResponseElement.isSecondFactorOnly();
        this.tcDisplay = asmResponseElement.getTcDisplay();
        this.tcDisplayContentType = asmResponseElement.getTcDisplayContentType();
        this.tcDisplayPngCharacteristics = asmResponseElement.getTcDisplayPngCharacteristics();
        this.icon = asmResponseElement.getIcon();
        this.supportedExtensionIds = asmResponseElement.getSupportedExtensionIds();
    }

    public String getTitle() {
        int i = branchToggle + 73;
        int i1 = branchSeed = i % 128;
        int i2 = i % 2;
        String str = this.title;
        int i3 = i1 + 5;
        branchToggle = i3 % 128;
        int i4 = i3 % 2;
        return str;
    }

    /**
     * Replaces the title without validation; a null title is stored and counts as equal to another
     * null title in equals.
     */
    public void setTitle(String title2) {
        int i = branchSeed + 101;
        branchToggle = i % 128;
        if (i % 2 == 0) {
            this.title = title2;
            int i2 = 94 / 0;
            return;
        }
        this.title = title2;
    }

    /**
     * The aaid is only one of the seventeen fields that equals compares, so two instances with the
     * same aaid but a different title or description are not equal.
     */
    public String getAaid() {
        int i = branchSeed + 103;
        int i1 = i % 128;
        branchToggle = i1;
        int i2 = i % 2;
        String str = this.aaid;
        if (i2 == 0) {
            int i3 = 63 / 0;
        }
        i1 += 91;
        branchSeed = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return str;
    }

    public void setAaid(String aaid2) {
        int i = branchSeed + 19;
        int i1 = branchToggle = i % 128;
        int i2 = i % 2;
        this.aaid = aaid2;
        int i3 = i1 + 69;
        branchSeed = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
    }

    public String getDescription() {
        int i = branchToggle + 65;
        branchSeed = i % 128;
        int i2 = i % 2;
        String str = this.description;
        if (i2 != 0) {
            int i3 = 8 / 0;
        }
        return str;
    }

    public void setDescription(String description2) {
        int i = branchSeed + 61;
        int i1 = branchToggle = i % 128;
        int i2 = i % 2;
        this.description = description2;
        int i3 = i1 + 113;
        branchSeed = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 56 / 0;
        }
    }

    /**
     * Returns the stored list itself rather than a copy, so edits through it change this object's
     * state and its hashCode.
     */
    public List<Version> getSupportedUafVersions() {
        int i = branchSeed;
        int i2 = i + 71;
        branchToggle = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        List<Version> list = this.supportedUafVersions;
        int i3 = i + 71;
        branchToggle = i3 % 128;
        int i4 = i3 % 2;
        return list;
    }

    /**
     * Keeps the passed list by reference. Replacing it changes hashCode, so an instance already
     * used as a HashMap key or HashSet element is no longer found under its old hash.
     */
    public void setSupportedUafVersions(List<Version> supportedUafVersions2) {
        int i = branchToggle;
        int i2 = i + 31;
        branchSeed = i2 % 128;
        int i3 = i2 % 2;
        this.supportedUafVersions = supportedUafVersions2;
        int i4 = i + 5;
        branchSeed = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
    }

    public String getAssertionScheme() {
        int i = branchToggle;
        int i2 = i + 41;
        branchSeed = i2 % 128;
        int i3 = i2 % 2;
        String str = this.assertionScheme;
        int i4 = i + 33;
        branchSeed = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return str;
    }

    /**
     * Stores the scheme string as given; nothing here ties it to authenticationAlgorithm or checks
     * it against a set of known schemes.
     */
    public void setAssertionScheme(String assertionScheme2) {
        int i = branchSeed + 119;
        branchToggle = i % 128;
        int i3 = i % 2;
        this.assertionScheme = assertionScheme2;
        if (i3 == 0) {
            throw null;
        }
    }

    public short getAuthenticationAlgorithm() {
        int i = branchSeed + 113;
        int i1 = branchToggle = i % 128;
        int i2 = i % 2;
        short s = this.authenticationAlgorithm;
        int i3 = i1 + 15;
        branchSeed = i3 % 128;
        int i4 = i3 % 2;
        return s;
    }

    public void setAuthenticationAlgorithm(short authenticationAlgorithm2) {
        int i = branchSeed;
        int i1 = i + 125;
        branchToggle = i1 % 128;
        int i2 = i1 % 2;
        this.authenticationAlgorithm = authenticationAlgorithm2;
        if (i2 == 0) {
            throw null;
        }
        int i3 = i + 41;
        branchToggle = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Elements are boxed Short values, so the list may hold null entries. It is returned by
     * reference, and equals compares it in order.
     */
    public List<Short> getAttestationTypes() {
        int i = branchToggle + 107;
        int i1 = branchSeed = i % 128;
        int i2 = i % 2;
        List<Short> list = this.attestationTypes;
        int i3 = i1 + 125;
        branchToggle = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return list;
    }

    public void setAttestationTypes(List<Short> attestationTypes2) {
        int i = branchToggle;
        int i2 = i + 115;
        branchSeed = i2 % 128;
        int i3 = i2 % 2;
        this.attestationTypes = attestationTypes2;
        if (i3 != 0) {
            throw null;
        }
        int i4 = i + 39;
        branchSeed = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
    }

    public long getUserVerification() {
        int i = branchSeed + 105;
        int i1 = branchToggle = i % 128;
        int i2 = i % 2;
        long j = this.userVerification;
        int i3 = i1 + 69;
        branchSeed = i3 % 128;
        int i4 = i3 % 2;
        return j;
    }

    /**
     * Accepts the full long range; nothing narrows or validates the value before it is stored and
     * later compared in equals.
     */
    public void setUserVerification(long userVerification2) {
        int i = branchSeed;
        int i2 = i + 125;
        branchToggle = i2 % 128;
        int i3 = i2 % 2;
        this.userVerification = userVerification2;
        int i4 = i + 81;
        branchToggle = i4 % 128;
        int i5 = i4 % 2;
    }

    public short getKeyProtection() {
        int i = branchSeed + 69;
        branchToggle = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return this.keyProtection;
    }

    public void setKeyProtection(short keyProtection2) {
        int i = branchToggle + 15;
        int i1 = branchSeed = i % 128;
        int i2 = i % 2;
        this.keyProtection = keyProtection2;
        int i3 = i1 + 77;
        branchToggle = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
    }

    public short getMatcherProtection() {
        int i = branchSeed + 17;
        branchToggle = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return this.matcherProtection;
    }

    public void setMatcherProtection(short matcherProtection2) {
        int i = branchToggle + 15;
        int i1 = branchSeed = i % 128;
        int i2 = i % 2;
        this.matcherProtection = matcherProtection2;
        int i3 = i1 + 61;
        branchToggle = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 50 / 0;
        }
    }

    public long getAttachmentHint() {
        int i = branchSeed;
        int i1 = i + 7;
        branchToggle = i1 % 128;
        int i2 = i1 % 2;
        long j = this.attachmentHint;
        int i3 = i + 105;
        branchToggle = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 71 / 0;
        }
        return j;
    }

    public void setAttachmentHint(long attachmentHint2) {
        int i = branchSeed + 99;
        branchToggle = i % 128;
        int i2 = i % 2;
        this.attachmentHint = attachmentHint2;
        if (i2 == 0) {
            int i3 = 18 / 0;
        }
    }

    public boolean isSecondFactorOnly() {
        int i = branchSeed + 11;
        int i1 = branchToggle = i % 128;
        int i2 = i % 2;
        boolean z = this.secondFactorOnly;
        int i3 = i1 + 1;
        branchSeed = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 20 / 0;
        }
        return z;
    }

    public void setSecondFactorOnly(boolean secondFactorOnly2) {
        int i = branchSeed + 59;
        branchToggle = i % 128;
        int i2 = i % 2;
        this.secondFactorOnly = secondFactorOnly2;
        if (i2 == 0) {
            throw null;
        }
    }

    public short getTcDisplay() {
        int i = branchSeed;
        int i2 = i + 35;
        branchToggle = i2 % 128;
        int i3 = i2 % 2;
        short s = this.tcDisplay;
        int i4 = i + 109;
        branchToggle = i4 % 128;
        int i5 = i4 % 2;
        return s;
    }

    public void setTcDisplay(short tcDisplay2) {
        int i = branchSeed;
        int i2 = i + 69;
        branchToggle = i2 % 128;
        int i3 = i2 % 2;
        this.tcDisplay = tcDisplay2;
        int i4 = i + 13;
        branchToggle = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 59 / 0;
        }
    }

    public String getTcDisplayContentType() {
        int i = branchSeed + 79;
        int i1 = i % 128;
        branchToggle = i1;
        if (i % 2 == 0) {
            throw null;
        }
        String str = this.tcDisplayContentType;
        i1 += 107;
        branchSeed = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 82 / 0;
        }
        return str;
    }

    public void setTcDisplayContentType(String tcDisplayContentType2) {
        int i = branchToggle;
        int i1 = i + 47;
        branchSeed = i1 % 128;
        int i2 = i1 % 2;
        this.tcDisplayContentType = tcDisplayContentType2;
        if (i2 != 0) {
            throw null;
        }
        int i3 = i + 9;
        branchSeed = i3 % 128;
        int i4 = i3 % 2;
    }

    public List<DisplayPngCharacteristicDescriptor> getTcDisplayPngCharacteristics() {
        int i = branchToggle + 55;
        branchSeed = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return this.tcDisplayPngCharacteristics;
    }

    /**
     * Replaces the list reference as given. Passing null makes getTcDisplayPngCharacteristics
     * return null rather than an empty list, and hashCode then adds nothing for this field.
     */
    public void setTcDisplayPngCharacteristics(List<DisplayPngCharacteristicDescriptor> tcDisplayPngCharacteristics2) {
        int i = branchToggle;
        int i1 = i + 83;
        branchSeed = i1 % 128;
        int i2 = i1 % 2;
        this.tcDisplayPngCharacteristics = tcDisplayPngCharacteristics2;
        int i3 = i + 31;
        branchSeed = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
    }

    /**
     * Returns the icon string exactly as stored or deserialized; no decoding or format check
     * happens here.
     */
    public String getIcon() {
        int i = branchSeed + 55;
        int i1 = branchToggle = i % 128;
        int i2 = i % 2;
        String str = this.icon;
        int i3 = i1 + 111;
        branchSeed = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return str;
    }

    public void setIcon(String icon2) {
        int i = branchSeed;
        int i1 = i + 29;
        branchToggle = i1 % 128;
        int i2 = i1 % 2;
        this.icon = icon2;
        int i3 = i + 17;
        branchToggle = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Reads the supportedExtensionIds field despite the different accessor spelling, and returns
     * that list itself rather than a copy.
     */
    public List<String> getSupportedExtenstionsIds() {
        int i = branchSeed + 23;
        int i1 = i % 128;
        branchToggle = i1;
        if (i % 2 == 0) {
            throw null;
        }
        List<String> list = this.supportedExtensionIds;
        i1 += 31;
        branchSeed = i1 % 128;
        int i4 = i1 % 2;
        return list;
    }

    /**
     * Writes the supportedExtensionIds field, which is the one serialized under the
     * supportedExtenstionsIDs key.
     */
    public void setSupportedExtenstionsIds(List<String> supportedExtenstionsIds) {
        int i = branchToggle;
        int i1 = i + 27;
        branchSeed = i1 % 128;
        int i2 = i1 % 2;
        this.supportedExtensionIds = supportedExtenstionsIds;
        int i3 = i + 97;
        branchSeed = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Compares by value. The same reference is equal at once, and null or a different runtime
     * class is never equal. Otherwise all seventeen fields must match.
     */
    @Override
    public boolean equals(Object obj) {
        int i = branchToggle;
        int i2 = i + 81;
        branchSeed = i2 % 128;
        int i3 = i2 % 2;
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            int i4 = i + 79;
            branchSeed = i4 % 128;
            if (i4 % 2 != 0) {
                obj.getClass();
                throw null;
            }
            // Comparing runtime classes rather than using instanceof means a subclass instance
            // never equals a plain Authenticator, which keeps equals symmetric.
            if (getClass() == obj.getClass()) {
                Authenticator other = (Authenticator) obj;
                // EqualsBuilder stops comparing once a pair differs. Primitives are compared by
                // value, and objects through their own equals, with two nulls counting as equal
                // and a null against a non-null as different. Lists compare element by element in
                // order, so the same attestation types in another order make the objects unequal.
                return new EqualsBuilder().append(this.authenticationAlgorithm, other.authenticationAlgorithm).append(this.userVerification, other.userVerification).append(this.keyProtection, other.keyProtection).append(this.matcherProtection, other.matcherProtection).append(this.attachmentHint, other.attachmentHint).append(this.secondFactorOnly, other.secondFactorOnly).append(this.tcDisplay, other.tcDisplay).append(this.title, other.title).append(this.aaid, other.aaid).append(this.description, other.description).append(this.supportedUafVersions, other.supportedUafVersions).append(this.assertionScheme, other.assertionScheme).append(this.attestationTypes, other.attestationTypes).append(this.tcDisplayContentType, other.tcDisplayContentType).append(this.tcDisplayPngCharacteristics, other.tcDisplayPngCharacteristics).append(this.icon, other.icon).append(this.supportedExtensionIds, other.supportedExtensionIds).isEquals();
            }
        }
        // Reached only when obj is null or its runtime class is not exactly this one.
        return false;
    }

    /**
     * Folds the same seventeen fields that equals compares into one int, so any two equal
     * instances produce the same hash.
     */
    @Override
    public int hashCode() {
        // HashCodeBuilder starts at 17 and, for each value, multiplies the total by 37 and adds
        // that value's hash, letting int overflow wrap. With a null title and a null aaid the
        // total goes 17, 629, 23273. A boolean adds 0 for true and 1 for false, a long adds the
        // XOR of its two 32-bit halves, and a list adds its own hashCode.
        int toHashCode = new HashCodeBuilder(17, 37).append(this.title).append(this.aaid).append(this.description).append(this.supportedUafVersions).append(this.assertionScheme).append(this.authenticationAlgorithm).append(this.attestationTypes).append(this.userVerification).append(this.keyProtection).append(this.matcherProtection).append(this.attachmentHint).append(this.secondFactorOnly).append(this.tcDisplay).append(this.tcDisplayContentType).append(this.tcDisplayPngCharacteristics).append(this.icon).append(this.supportedExtensionIds).toHashCode();
        int i = branchSeed + 81;
        branchToggle = i % 128;
        int i1 = i % 2;
        return toHashCode;
    }
}
