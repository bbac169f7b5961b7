/*
 * Holds a relying party's out-of-band configuration as it arrives in JSON: three colors, a theme,
 * a logo URL, a default EULA, a support email, many UI text strings and two workstation flags.
 * Gson maps the JSON names onto the fields through @SerializedName. A second path saves each field
 * per username through HyprPrefs, under keys that all come from ButtonBindings.buildPrefsKey with
 * a fixed per-field suffix. init, restorePersist, storePersist, deletePersist, the copy
 * constructor, equals and hashCode each walk the same field list, so a field added to one of them
 * must be added to all the others. Color getters reorder eight-digit hex colors on the way out,
 * while the copy methods return the stored text untouched.
 */
package com.mirinix.hyprandroidcommon.fidomodel.data;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mirinix.hyprandroidcommon.authenticator.HyprPrefs;
import com.mirinix.hyprandroidcommon.fidomodel.BaseJsonObject;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

import unnamed.AnalyticsSdkCallback;
import unnamed.ButtonBindings;

/**
 * Keeps the class and its members through code shrinking. Gson reads and writes these fields by
 * reflection, so shrinking could otherwise strip or rename fields that no code names directly.
 */
@Keep
public class ServerOobRpConfigV2 extends BaseJsonObject {
    /**
     * Fixed serialization version id. Changing it means instances written under the old id are
     * rejected when read back through Java serialization.
     */
    private static final long serialVersionUID = 42L;

    /**
     * The JSON key primaryColor lands in colorPrimary. The text is kept exactly as received, for
     * example '#rrggbb' or '#rrggbbaa'. Only getColorPrimary reorders channels, and
     * copyColorPrimary returns this raw form.
     */
    @Expose
    @SerializedName("primaryColor")
    private String colorPrimary;

    /**
     * Same raw storage rule as colorPrimary: the JSON key secondaryColor, read back converted by
     * getColorSecondary or raw by copyColorSecondary.
     */
    @Expose
    @SerializedName("secondaryColor")
    private String colorSecondary;

    /**
     * Same raw storage rule as colorPrimary: the JSON key tertiaryColor, read back converted by
     * getColorTertiary or raw by copyColorTertiary.
     */
    @Expose
    @SerializedName("tertiaryColor")
    private String colorTertiary;

    @Expose
    @SerializedName("theme")
    private String theme;

    /**
     * The JSON key is customerLogoUrl, but the field and its prefs key suffix use the shorter name
     * CustomerLogo. Renaming either side breaks JSON mapping or previously stored values.
     */
    @Expose
    @SerializedName("customerLogoUrl")
    private String customerLogo;

    @Expose
    @SerializedName("defaultEula")
    private String defaultEula;

    @Expose
    @SerializedName("supportEmail")
    private String supportEmail;

    @Expose
    @SerializedName("successRegistrationTitle")
    private String successRegistrationTitle;

    @Expose
    @SerializedName("successRegistrationMsg")
    private String successRegistrationMsg;

    @Expose
    @SerializedName("mainWorkstationTitle")
    private String mainWorkstationTitle;

    @Expose
    @SerializedName("mainWorkstationUnlockText")
    private String mainWorkstationUnlockText;

    @Expose
    @SerializedName("mainWorkstationAddText")
    private String mainWorkstationAddText;

    @Expose
    @SerializedName("mainTapUnlockWorkstationText")
    private String mainTapUnlockWorkstationText;

    @Expose
    @SerializedName("loggedInWelcomeTextShort")
    private String loggedInWelcomeTextShort;

    @Expose
    @SerializedName("loggedInWelcomeTextLong")
    private String loggedInWelcomeTextLong;

    @Expose
    @SerializedName("deleteWorkstationTitleText")
    private String deleteWorkstationTitleText;

    @Expose
    @SerializedName("deleteWorkstationText1")
    private String deleteWorkstationText1;

    @Expose
    @SerializedName("deleteWorkstationText2")
    private String deleteWorkstationText2;

    @Expose
    @SerializedName("pairingWorkstationTitleText")
    private String pairingWorkstationTitleText;

    @Expose
    @SerializedName("pairingWorkstationText")
    private String pairingWorkstationText;

    @Expose
    @SerializedName("pairingWorkstationText1")
    private String pairingWorkstationText1;

    @Expose
    @SerializedName("pairingWorkstationText2")
    private String pairingWorkstationText2;

    @Expose
    @SerializedName("manageWorkstationsTitleText")
    private String manageWorkstationsTitleText;

    @Expose
    @SerializedName("manageNoWorkstationsText")
    private String manageNoWorkstationsText;

    @Expose
    @SerializedName("unlockingWorkstationText1")
    private String unlockingWorkstationText1;

    @Expose
    @SerializedName("unlockingWorkstationText2")
    private String unlockingWorkstationText2;

    @Expose
    @SerializedName("unlockingWorkstationText3")
    private String unlockingWorkstationText3;

    @Expose
    @SerializedName("mainHeaderTitleText")
    private String mainHeaderTitleText;

    @Expose
    @SerializedName("mainHeaderSubtitleText")
    private String mainHeaderSubtitleText;

    @Expose
    @SerializedName("transactionTitleText")
    private String transactionTitleText;

    @Expose
    @SerializedName("transactionSubtitleText")
    private String transactionSubtitleText;

    @Expose
    @SerializedName("transactionConfirmationText")
    private String transactionConfirmationText;

    /**
     * Both flags start false in init, and restorePersist falls back to false when nothing was
     * stored, so an unconfigured user reads both as off.
     */
    @Expose
    @SerializedName("workstationLoginEnabled")
    private boolean workstationLoginEnabled;

    @Expose
    @SerializedName("workstationEnforcesUserPresence")
    private boolean workstationEnforcesUserPresence;

    // default ctor
    public ServerOobRpConfigV2() {
        // Gson uses a no-argument constructor when one exists. Any string field missing from the
        // incoming JSON therefore keeps the empty value set here rather than staying null.
        init();
    }

    // ctor from restored (persisted) state
    public ServerOobRpConfigV2(Context context, String username) {
        // first initialize with empty data
        init();
        // now restore our state (thus overriding the empty)
        restorePersist(context, username);
    }

    // ctor using a copy
    public ServerOobRpConfigV2(final Context context, final String username, final ServerOobRpConfigV2 source) {
        // Resets every field first, so each field this constructor copies below replaces a known
        // value. Afterwards the object holds the source's values and has also been written to
        // storage for the given username. Building a copy therefore overwrites that user's stored
        // config as a side effect. source must not be null, since every field is read from it.
        init();
        // Uses copyColor* rather than getColor*. The getters turn '#rrggbbaa' into '#aarrggbb', so
        // copying through them would store the reordered form. The next read would then reorder it
        // again, for example '#11223344' becomes '#44112233' and then '#33441122'.
        this.colorPrimary = source.copyColorPrimary();
        this.colorSecondary = source.copyColorSecondary();
        this.colorTertiary = source.copyColorTertiary();
        // The remaining getters return their fields unchanged, so these lines give a
        // field-for-field copy. Strings are immutable, so sharing the same references with source
        // is harmless.
        this.theme = source.getTheme();
        this.customerLogo = source.getCustomerLogo();
        this.defaultEula = source.getDefaultEula();
        this.supportEmail = source.getSupportEmail();
        this.successRegistrationTitle = source.getSuccessRegistrationTitle();
        this.successRegistrationMsg = source.getSuccessRegistrationMsg();
        this.mainWorkstationTitle = source.getMainWorkstationTitle();
        this.mainWorkstationUnlockText = source.getMainWorkstationUnlockText();
        this.mainWorkstationAddText = source.getMainWorkstationAddText();
        this.mainTapUnlockWorkstationText = source.getMainTapUnlockWorkstationText();
        this.loggedInWelcomeTextShort = source.getLoggedInWelcomeTextShort();
        this.loggedInWelcomeTextLong = source.getLoggedInWelcomeTextLong();
        this.deleteWorkstationTitleText = source.getDeleteWorkstationTitleText();
        this.deleteWorkstationText1 = source.getDeleteWorkstationText1();
        this.deleteWorkstationText2 = source.getDeleteWorkstationText2();
        this.pairingWorkstationTitleText = source.getPairingWorkstationTitleText();
        this.pairingWorkstationText = source.getPairingWorkstationText();
        this.pairingWorkstationText1 = source.getPairingWorkstationText1();
        this.pairingWorkstationText2 = source.getPairingWorkstationText2();
        this.manageWorkstationsTitleText = source.getManageWorkstationsTitleText();
        this.manageNoWorkstationsText = source.getManageNoWorkstationsText();
        this.unlockingWorkstationText1 = source.getUnlockingWorkstationText1();
        this.unlockingWorkstationText2 = source.getUnlockingWorkstationText2();
        this.unlockingWorkstationText3 = source.getUnlockingWorkstationText3();
        this.mainHeaderTitleText = source.getMainHeaderTitleText();
        this.mainHeaderSubtitleText = source.getMainHeaderSubtitleText();
        this.transactionTitleText = source.getTransactionTitleText();
        this.transactionSubtitleText = source.getTransactionSubtitleText();
        this.transactionConfirmationText = source.getTransactionConfirmationText();
        // The flags are primitives, so they are copied by value.
        this.workstationLoginEnabled = source.isWorkstationLoginEnabled();
        this.workstationEnforcesUserPresence = source.isWorkstationEnforcesUserPresence();
        // finally, persist ourselves
        storePersist(context, username);
    }

    /**
     * Puts every string field back to empty and both flags to false, leaving the object with no
     * null fields. The constructors call it first, and delete calls it to clear memory before
     * removing stored keys. A newly added field must be reset here too, or delete leaves its old
     * value behind.
     */
    public void init() {
        colorPrimary = "";
        colorSecondary = "";
        colorTertiary = "";
        theme = "";
        customerLogo = "";
        defaultEula = "";
        supportEmail = "";
        successRegistrationTitle = "";
        successRegistrationMsg = "";
        mainWorkstationTitle = "";
        mainWorkstationUnlockText = "";
        mainWorkstationAddText = "";
        mainTapUnlockWorkstationText = "";
        loggedInWelcomeTextShort = "";
        loggedInWelcomeTextLong = "";
        deleteWorkstationTitleText = "";
        deleteWorkstationText1 = "";
        deleteWorkstationText2 = "";
        pairingWorkstationTitleText = "";
        pairingWorkstationText = "";
        pairingWorkstationText1 = "";
        pairingWorkstationText2 = "";
        manageWorkstationsTitleText = "";
        manageNoWorkstationsText = "";
        unlockingWorkstationText1 = "";
        unlockingWorkstationText2 = "";
        unlockingWorkstationText3 = "";
        mainHeaderTitleText = "";
        mainHeaderSubtitleText = "";
        transactionTitleText = "";
        transactionSubtitleText = "";
        transactionConfirmationText = "";
        // Flags are reset alongside the strings, so a cleared object reports both workstation
        // features as off.
        workstationLoginEnabled = false;
        workstationEnforcesUserPresence = false;
    }

    /**
     * Loads each field from HyprPrefs under the key derived from username. Each read passes a
     * fallback: empty text for strings and false for the two flags. A username with no stored data
     * therefore yields the same state init produces. Every field is overwritten, so any earlier
     * in-memory value is lost.
     */
    public void restorePersist(final Context context, final String username) {
        // The overload of getSettingsParam is picked by the type of its fallback. A String
        // fallback reads text; the boolean fallback used for the flags reads a boolean.
        colorPrimary = HyprPrefs.getSettingsParam(context, getPrefsKeyColorPrimary(username), "");
        colorSecondary = HyprPrefs.getSettingsParam(context, getPrefsKeyColorSecondary(username), "");
        colorTertiary = HyprPrefs.getSettingsParam(context, getPrefsKeyColorTertiary(username), "");
        theme = HyprPrefs.getSettingsParam(context, getPrefsKeyTheme(username), "");
        customerLogo = HyprPrefs.getSettingsParam(context, getPrefsKeyCustomerLogo(username), "");
        defaultEula = HyprPrefs.getSettingsParam(context, getPrefsKeyDefaultEula(username), "");
        supportEmail = HyprPrefs.getSettingsParam(context, getPrefsKeySupportEmail(username), "");
        successRegistrationTitle = HyprPrefs.getSettingsParam(context, getPrefsKeySuccessRegistrationTitle(username), "");
        successRegistrationMsg = HyprPrefs.getSettingsParam(context, getPrefsKeySuccessRegistrationMsg(username), "");
        mainWorkstationTitle = HyprPrefs.getSettingsParam(context, getPrefsKeyMainWorkstationTitle(username), "");
        mainWorkstationUnlockText = HyprPrefs.getSettingsParam(context, getPrefsKeyMainWorkstationUnlockText(username), "");
        mainWorkstationAddText = HyprPrefs.getSettingsParam(context, getPrefsKeyMainWorkstationAddText(username), "");
        mainTapUnlockWorkstationText = HyprPrefs.getSettingsParam(context, getPrefsKeyMainTapUnlockWorkstationText(username), "");
        loggedInWelcomeTextShort = HyprPrefs.getSettingsParam(context, getPrefsKeyLoggedInWelcomeTextShort(username), "");
        loggedInWelcomeTextLong = HyprPrefs.getSettingsParam(context, getPrefsKeyLoggedInWelcomeTextLong(username), "");
        deleteWorkstationTitleText = HyprPrefs.getSettingsParam(context, getPrefsKeyDeleteWorkstationTitleText(username), "");
        deleteWorkstationText1 = HyprPrefs.getSettingsParam(context, getPrefsKeyDeleteWorkstationText1(username), "");
        deleteWorkstationText2 = HyprPrefs.getSettingsParam(context, getPrefsKeyDeleteWorkstationText2(username), "");
        pairingWorkstationTitleText = HyprPrefs.getSettingsParam(context, getPrefsKeyPairingWorkstationTitleText(username), "");
        pairingWorkstationText = HyprPrefs.getSettingsParam(context, getPrefsKeyPairingWorkstationText(username), "");
        pairingWorkstationText1 = HyprPrefs.getSettingsParam(context, getPrefsKeyPairingWorkstationText1(username), "");
        pairingWorkstationText2 = HyprPrefs.getSettingsParam(context, getPrefsKeyPairingWorkstationText2(username), "");
        manageWorkstationsTitleText = HyprPrefs.getSettingsParam(context, getPrefsKeyManageWorkstationsTitleText(username), "");
        manageNoWorkstationsText = HyprPrefs.getSettingsParam(context, getPrefsKeyManageNoWorkstationsText(username), "");
        unlockingWorkstationText1 = HyprPrefs.getSettingsParam(context, getPrefsKeyUnlockingWorkstationText1(username), "");
        unlockingWorkstationText2 = HyprPrefs.getSettingsParam(context, getPrefsKeyUnlockingWorkstationText2(username), "");
        unlockingWorkstationText3 = HyprPrefs.getSettingsParam(context, getPrefsKeyUnlockingWorkstationText3(username), "");
        mainHeaderTitleText = HyprPrefs.getSettingsParam(context, getPrefsKeyMainHeaderTitleText(username), "");
        mainHeaderSubtitleText = HyprPrefs.getSettingsParam(context, getPrefsKeyMainHeaderSubtitleText(username), "");
        transactionTitleText = HyprPrefs.getSettingsParam(context, getPrefsKeyTransactionTitleText(username), "");
        transactionSubtitleText = HyprPrefs.getSettingsParam(context, getPrefsKeyTransactionSubtitleText(username), "");
        transactionConfirmationText = HyprPrefs.getSettingsParam(context, getPrefsKeyTransactionConfirmationText(username), "");
        // The two flags are read with a boolean fallback, matching the boolean values storePersist
        // writes under the same keys.
        workstationLoginEnabled = HyprPrefs.getSettingsParam(context, getPrefsKeyWorkstationLoginEnabled(username), false);
        workstationEnforcesUserPresence = HyprPrefs.getSettingsParam(context, getPrefsKeyWorkstationEnforcesUserPresence(username), false);
    }
    /**
     * Writes every field under the same per-username keys that restorePersist reads and
     * deletePersist removes. Colors are written in their raw stored form, so restoring gives back
     * exactly what was saved. Call it after changing fields through setters, because the setters
     * only change memory.
     */
    public void storePersist(final Context context, final String username) {
        // Keys here must match restorePersist field for field. Pairing a value with another
        // field's key would swap the two values on the next restore.
        HyprPrefs.setSettingsParam(context, getPrefsKeyColorPrimary(username), colorPrimary);
        HyprPrefs.setSettingsParam(context, getPrefsKeyColorSecondary(username), colorSecondary);
        HyprPrefs.setSettingsParam(context, getPrefsKeyColorTertiary(username), colorTertiary);
        HyprPrefs.setSettingsParam(context, getPrefsKeyTheme(username), theme);
        HyprPrefs.setSettingsParam(context, getPrefsKeyCustomerLogo(username), customerLogo);
        HyprPrefs.setSettingsParam(context, getPrefsKeyDefaultEula(username), defaultEula);
        HyprPrefs.setSettingsParam(context, getPrefsKeySupportEmail(username), supportEmail);
        HyprPrefs.setSettingsParam(context, getPrefsKeySuccessRegistrationTitle(username), successRegistrationTitle);
        HyprPrefs.setSettingsParam(context, getPrefsKeySuccessRegistrationMsg(username), successRegistrationMsg);
        HyprPrefs.setSettingsParam(context, getPrefsKeyMainWorkstationTitle(username), mainWorkstationTitle);
        HyprPrefs.setSettingsParam(context, getPrefsKeyMainWorkstationUnlockText(username), mainWorkstationUnlockText);
        HyprPrefs.setSettingsParam(context, getPrefsKeyMainWorkstationAddText(username), mainWorkstationAddText);
        HyprPrefs.setSettingsParam(context, getPrefsKeyMainTapUnlockWorkstationText(username), mainTapUnlockWorkstationText);
        HyprPrefs.setSettingsParam(context, getPrefsKeyLoggedInWelcomeTextShort(username), loggedInWelcomeTextShort);
        HyprPrefs.setSettingsParam(context, getPrefsKeyLoggedInWelcomeTextLong(username), loggedInWelcomeTextLong);
        HyprPrefs.setSettingsParam(context, getPrefsKeyDeleteWorkstationTitleText(username), deleteWorkstationTitleText);
        HyprPrefs.setSettingsParam(context, getPrefsKeyDeleteWorkstationText1(username), deleteWorkstationText1);
        HyprPrefs.setSettingsParam(context, getPrefsKeyDeleteWorkstationText2(username), deleteWorkstationText2);
        HyprPrefs.setSettingsParam(context, getPrefsKeyPairingWorkstationTitleText(username), pairingWorkstationTitleText);
        HyprPrefs.setSettingsParam(context, getPrefsKeyPairingWorkstationText(username), pairingWorkstationText);
        HyprPrefs.setSettingsParam(context, getPrefsKeyPairingWorkstationText1(username), pairingWorkstationText1);
        HyprPrefs.setSettingsParam(context, getPrefsKeyPairingWorkstationText2(username), pairingWorkstationText2);
        HyprPrefs.setSettingsParam(context, getPrefsKeyManageWorkstationsTitleText(username), manageWorkstationsTitleText);
        HyprPrefs.setSettingsParam(context, getPrefsKeyManageNoWorkstationsText(username), manageNoWorkstationsText);
        HyprPrefs.setSettingsParam(context, getPrefsKeyUnlockingWorkstationText1(username), unlockingWorkstationText1);
        HyprPrefs.setSettingsParam(context, getPrefsKeyUnlockingWorkstationText2(username), unlockingWorkstationText2);
        HyprPrefs.setSettingsParam(context, getPrefsKeyUnlockingWorkstationText3(username), unlockingWorkstationText3);
        HyprPrefs.setSettingsParam(context, getPrefsKeyMainHeaderTitleText(username), mainHeaderTitleText);
        HyprPrefs.setSettingsParam(context, getPrefsKeyMainHeaderSubtitleText(username), mainHeaderSubtitleText);
        HyprPrefs.setSettingsParam(context, getPrefsKeyTransactionTitleText(username), transactionTitleText);
        HyprPrefs.setSettingsParam(context, getPrefsKeyTransactionSubtitleText(username), transactionSubtitleText);
        HyprPrefs.setSettingsParam(context, getPrefsKeyTransactionConfirmationText(username), transactionConfirmationText);
        HyprPrefs.setSettingsParam(context, getPrefsKeyWorkstationLoginEnabled(username), workstationLoginEnabled);
        HyprPrefs.setSettingsParam(context, getPrefsKeyWorkstationEnforcesUserPresence(username), workstationEnforcesUserPresence);
    }
    /**
     * Removes every stored key for the given username, using the same key builders as
     * restorePersist and storePersist. It does not touch in-memory fields, so a later
     * restorePersist yields the init defaults while this object keeps its current values unless
     * init is also called.
     */
    public void deletePersist(final Context context, final String username) {
        HyprPrefs.deleteSettingsParam(context, getPrefsKeyColorPrimary(username));
        HyprPrefs.deleteSettingsParam(context, getPrefsKeyColorSecondary(username));
        HyprPrefs.deleteSettingsParam(context, getPrefsKeyColorTertiary(username));
        HyprPrefs.deleteSettingsParam(context, getPrefsKeyTheme(username));
        HyprPrefs.deleteSettingsParam(context, getPrefsKeyCustomerLogo(username));
        HyprPrefs.deleteSettingsParam(context, getPrefsKeyDefaultEula(username));
        HyprPrefs.deleteSettingsParam(context, getPrefsKeySupportEmail(username));
        HyprPrefs.deleteSettingsParam(context, getPrefsKeySuccessRegistrationTitle(username));
        HyprPrefs.deleteSettingsParam(context, getPrefsKeySuccessRegistrationMsg(username));
        HyprPrefs.deleteSettingsParam(context, getPrefsKeyMainWorkstationTitle(username));
        HyprPrefs.deleteSettingsParam(context, getPrefsKeyMainWorkstationUnlockText(username));
        HyprPrefs.deleteSettingsParam(context, getPrefsKeyMainWorkstationAddText(username));
        HyprPrefs.deleteSettingsParam(context, getPrefsKeyMainTapUnlockWorkstationText(username));
        HyprPrefs.deleteSettingsParam(context, getPrefsKeyLoggedInWelcomeTextShort(username));
        HyprPrefs.deleteSettingsParam(context, getPrefsKeyLoggedInWelcomeTextLong(username));
        HyprPrefs.deleteSettingsParam(context, getPrefsKeyDeleteWorkstationTitleText(username));
        HyprPrefs.deleteSettingsParam(context, getPrefsKeyDeleteWorkstationText1(username));
        HyprPrefs.deleteSettingsParam(context, getPrefsKeyDeleteWorkstationText2(username));
        HyprPrefs.deleteSettingsParam(context, getPrefsKeyPairingWorkstationTitleText(username));
        HyprPrefs.deleteSettingsParam(context, getPrefsKeyPairingWorkstationText(username));
        HyprPrefs.deleteSettingsParam(context, getPrefsKeyPairingWorkstationText1(username));
        HyprPrefs.deleteSettingsParam(context, getPrefsKeyPairingWorkstationText2(username));
        HyprPrefs.deleteSettingsParam(context, getPrefsKeyManageWorkstationsTitleText(username));
        HyprPrefs.deleteSettingsParam(context, getPrefsKeyManageNoWorkstationsText(username));
        HyprPrefs.deleteSettingsParam(context, getPrefsKeyUnlockingWorkstationText1(username));
        HyprPrefs.deleteSettingsParam(context, getPrefsKeyUnlockingWorkstationText2(username));
        HyprPrefs.deleteSettingsParam(context, getPrefsKeyUnlockingWorkstationText3(username));
        HyprPrefs.deleteSettingsParam(context, getPrefsKeyMainHeaderTitleText(username));
        HyprPrefs.deleteSettingsParam(context, getPrefsKeyMainHeaderSubtitleText(username));
        HyprPrefs.deleteSettingsParam(context, getPrefsKeyTransactionTitleText(username));
        HyprPrefs.deleteSettingsParam(context, getPrefsKeyTransactionSubtitleText(username));
        HyprPrefs.deleteSettingsParam(context, getPrefsKeyTransactionConfirmationText(username));
        HyprPrefs.deleteSettingsParam(context, getPrefsKeyWorkstationLoginEnabled(username));
        HyprPrefs.deleteSettingsParam(context, getPrefsKeyWorkstationEnforcesUserPresence(username));
    }
    /**
     * Clears both sides: init resets memory and deletePersist removes the stored keys. After this
     * call, restoring the same username gives empty strings and false flags.
     */
    public void delete(final Context context, final String username) {
        init();
        deletePersist(context, username);
    }

    /**
     * Passes tag and a fixed suffix to AnalyticsSdkCallback.concat and returns the result.
     * Changing the suffix text changes any key built from it.
     */
    public String getDbPrefix(final String tag) {
        return AnalyticsSdkCallback.concat(tag, "_ServerOobCustomerConfig_PrefsKey");
    }
    /**
     * Each getPrefsKey* method hands this object, the username prefix, a fresh StringBuilder and
     * its own suffix to ButtonBindings.buildPrefsKey. A new StringBuilder per call means no
     * builder state carries over between keys. Suffixes must stay distinct and unchanged, or
     * stored values collide or can no longer be found.
     */
    public String getPrefsKeyColorPrimary(final String prefix) {
        return ButtonBindings.buildPrefsKey(this, prefix, new StringBuilder(), "ColorPrimary");
    }
    public String getPrefsKeyColorSecondary(final String prefix) {
        return ButtonBindings.buildPrefsKey(this, prefix, new StringBuilder(), "ColorSecondary");
    }
    public String getPrefsKeyColorTertiary(final String prefix) {
        return ButtonBindings.buildPrefsKey(this, prefix, new StringBuilder(), "ColorTertiary");
    }
    public String getPrefsKeyTheme(final String prefix) {
        return ButtonBindings.buildPrefsKey(this, prefix, new StringBuilder(), "Theme");
    }
    public String getPrefsKeyCustomerLogo(final String prefix) {
        return ButtonBindings.buildPrefsKey(this, prefix, new StringBuilder(), "CustomerLogo");
    }
    public String getPrefsKeyDefaultEula(final String prefix) {
        return ButtonBindings.buildPrefsKey(this, prefix, new StringBuilder(), "DefaultEula");
    }
    public String getPrefsKeySupportEmail(final String prefix) {
        return ButtonBindings.buildPrefsKey(this, prefix, new StringBuilder(), "SupportEmail");
    }
    public String getPrefsKeySuccessRegistrationTitle(final String prefix) {
        return ButtonBindings.buildPrefsKey(this, prefix, new StringBuilder(), "SuccessRegistrationTitle");
    }
    public String getPrefsKeySuccessRegistrationMsg(final String prefix) {
        return ButtonBindings.buildPrefsKey(this, prefix, new StringBuilder(), "SuccessRegistrationMsg");
    }
    public String getPrefsKeyMainWorkstationTitle(final String prefix) {
        // This suffix starts with an extra 'm', unlike its siblings. It is part of the stored key,
        // so altering it stops restorePersist from finding values that were already saved under
        // it.
        return ButtonBindings.buildPrefsKey(this, prefix, new StringBuilder(), "mMainWorkstationTitle");
    }
    public String getPrefsKeyMainWorkstationUnlockText(final String prefix) {
        return ButtonBindings.buildPrefsKey(this, prefix, new StringBuilder(), "MainWorkstationUnlockText");
    }
    public String getPrefsKeyMainWorkstationAddText(final String prefix) {
        return ButtonBindings.buildPrefsKey(this, prefix, new StringBuilder(), "MainWorkstationAddText");
    }
    public String getPrefsKeyMainTapUnlockWorkstationText(final String prefix) {
        return ButtonBindings.buildPrefsKey(this, prefix, new StringBuilder(), "MainTapUnlockWorkstationText");
    }
    public String getPrefsKeyLoggedInWelcomeTextShort(final String prefix) {
        return ButtonBindings.buildPrefsKey(this, prefix, new StringBuilder(), "LoggedInWelcomeTextShort");
    }
    public String getPrefsKeyLoggedInWelcomeTextLong(final String prefix) {
        return ButtonBindings.buildPrefsKey(this, prefix, new StringBuilder(), "LoggedInWelcomeTextLong");
    }
    public String getPrefsKeyDeleteWorkstationTitleText(final String prefix) {
        return ButtonBindings.buildPrefsKey(this, prefix, new StringBuilder(), "DeleteWorkstationTitleText");
    }
    public String getPrefsKeyDeleteWorkstationText1(final String prefix) {
        return ButtonBindings.buildPrefsKey(this, prefix, new StringBuilder(), "DeleteWorkstationText1");
    }
    public String getPrefsKeyDeleteWorkstationText2(final String prefix) {
        return ButtonBindings.buildPrefsKey(this, prefix, new StringBuilder(), "DeleteWorkstationText2");
    }
    public String getPrefsKeyPairingWorkstationTitleText(final String prefix) {
        return ButtonBindings.buildPrefsKey(this, prefix, new StringBuilder(), "PairingWorkstationTitleText");
    }
    public String getPrefsKeyPairingWorkstationText(final String prefix) {
        return ButtonBindings.buildPrefsKey(this, prefix, new StringBuilder(), "PairingWorkstationText");
    }
    public String getPrefsKeyPairingWorkstationText1(final String prefix) {
        return ButtonBindings.buildPrefsKey(this, prefix, new StringBuilder(), "PairingWorkstationText1");
    }
    public String getPrefsKeyPairingWorkstationText2(final String prefix) {
        return ButtonBindings.buildPrefsKey(this, prefix, new StringBuilder(), "PairingWorkstationText2");
    }
    public String getPrefsKeyManageWorkstationsTitleText(final String prefix) {
        return ButtonBindings.buildPrefsKey(this, prefix, new StringBuilder(), "ManageWorkstationsTitleText");
    }
    public String getPrefsKeyManageNoWorkstationsText(final String prefix) {
        return ButtonBindings.buildPrefsKey(this, prefix, new StringBuilder(), "ManageNoWorkstationsText");
    }
    public String getPrefsKeyUnlockingWorkstationText1(final String prefix) {
        return ButtonBindings.buildPrefsKey(this, prefix, new StringBuilder(), "UnlockingWorkstationText1");
    }
    public String getPrefsKeyUnlockingWorkstationText2(final String prefix) {
        return ButtonBindings.buildPrefsKey(this, prefix, new StringBuilder(), "UnlockingWorkstationText2");
    }
    public String getPrefsKeyUnlockingWorkstationText3(final String prefix) {
        return ButtonBindings.buildPrefsKey(this, prefix, new StringBuilder(), "UnlockingWorkstationText3");
    }
    public String getPrefsKeyMainHeaderTitleText(final String prefix) {
        return ButtonBindings.buildPrefsKey(this, prefix, new StringBuilder(), "MainHeaderTitleText");
    }
    public String getPrefsKeyMainHeaderSubtitleText(final String prefix) {
        return ButtonBindings.buildPrefsKey(this, prefix, new StringBuilder(), "MainHeaderSubtitleText");
    }
    public String getPrefsKeyTransactionTitleText(final String prefix) {
        return ButtonBindings.buildPrefsKey(this, prefix, new StringBuilder(), "TransactionTitleText");
    }
    public String getPrefsKeyTransactionSubtitleText(final String prefix) {
        return ButtonBindings.buildPrefsKey(this, prefix, new StringBuilder(), "TransactionSubtitleText");
    }
    public String getPrefsKeyTransactionConfirmationText(final String prefix) {
        return ButtonBindings.buildPrefsKey(this, prefix, new StringBuilder(), "TransactionConfirmationText");
    }
    /**
     * The two flag keys are built like the text keys but hold boolean values, so they must only be
     * read with the boolean overload.
     */
    public String getPrefsKeyWorkstationLoginEnabled(final String prefix) {
        return ButtonBindings.buildPrefsKey(this, prefix, new StringBuilder(), "WorkstationLoginEnabled");
    }
    public String getPrefsKeyWorkstationEnforcesUserPresence(final String prefix) {
        return ButtonBindings.buildPrefsKey(this, prefix, new StringBuilder(), "WorkstationEnforcesUserPresence");
    }

    // getters
    public String getColorPrimary() {
        // TextUtils.isEmpty treats null and empty alike. A null left by setColorPrimary or by the
        // JSON therefore falls through to the empty result instead of throwing.
        if (!TextUtils.isEmpty(colorPrimary)) {
            // Nine characters is taken as '#' plus four hex pairs. The alpha pair moves to the
            // front and the first character is rebuilt as '#' without being checked. For example
            // '#11223344' gives substring(7,9) = '44' and substring(1,7) = '112233', so the result
            // is '#44112233'.
            if (colorPrimary.length() == 9) {
                // convert '#rrggbbaa' to '#aarrggbb'
                return "#" + colorPrimary.substring(7, 9) + colorPrimary.substring(1, 7);
            }
            // Seven characters, such as '#112233', has no alpha pair and is returned as stored.
            // Any other length, such as '#123' or an eight-character value, returns empty text.
            if (colorPrimary.length() == 7) return colorPrimary;
        }
        // return empty (but not null) on error
        return "";
    }
    /**
     * Returns the stored color with no reordering or length check, possibly null or an unusual
     * length. The copy constructor relies on this to carry the exact saved text over.
     */
    public String copyColorPrimary() {
        return colorPrimary;
    }
    /**
     * Same conversion rules as getColorPrimary, applied to colorSecondary: nine characters has its
     * alpha pair moved to the front, seven is returned as is, anything else gives empty text.
     */
    public String getColorSecondary() {
        if (!TextUtils.isEmpty(colorSecondary)) {
            if (colorSecondary.length() == 9) {
                // convert '#rrggbbaa' to '#aarrggbb'
                return "#" + colorSecondary.substring(7, 9) + colorSecondary.substring(1, 7);
            }
            if (colorSecondary.length() == 7) return colorSecondary;
        }
        // return empty (but not null) on error
        return "";
    }
    /**
     * Raw counterpart of getColorSecondary, used by the copy constructor so the text is not
     * reordered.
     */
    public String copyColorSecondary() {
        return colorSecondary;
    }
    /**
     * Same conversion rules as getColorPrimary, applied to colorTertiary.
     */
    public String getColorTertiary() {
        if (!TextUtils.isEmpty(colorTertiary)) {
            if (colorTertiary.length() == 9) {
                // convert '#rrggbbaa' to '#aarrggbb'
                return "#" + colorTertiary.substring(7, 9) + colorTertiary.substring(1, 7);
            }
            if (colorTertiary.length() == 7) return colorTertiary;
        }
        // return empty (but not null) on error
        return "";
    }
    /**
     * Raw counterpart of getColorTertiary, used by the copy constructor so the text is not
     * reordered.
     */
    public String copyColorTertiary() {
        return colorTertiary;
    }
    /**
     * Unlike the color getters, this and the other text getters return the field as is. They can
     * return null if a setter or the incoming JSON put null there.
     */
    public String getTheme() {
        return theme;
    }

    public String getCustomerLogo() {
        return customerLogo;
    }

    public String getDefaultEula() {
        return defaultEula;
    }

    public String getSupportEmail() {
        return supportEmail;
    }

    public String getSuccessRegistrationTitle() {
        return successRegistrationTitle;
    }

    public String getSuccessRegistrationMsg() {
        return successRegistrationMsg;
    }

    public String getMainWorkstationTitle() {
        return mainWorkstationTitle;
    }

    public String getMainWorkstationUnlockText() {
        return mainWorkstationUnlockText;
    }

    public String getMainWorkstationAddText() {
        return mainWorkstationAddText;
    }

    public String getMainTapUnlockWorkstationText() {
        return mainTapUnlockWorkstationText;
    }

    public String getLoggedInWelcomeTextShort() {
        return loggedInWelcomeTextShort;
    }

    public String getLoggedInWelcomeTextLong() {
        return loggedInWelcomeTextLong;
    }

    public String getDeleteWorkstationTitleText() {
        return deleteWorkstationTitleText;
    }

    public String getDeleteWorkstationText1() {
        return deleteWorkstationText1;
    }

    public String getDeleteWorkstationText2() {
        return deleteWorkstationText2;
    }

    public String getPairingWorkstationTitleText() {
        return pairingWorkstationTitleText;
    }

    public String getPairingWorkstationText() {
        return pairingWorkstationText;
    }

    public String getPairingWorkstationText1() {
        return pairingWorkstationText1;
    }

    public String getPairingWorkstationText2() {
        return pairingWorkstationText2;
    }

    public String getManageWorkstationsTitleText() {
        return manageWorkstationsTitleText;
    }

    public String getManageNoWorkstationsText() {
        return manageNoWorkstationsText;
    }

    public String getUnlockingWorkstationText1() {
        return unlockingWorkstationText1;
    }

    public String getUnlockingWorkstationText2() {
        return unlockingWorkstationText2;
    }

    public String getUnlockingWorkstationText3() {
        return unlockingWorkstationText3;
    }

    public String getMainHeaderTitleText() {
        return mainHeaderTitleText;
    }

    public String getMainHeaderSubtitleText() {
        return mainHeaderSubtitleText;
    }

    public String getTransactionTitleText() {
        return transactionTitleText;
    }

    public String getTransactionSubtitleText() {
        return transactionSubtitleText;
    }

    public String getTransactionConfirmationText() {
        return transactionConfirmationText;
    }

    /**
     * Returns false unless the JSON, a setter, the copy constructor or a restored value set it to
     * true.
     */
    public boolean isWorkstationLoginEnabled() {
        return workstationLoginEnabled;
    }

    public boolean isWorkstationEnforcesUserPresence() {
        return workstationEnforcesUserPresence;
    }

    // setters
    public void setColorPrimary(String colorPrimary) {
        // Stores the value raw with no format check. getColorPrimary later accepts only seven- or
        // nine-character text, and anything else reads back as empty. The change stays in memory
        // until storePersist is called.
        this.colorPrimary = colorPrimary;
    }

    public void setColorSecondary(String colorSecondary) {
        this.colorSecondary = colorSecondary;
    }

    public void setColorTertiary(String colorTertiary) {
        this.colorTertiary = colorTertiary;
    }

    public void setCustomerLogo(String customerLogo) {
        this.customerLogo = customerLogo;
    }

    public void setDefaultEula(String defaultEula) {
        this.defaultEula = defaultEula;
    }

    public void setSupportEmail(String supportEmail) {
        this.supportEmail = supportEmail;
    }

    public void setSuccessRegistrationTitle(String successRegistrationTitle) {
        this.successRegistrationTitle = successRegistrationTitle;
    }

    public void setSuccessRegistrationMsg(String successRegistrationMsg) {
        this.successRegistrationMsg = successRegistrationMsg;
    }

    public void setMainWorkstationTitle(String mainWorkstationTitle) {
        this.mainWorkstationTitle = mainWorkstationTitle;
    }

    public void setMainWorkstationUnlockText(String mainWorkstationUnlockText) {
        this.mainWorkstationUnlockText = mainWorkstationUnlockText;
    }

    public void setMainWorkstationAddText(String mainWorkstationAddText) {
        this.mainWorkstationAddText = mainWorkstationAddText;
    }

    public void setMainTapUnlockWorkstationText(String mainTapUnlockWorkstationText) {
        this.mainTapUnlockWorkstationText = mainTapUnlockWorkstationText;
    }

    public void setLoggedInWelcomeTextShort(String loggedInWelcomeTextShort) {
        this.loggedInWelcomeTextShort = loggedInWelcomeTextShort;
    }

    public void setLoggedInWelcomeTextLong(String loggedInWelcomeTextLong) {
        this.loggedInWelcomeTextLong = loggedInWelcomeTextLong;
    }

    public void setDeleteWorkstationTitleText(String deleteWorkstationTitleText) {
        this.deleteWorkstationTitleText = deleteWorkstationTitleText;
    }

    public void setDeleteWorkstationText1(String deleteWorkstationText1) {
        this.deleteWorkstationText1 = deleteWorkstationText1;
    }

    public void setDeleteWorkstationText2(String deleteWorkstationText2) {
        this.deleteWorkstationText2 = deleteWorkstationText2;
    }

    public void setPairingWorkstationTitleText(String pairingWorkstationTitleText) {
        this.pairingWorkstationTitleText = pairingWorkstationTitleText;
    }

    public void setPairingWorkstationText(String pairingWorkstationText) {
        this.pairingWorkstationText = pairingWorkstationText;
    }

    public void setPairingWorkstationText1(String pairingWorkstationText1) {
        this.pairingWorkstationText1 = pairingWorkstationText1;
    }

    public void setPairingWorkstationText2(String pairingWorkstationText2) {
        this.pairingWorkstationText2 = pairingWorkstationText2;
    }

    public void setManageWorkstationsTitleText(String manageWorkstationsTitleText) {
        this.manageWorkstationsTitleText = manageWorkstationsTitleText;
    }

    public void setManageNoWorkstationsText(String manageNoWorkstationsText) {
        this.manageNoWorkstationsText = manageNoWorkstationsText;
    }

    public void setUnlockingWorkstationText1(String unlockingWorkstationText1) {
        this.unlockingWorkstationText1 = unlockingWorkstationText1;
    }

    public void setUnlockingWorkstationText2(String unlockingWorkstationText2) {
        this.unlockingWorkstationText2 = unlockingWorkstationText2;
    }

    public void setUnlockingWorkstationText3(String unlockingWorkstationText3) {
        this.unlockingWorkstationText3 = unlockingWorkstationText3;
    }

    public void setMainHeaderTitleText(String mainHeaderTitleText) {
        this.mainHeaderTitleText = mainHeaderTitleText;
    }

    public void setMainHeaderSubtitleText(String mainHeaderSubtitleText) {
        this.mainHeaderSubtitleText = mainHeaderSubtitleText;
    }

    public void setTransactionTitleText(String transactionTitleText) {
        this.transactionTitleText = transactionTitleText;
    }

    public void setTransactionSubtitleText(String transactionSubtitleText) {
        this.transactionSubtitleText = transactionSubtitleText;
    }

    public void setTransactionConfirmationText(String transactionConfirmationText) {
        this.transactionConfirmationText = transactionConfirmationText;
    }

    /**
     * Like the other setters, this changes memory only. It accepts null, which getTheme then
     * returns unchanged.
     */
    public void setTheme(String theme) {
        this.theme = theme;
    }

    /**
     * Takes effect in storage only after storePersist, and a later restorePersist or init replaces
     * it.
     */
    public void setWorkstationLoginEnabled(boolean workstationLoginEnabled) {
        this.workstationLoginEnabled = workstationLoginEnabled;
    }

    public void setWorkstationEnforcesUserPresence(boolean workstationEnforcesUserPresence) {
        this.workstationEnforcesUserPresence = workstationEnforcesUserPresence;
    }

    @Override
    public boolean equals(Object o) {
        // Same instance is equal without comparing fields.
        if (this == o) return true;
        // Compares exact runtime classes, so an instance of a subclass never equals an instance of
        // this class, even with identical fields.
        if (o == null || getClass() != o.getClass()) return false;
        ServerOobRpConfigV2 that = (ServerOobRpConfigV2) o;
        // Compares the raw stored fields, not getter output. '#11223344' and '#44112233' therefore
        // differ even though getColorPrimary on the first returns the second. Two nulls compare
        // equal, and a null never equals empty text.
        return new EqualsBuilder()
                .append(colorPrimary, that.colorPrimary)
                .append(colorSecondary, that.colorSecondary)
                .append(colorTertiary, that.colorTertiary)
                .append(theme, that.theme)
                .append(customerLogo, that.customerLogo)
                .append(defaultEula, that.defaultEula)
                .append(supportEmail, that.supportEmail)
                .append(successRegistrationTitle, that.successRegistrationTitle)
                .append(successRegistrationMsg, that.successRegistrationMsg)
                .append(mainWorkstationTitle, that.mainWorkstationTitle)
                .append(mainWorkstationUnlockText, that.mainWorkstationUnlockText)
                .append(mainWorkstationAddText, that.mainWorkstationAddText)
                .append(mainTapUnlockWorkstationText, that.mainTapUnlockWorkstationText)
                .append(loggedInWelcomeTextShort, that.loggedInWelcomeTextShort)
                .append(loggedInWelcomeTextLong, that.loggedInWelcomeTextLong)
                .append(deleteWorkstationTitleText, that.deleteWorkstationTitleText)
                .append(deleteWorkstationText1, that.deleteWorkstationText1)
                .append(deleteWorkstationText2, that.deleteWorkstationText2)
                .append(pairingWorkstationTitleText, that.pairingWorkstationTitleText)
                .append(pairingWorkstationText, that.pairingWorkstationText)
                .append(pairingWorkstationText1, that.pairingWorkstationText1)
                .append(pairingWorkstationText2, that.pairingWorkstationText2)
                .append(manageWorkstationsTitleText, that.manageWorkstationsTitleText)
                .append(manageNoWorkstationsText, that.manageNoWorkstationsText)
                .append(unlockingWorkstationText1, that.unlockingWorkstationText1)
                .append(unlockingWorkstationText2, that.unlockingWorkstationText2)
                .append(unlockingWorkstationText3, that.unlockingWorkstationText3)
                .append(mainHeaderTitleText, that.mainHeaderTitleText)
                .append(mainHeaderSubtitleText, that.mainHeaderSubtitleText)
                .append(transactionTitleText, that.transactionTitleText)
                .append(transactionSubtitleText, that.transactionSubtitleText)
                .append(transactionConfirmationText, that.transactionConfirmationText)
                .append(workstationLoginEnabled, that.workstationLoginEnabled)
                .append(workstationEnforcesUserPresence, that.workstationEnforcesUserPresence)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same fields in the same order as equals, so objects that are equal always
        // hash alike. HashCodeBuilder requires both constructor arguments to be odd, and 17 and 37
        // meet that rule.
        return new HashCodeBuilder(17, 37)
                .append(colorPrimary)
                .append(colorSecondary)
                .append(colorTertiary)
                .append(theme)
                .append(customerLogo)
                .append(defaultEula)
                .append(supportEmail)
                .append(successRegistrationTitle)
                .append(successRegistrationMsg)
                .append(mainWorkstationTitle)
                .append(mainWorkstationUnlockText)
                .append(mainWorkstationAddText)
                .append(mainTapUnlockWorkstationText)
                .append(loggedInWelcomeTextShort)
                .append(loggedInWelcomeTextLong)
                .append(deleteWorkstationTitleText)
                .append(deleteWorkstationText1)
                .append(deleteWorkstationText2)
                .append(pairingWorkstationTitleText)
                .append(pairingWorkstationText)
                .append(pairingWorkstationText1)
                .append(pairingWorkstationText2)
                .append(manageWorkstationsTitleText)
                .append(manageNoWorkstationsText)
                .append(unlockingWorkstationText1)
                .append(unlockingWorkstationText2)
                .append(unlockingWorkstationText3)
                .append(mainHeaderTitleText)
                .append(mainHeaderSubtitleText)
                .append(transactionTitleText)
                .append(transactionSubtitleText)
                .append(transactionConfirmationText)
                .append(workstationLoginEnabled)
                .append(workstationEnforcesUserPresence)
                .toHashCode();
    }
}
