package com.mirinix.hyprandroidcommon.fidomodel.data;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mirinix.hyprandroidcommon.fidomodel.BaseJsonObject;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * The type Authenticator info.
 */
@Keep
public class AuthenticatorInfo extends BaseJsonObject {
    private static final long serialVersionUID = 42L;
    // Counters that always stay even and odd respectively; the parity checks on them never fire.
    private static int evenCounter = 0;
    /**
     * Both counters are static, so all instances and threads share them without synchronization.
     * Races can lose updates but cannot change parity: every write to oddCounter stores
     * evenCounter plus an odd number, and every write to evenCounter stores oddCounter plus an odd
     * number. The % 128 keeps values in 0..127, and because 128 is even it keeps parity too. Any
     * new update must add an odd constant to the other counter; an even one would flip parity and
     * let the guarded throws and divisions by zero run.
     */
    private static int oddCounter = 1;
    @Expose
    @SerializedName("authenticatorIndex")
    private short authenticatorIndex;
    @Expose
    @SerializedName("asmVersions")
    private List<Version> asmVersions;
    @Expose
    @SerializedName("isUserEnrolled")
    private boolean userEnrolled;
    @Expose
    @SerializedName("hasSettings")
    private boolean hasSettings;
    @Expose
    @SerializedName("aaid")
    private String aaid;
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
    @Expose
    @SerializedName("isSecondFactorOnly")
    private boolean secondFactorOnly;
    @Expose
    @SerializedName("isRoamingAuthenticator")
    private boolean roamingAuthenticator;
    @Expose
    @SerializedName("supportedExtensionIDs")
    private List<String> supportedExtensionIds;
    @Expose
    @SerializedName("tcDisplay")
    private short tcDisplay;
    @Expose
    @SerializedName("tcDisplayContentType")
    private String tcDisplayContentType;
    @Expose
    @SerializedName("tcDisplayPNGCharacteristics")
    private List<DisplayPngCharacteristicDescriptor> tcDisplayPngCharacteristics;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("icon")
    private String icon;

    /**
     * Instantiates a new Authenticator info.
     */
    public AuthenticatorInfo() {
        // Every field gets a non-null placeholder: -1 for numbers, false for flags, empty strings
        // and empty lists. Gson builds instances through this no-argument constructor, so keys
        // missing from the JSON keep these values instead of null or 0.
        this.authenticatorIndex = -1;
        this.asmVersions = new ArrayList<>();
        this.userEnrolled = false;
        this.hasSettings = false;
        this.aaid = "";
        this.assertionScheme = "";
        this.authenticationAlgorithm = -1;
        this.attestationTypes = new ArrayList<>();
        this.userVerification = -1L;
        this.keyProtection = -1;
        this.matcherProtection = -1;
        this.attachmentHint = -1L;
        this.secondFactorOnly = false;
        this.roamingAuthenticator = false;
        this.supportedExtensionIds = new ArrayList<>();
        this.tcDisplay = -1;
        this.tcDisplayContentType = "";
        this.tcDisplayPngCharacteristics = new ArrayList<>();
        this.title = "";
        this.description = "";
        this.icon = "";
    }

    /**
     * Instantiates a new Authenticator info.
     *
     * @param authenticatorIndex                     the authenticator index
     * @param asmVersions                            the asm versions
     * @param isUserEnrolled                         the is user enrolled
     * @param hasSettings                            the has settings
     * @param aaid                                   the aaid
     * @param assertionScheme                        the assertion scheme
     * @param authenticationAlgorithm                the authentication algorithm
     * @param attestationTypes                       the attestation types
     * @param userVerification                       the user verification
     * @param keyProtection                          the key protection
     * @param matcherProtection                      the matcher protection
     * @param attachmentHint                         the attachment hint
     * @param isSecondFactorOnly                     the is second factor only
     * @param isRoamingAuthenticator                 the is roaming authenticator
     * @param supportedExtensionIds                  the supported extension ids
     * @param tcDisplay                              the tc display
     * @param tcDisplayContentType                   the tc display content type
     * @param tcDisplayPngCharacteristicsDescriptors the tc display png characteristics descriptors
     * @param title                                  the title
     * @param description                            the description
     * @param icon                                   the icon
     */
    public AuthenticatorInfo(short authenticatorIndex, List<Version> asmVersions,
                             boolean isUserEnrolled, boolean hasSettings, String aaid, String assertionScheme,
                             short authenticationAlgorithm, List<Short> attestationTypes, long userVerification,
                             short keyProtection, short matcherProtection, long attachmentHint, boolean isSecondFactorOnly,
                             boolean isRoamingAuthenticator, List<String> supportedExtensionIds, short tcDisplay, String tcDisplayContentType,
                             List<DisplayPngCharacteristicDescriptor> tcDisplayPngCharacteristicsDescriptors, String title, String description,
                             String icon) {
        // Stores each argument as given, lists by reference, with no null checks. Later changes to
        // a passed list show through the getters and change equals and hashCode.
        this.authenticatorIndex = authenticatorIndex;
        this.asmVersions = asmVersions;
        this.userEnrolled = isUserEnrolled;
        this.hasSettings = hasSettings;
        this.aaid = aaid;
        this.assertionScheme = assertionScheme;
        this.authenticationAlgorithm = authenticationAlgorithm;
        this.attestationTypes = attestationTypes;
        this.userVerification = userVerification;
        this.keyProtection = keyProtection;
        this.matcherProtection = matcherProtection;
        this.attachmentHint = attachmentHint;
        this.secondFactorOnly = isSecondFactorOnly;
        this.roamingAuthenticator = isRoamingAuthenticator;
        this.supportedExtensionIds = supportedExtensionIds;
        this.tcDisplay = tcDisplay;
        this.tcDisplayContentType = tcDisplayContentType;
        this.tcDisplayPngCharacteristics = tcDisplayPngCharacteristicsDescriptors;
        this.title = title;
        this.description = description;
        this.icon = icon;
    }

    /**
     * Instantiates a new Authenticator info.
     *
     * @param authenticatorIndex the authenticator index
     * @param aaid               the aaid
     * @param title              the title
     * @param description        the description
     * @param userVerification   the user verification
     * @param attestationTypes   the attestation types
     * @param icon               the icon
     * @param asmVersions        the asm versions
     */
    public AuthenticatorInfo(short authenticatorIndex, String aaid, String title, String description,
                             long userVerification, List<Short> attestationTypes, String icon,
                             List<Version> asmVersions) {
        // Fields not passed get fixed values here instead of values from the caller.
        this.authenticatorIndex = authenticatorIndex;
        this.asmVersions = asmVersions;
        this.userEnrolled = false;
        this.hasSettings = false;
        this.aaid = aaid;
        this.assertionScheme = "UAFV1TLV";
        this.authenticationAlgorithm = 1;
        this.attestationTypes = attestationTypes;
        this.userVerification = userVerification;
        this.keyProtection = 1;
        this.matcherProtection = 1;
        this.attachmentHint = 1L;
        this.secondFactorOnly = false;
        this.roamingAuthenticator = false;
        this.supportedExtensionIds = new ArrayList<>();
        this.tcDisplay = 1;
        this.tcDisplayContentType = "text/plain";
        // The no-argument constructor uses an empty list here, but this one leaves it null, so
        // getTcDisplayPngCharacteristics can return null.
        this.tcDisplayPngCharacteristics = null;
        this.title = title;
        this.description = description;
        this.icon = icon;
    }

    /**
     * Compares the same 21 fields that hashCode uses. Keep the two sets identical, or equal
     * objects could hash differently.
     */
    @Override
    public boolean equals(Object obj) {
        // Same instance is equal without comparing fields; even + 57 keeps oddCounter odd.
        if (this == obj) {
            oddCounter = (evenCounter + 57) % 128;
            return true;
        }
        // Uses getClass() rather than instanceof, so an instance never equals one of a subclass,
        // which keeps equals symmetric.
        if (obj != null && getClass() == obj.getClass()) {
            AuthenticatorInfo authenticatorInfoObject = (AuthenticatorInfo) obj;
            // Lists compare element by element, in order, using the elements' own equals. Two null
            // lists are equal; a null list and an empty list are not.
            boolean equals = new EqualsBuilder()
                    .append(authenticatorIndex, authenticatorInfoObject.authenticatorIndex)
                    .append(userEnrolled, authenticatorInfoObject.userEnrolled)
                    .append(hasSettings, authenticatorInfoObject.hasSettings)
                    .append(authenticationAlgorithm, authenticatorInfoObject.authenticationAlgorithm)
                    .append(userVerification, authenticatorInfoObject.userVerification)
                    .append(keyProtection, authenticatorInfoObject.keyProtection)
                    .append(matcherProtection, authenticatorInfoObject.matcherProtection)
                    .append(attachmentHint, authenticatorInfoObject.attachmentHint)
                    .append(secondFactorOnly, authenticatorInfoObject.secondFactorOnly)
                    .append(roamingAuthenticator,
                            authenticatorInfoObject.roamingAuthenticator)
                    .append(tcDisplay, authenticatorInfoObject.tcDisplay)
                    .append(asmVersions, authenticatorInfoObject.asmVersions)
                    .append(aaid, authenticatorInfoObject.aaid)
                    .append(assertionScheme, authenticatorInfoObject.assertionScheme)
                    .append(attestationTypes, authenticatorInfoObject.attestationTypes)
                    .append(supportedExtensionIds, authenticatorInfoObject.supportedExtensionIds)
                    .append(tcDisplayContentType, authenticatorInfoObject.tcDisplayContentType)
                    .append(tcDisplayPngCharacteristics,
                            authenticatorInfoObject.tcDisplayPngCharacteristics)
                    .append(title, authenticatorInfoObject.title)
                    .append(description, authenticatorInfoObject.description)
                    .append(icon, authenticatorInfoObject.icon).isEquals();
            // oddCounter + 121 is always even (e.g. 1 + 121 = 122), so the throw never runs and
            // the comparison result is returned.
            int counter = oddCounter + 121;
            evenCounter = counter % 128;
            if (counter % 2 != 0) {
                throw null;
            }
            return equals;
        }
        return false;
    }

    /**
     * Gets aaid.
     *
     * @return the aaid
     */
    public String getAaid() {
        // oddCounter is always odd, so counter is even (1 + 89 = 90) and the division by zero is
        // never reached.
        int counter = oddCounter + 89;
        evenCounter = counter % 128;
        String value = aaid;
        if (counter % 2 != 0) {
            int trap = 15 / 0;
        }
        return value;
    }

    /**
     * Gets asm versions.
     *
     * @return the asm versions
     */
    public List<Version> getAsmVersions() {
        oddCounter = (evenCounter + 3) % 128;
        // Returns the stored list itself, not a copy. Changing it changes this object's equals and
        // hashCode.
        List<Version> versions = asmVersions;
        oddCounter = (evenCounter + 15) % 128;
        return versions;
    }

    /**
     * Gets assertion scheme.
     *
     * @return the assertion scheme
     */
    public String getAssertionScheme() {
        int counter = evenCounter + 109;
        oddCounter = counter % 128;
        String scheme = assertionScheme;
        // evenCounter + 109 is always odd, so this branch is skipped.
        if (counter % 2 == 0) {
            int trap = 86 / 0;
        }
        return scheme;
    }

    /**
     * Gets attachment hint.
     *
     * @return the attachment hint
     */
    public long getAttachmentHint() {
        oddCounter = (evenCounter + 15) % 128;
        long hint = attachmentHint;
        int counter = oddCounter + 67;
        evenCounter = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return hint;
    }

    /**
     * Gets attestation types.
     *
     * @return the attestation types
     */
    public List<Short> getAttestationTypes() {
        // Here the parity check comes before the field read. counter is even, so the list is
        // always returned.
        int counter = oddCounter + 9;
        evenCounter = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        List<Short> shorts = attestationTypes;
        evenCounter = (oddCounter + 85) % 128;
        return shorts;
    }

    /**
     * Gets authentication algorithm.
     *
     * @return the authentication algorithm
     */
    public short getAuthenticationAlgorithm() {
        evenCounter = (oddCounter + 117) % 128;
        short algorithm = authenticationAlgorithm;
        evenCounter = (oddCounter + 55) % 128;
        return algorithm;
    }

    /**
     * Gets authenticator index.
     *
     * @return the authenticator index
     */
    public short getAuthenticatorIndex() {
        int counter = evenCounter + 121;
        oddCounter = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return authenticatorIndex;
    }

    /**
     * Gets description.
     *
     * @return the description
     */
    public String getDescription() {
        int counter = oddCounter + 51;
        evenCounter = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return description;
    }

    /**
     * Gets icon.
     *
     * @return the icon
     */
    public String getIcon() {
        evenCounter = (oddCounter + 121) % 128;
        String imageIcon = icon;
        evenCounter = (oddCounter + 47) % 128;
        return imageIcon;
    }

    /**
     * Gets key protection.
     *
     * @return the key protection
     */
    public short getKeyProtection() {
        int counter = oddCounter + 43;
        evenCounter = counter % 128;
        short protection = keyProtection;
        if (counter % 2 != 0) {
            int trap = 95 / 0;
        }
        return protection;
    }

    /**
     * Gets matcher protection.
     *
     * @return the matcher protection
     */
    public short getMatcherProtection() {
        int counter = oddCounter + 45;
        evenCounter = counter % 128;
        short protection = matcherProtection;
        if (counter % 2 != 0) {
            int trap = 29 / 0;
        }
        // The second check also adds an odd constant to oddCounter, so it cannot fire either.
        int next = oddCounter + 73;
        evenCounter = next % 128;
        if (next % 2 != 0) {
            int trap = 55 / 0;
        }
        return protection;
    }

    /**
     * Gets supported extension ids.
     *
     * @return the supported extension ids
     */
    public List<String> getSupportedExtensionIds() {
        int counter = evenCounter + 71;
        oddCounter = counter % 128;
        List<String> extensionIds = supportedExtensionIds;
        if (counter % 2 == 0) {
            int trap = 56 / 0;
        }
        return extensionIds;
    }

    /**
     * Gets tc display.
     *
     * @return the tc display
     */
    public short getTcDisplay() {
        oddCounter = (evenCounter + 119) % 128;
        short display = tcDisplay;
        evenCounter = (oddCounter + 39) % 128;
        return display;
    }

    /**
     * Gets tc display content type.
     *
     * @return the tc display content type
     */
    public String getTcDisplayContentType() {
        oddCounter = (evenCounter + 71) % 128;
        String contentType = tcDisplayContentType;
        oddCounter = (evenCounter + 3) % 128;
        return contentType;
    }

    /**
     * Gets tc display png characteristics.
     *
     * @return the tc display png characteristics
     */
    public List<DisplayPngCharacteristicDescriptor> getTcDisplayPngCharacteristics() {
        int counter = oddCounter + 33;
        evenCounter = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        List<DisplayPngCharacteristicDescriptor> descriptors = tcDisplayPngCharacteristics;
        int next = evenCounter + 47;
        oddCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return descriptors;
    }

    /**
     * Gets title.
     *
     * @return the title
     */
    public String getTitle() {
        evenCounter = (oddCounter + 25) % 128;
        String title1 = title;
        oddCounter = (evenCounter + 17) % 128;
        return title1;
    }

    /**
     * Gets user verification.
     *
     * @return the user verification
     */
    public long getUserVerification() {
        evenCounter = (oddCounter + 17) % 128;
        long userVerification1 = userVerification;
        evenCounter = (oddCounter + 9) % 128;
        return userVerification1;
    }

    @Override
    public int hashCode() {
        // 17 and 37 are the HashCodeBuilder seed and multiplier. The builder rejects even values,
        // and changing either one changes every hash. Field order affects the value but not
        // consistency with equals.
        int hashCode = new HashCodeBuilder(17, 37)
                .append(authenticatorIndex)
                .append(asmVersions)
                .append(userEnrolled)
                .append(hasSettings)
                .append(aaid)
                .append(assertionScheme)
                .append(authenticationAlgorithm)
                .append(attestationTypes)
                .append(userVerification)
                .append(keyProtection)
                .append(matcherProtection)
                .append(attachmentHint)
                .append(secondFactorOnly)
                .append(roamingAuthenticator)
                .append(supportedExtensionIds)
                .append(tcDisplay)
                .append(tcDisplayContentType)
                .append(tcDisplayPngCharacteristics)
                .append(title)
                .append(description)
                .append(icon).toHashCode();
        oddCounter = (evenCounter + 33) % 128;
        return hashCode;
    }

    /**
     * Is has settings boolean.
     *
     * @return the boolean
     */
    public boolean isHasSettings() {
        int counter = oddCounter + 87;
        evenCounter = counter % 128;
        boolean isHasSettings = hasSettings;
        if (counter % 2 != 0) {
            int trap = 98 / 0;
        }
        int next = evenCounter + 61;
        oddCounter = next % 128;
        if (next % 2 == 0) {
            int trap = 61 / 0;
        }
        return isHasSettings;
    }

    /**
     * Is roaming authenticator boolean.
     *
     * @return the boolean
     */
    public boolean isRoamingAuthenticator() {
        oddCounter = (evenCounter + 93) % 128;
        boolean isRoamingAuthenticator1 = roamingAuthenticator;
        oddCounter = (evenCounter + 15) % 128;
        return isRoamingAuthenticator1;
    }

    /**
     * Is second factor only boolean.
     *
     * @return the boolean
     */
    public boolean isSecondFactorOnly() {
        int counter = evenCounter + 47;
        oddCounter = counter % 128;
        boolean isSecondFactorOnly1 = secondFactorOnly;
        if (counter % 2 == 0) {
            int trap = 16 / 0;
        }
        evenCounter = (oddCounter + 67) % 128;
        return isSecondFactorOnly1;
    }

    /**
     * Is user enrolled boolean.
     *
     * @return the boolean
     */
    public boolean isUserEnrolled() {
        evenCounter = (oddCounter + 59) % 128;
        boolean isUserEnrolled1 = userEnrolled;
        oddCounter = (evenCounter + 65) % 128;
        return isUserEnrolled1;
    }

    /**
     * Is valid boolean.
     *
     * @return the boolean
     */
    public boolean isValid() {
        // Result is true exactly when aaid is non-null and non-empty, since TextUtils.isEmpty
        // covers both cases. No other field is checked, so a default-constructed object with only
        // aaid set passes.
        boolean isValid = false;
        if (!TextUtils.isEmpty(aaid)) {
            int counter = evenCounter + 63;
            oddCounter = counter % 128;
            // counter is evenCounter + 63, which is always odd, so isValid becomes true. For
            // example, evenCounter 0 gives 63, and 63 % 2 = 1.
            isValid = counter % 2 != 0;
            int next = oddCounter + 55;
            evenCounter = next % 128;
            // oddCounter + 55 is even, so the division by zero never runs.
            if (next % 2 != 0) {
                int trap = 79 / 0;
            }
        }
        return isValid;
    }

    /**
     * Sets aaid.
     *
     * @param aaid the aaid
     */
    public void setAaid(String aaid) {
        int counter = evenCounter + 53;
        oddCounter = counter % 128;
        // The field is written before the parity check, so the value is stored whatever the check
        // does; counter is odd, so the check passes.
        this.aaid = aaid;
        if (counter % 2 == 0) {
            int trap = 92 / 0;
        }
    }

    /**
     * Sets asm versions.
     *
     * @param asmVersions the asm versions
     */
    public void setAsmVersions(List<Version> asmVersions) {
        oddCounter = (evenCounter + 101) % 128;
        this.asmVersions = asmVersions;
        oddCounter = (evenCounter + 117) % 128;
    }

    /**
     * Sets assertion scheme.
     *
     * @param assertionScheme the assertion scheme
     */
    public void setAssertionScheme(String assertionScheme) {
        int counter = oddCounter + 19;
        evenCounter = counter % 128;
        this.assertionScheme = assertionScheme;
        if (counter % 2 != 0) {
            throw null;
        }
    }

    /**
     * Sets attachment hint.
     *
     * @param attachmentHint the attachment hint
     */
    public void setAttachmentHint(long attachmentHint) {
        int counter = oddCounter + 75;
        evenCounter = counter % 128;
        this.attachmentHint = attachmentHint;
        if (counter % 2 != 0) {
            throw null;
        }
        // evenCounter + 27 is odd, so the second throw is skipped as well.
        int next = evenCounter + 27;
        oddCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /**
     * Sets attestation types.
     *
     * @param attestationTypes the attestation types
     */
    public void setAttestationTypes(List<Short> attestationTypes) {
        evenCounter = (oddCounter + 21) % 128;
        this.attestationTypes = attestationTypes;
        oddCounter = (evenCounter + 111) % 128;
    }

    /**
     * Sets authentication algorithm.
     *
     * @param authenticationAlgorithm the authentication algorithm
     */
    public void setAuthenticationAlgorithm(short authenticationAlgorithm) {
        int counter = oddCounter + 73;
        evenCounter = counter % 128;
        this.authenticationAlgorithm = authenticationAlgorithm;
        if (counter % 2 != 0) {
            int trap = 5 / 0;
        }
        // Both additions to oddCounter give even results, so neither check fires.
        int next = oddCounter + 99;
        evenCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    /**
     * Sets authenticator index.
     *
     * @param authenticatorIndex the authenticator index
     */
    public void setAuthenticatorIndex(short authenticatorIndex) {
        oddCounter = (evenCounter + 25) % 128;
        this.authenticatorIndex = authenticatorIndex;
        oddCounter = (evenCounter + 77) % 128;
    }

    /**
     * Sets description.
     *
     * @param description the description
     */
    public void setDescription(String description) {
        evenCounter = (oddCounter + 57) % 128;
        this.description = description;
        evenCounter = (oddCounter + 23) % 128;
    }

    /**
     * Sets has settings.
     *
     * @param hasSettings the has settings
     */
    public void setHasSettings(boolean hasSettings) {
        int counter = evenCounter + 117;
        oddCounter = counter % 128;
        this.hasSettings = hasSettings;
        if (counter % 2 == 0) {
            throw null;
        }
        evenCounter = (oddCounter + 97) % 128;
    }

    /**
     * Sets icon.
     *
     * @param icon the icon
     */
    public void setIcon(String icon) {
        int counter = oddCounter + 55;
        evenCounter = counter % 128;
        this.icon = icon;
        if (counter % 2 != 0) {
            int trap = 16 / 0;
        }
        evenCounter = (oddCounter + 7) % 128;
    }

    /**
     * Sets key protection.
     *
     * @param keyProtection the key protection
     */
    public void setKeyProtection(short keyProtection) {
        int counter = evenCounter + 13;
        oddCounter = counter % 128;
        this.keyProtection = keyProtection;
        if (counter % 2 == 0) {
            throw null;
        }
    }

    /**
     * Sets matcher protection.
     *
     * @param matcherProtection the matcher protection
     */
    public void setMatcherProtection(short matcherProtection) {
        int counter = evenCounter + 11;
        oddCounter = counter % 128;
        this.matcherProtection = matcherProtection;
        if (counter % 2 == 0) {
            throw null;
        }
    }

    /**
     * Sets roaming authenticator.
     *
     * @param roamingAuthenticator the roaming authenticator
     */
    public void setRoamingAuthenticator(boolean roamingAuthenticator) {
        int counter = evenCounter + 73;
        oddCounter = counter % 128;
        this.roamingAuthenticator = roamingAuthenticator;
        if (counter % 2 == 0) {
            throw null;
        }
        oddCounter = (evenCounter + 75) % 128;
    }

    /**
     * Sets second factor only.
     *
     * @param isSecondFactorOnly the is second factor only
     */
    public void setSecondFactorOnly(boolean isSecondFactorOnly) {
        evenCounter = (oddCounter + 51) % 128;
        this.secondFactorOnly = isSecondFactorOnly;
        int counter = oddCounter + 13;
        evenCounter = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
    }

    /**
     * Sets supported extension ids.
     *
     * @param supportedExtensionIds the supported extension ids
     */
    public void setSupportedExtensionIds(List<String> supportedExtensionIds) {
        oddCounter = (evenCounter + 109) % 128;
        this.supportedExtensionIds = supportedExtensionIds;
        int counter = oddCounter + 33;
        evenCounter = counter % 128;
        if (counter % 2 != 0) {
            int trap = 85 / 0;
        }
    }

    /**
     * Sets tc display.
     *
     * @param tcDisplay the tc display
     */
    public void setTcDisplay(short tcDisplay) {
        int counter = oddCounter + 69;
        evenCounter = counter % 128;
        this.tcDisplay = tcDisplay;
        if (counter % 2 != 0) {
            throw null;
        }
        oddCounter = (evenCounter + 101) % 128;
    }

    /**
     * Sets tc display content type.
     *
     * @param tcDisplayContentType the tc display content type
     */
    public void setTcDisplayContentType(String tcDisplayContentType) {
        oddCounter = (evenCounter + 97) % 128;
        this.tcDisplayContentType = tcDisplayContentType;
        int counter = evenCounter + 109;
        oddCounter = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
    }

    /**
     * Sets tc display png characteristics.
     *
     * @param tcDisplayPngCharacteristics the tc display png characteristics
     */
    public void setTcDisplayPngCharacteristics(
            List<DisplayPngCharacteristicDescriptor> tcDisplayPngCharacteristics) {
        int counter = oddCounter + 107;
        evenCounter = counter % 128;
        this.tcDisplayPngCharacteristics = tcDisplayPngCharacteristics;
        if (counter % 2 != 0) {
            int trap = 95 / 0;
        }
    }

    /**
     * Sets title.
     *
     * @param title the title
     */
    public void setTitle(String title) {
        oddCounter = (evenCounter + 103) % 128;
        this.title = title;
        int counter = oddCounter + 27;
        evenCounter = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
    }

    /**
     * Sets user enrolled.
     *
     * @param isUserEnrolled the is user enrolled
     */
    public void setUserEnrolled(boolean isUserEnrolled) {
        oddCounter = (evenCounter + 103) % 128;
        this.userEnrolled = isUserEnrolled;
        int counter = evenCounter + 31;
        oddCounter = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
    }

    /**
     * Sets user verification.
     *
     * @param userVerification the user verification
     */
    public void setUserVerification(long userVerification) {
        int counter = evenCounter + 117;
        oddCounter = counter % 128;
        this.userVerification = userVerification;
        if (counter % 2 == 0) {
            int trap = 9 / 0;
        }
        evenCounter = (oddCounter + 33) % 128;
    }
}
