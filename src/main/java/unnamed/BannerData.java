/*
 * Immutable value object holding a banner's texts, colors, visibility flags and two UI property
 * objects. Every field is final, so the constructor is the only place values are set. equals,
 * hashCode and toString each walk the same fields in the same order, so instances that compare
 * equal also hash equal. sanitizeValue is static and does not depend on instance state. Nothing
 * here validates values, and each method handles null differently, as noted below.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class BannerData {

    public final String alertAllowCookiesText;

    /**
     * Must be non-null whenever hashCode runs, because it is hashed with a direct hashCode() call;
     * equals and toString accept null.
     */
    public final String alertMoreInfoText;

    public final String backgroundColor;

    public final String bannerAdditionalDescPlacement;

    public final String bannerDPDDescription;

    public final String bannerDPDTitle;

    public final String bannerLinksTextColor;

    public final String bannerMPButtonColor;

    public final String bannerMPButtonTextColor;

    public final String bannerRejectAllButtonText;
    public final boolean bannerSettingButtonDisplayLink;
    public final boolean bannerShowRejectAllButton;

    public final String buttonColor;

    public final String buttonTextColor;

    public final String iABType;
    public final boolean isIABEnabled;

    /**
     * May be null: hashCode counts it as 0 and equals compares it null-safely.
     */
    public final GlobalUiProperty otGlobalUIProperty;

    /**
     * hashCode calls hashCode() on this directly, so it must be non-null there.
     */
    public final BannerUiProperty otBannerUIProperty;
    public final boolean showBannerAcceptButton;
    public final boolean showBannerCookieSetting;

    public final String textColor;

    /**
     * Parameters are not in field declaration order (alertMoreInfoText comes before
     * alertAllowCookiesText, with the booleans interleaved), so positional callers must follow
     * this signature. Each reference is stored as given, with no defaulting or null check.
     */
    public BannerData(String alertMoreInfoText, String alertAllowCookiesText, boolean bannerShowRejectAllButton, String bannerRejectAllButtonText, boolean bannerSettingButtonDisplayLink, String bannerMPButtonColor, String bannerMPButtonTextColor, String textColor, String buttonColor, String buttonTextColor, String backgroundColor, String bannerLinksTextColor, boolean showBannerAcceptButton, boolean showBannerCookieSetting, String bannerAdditionalDescPlacement, boolean isIABEnabled, String iABType, String bannerDPDTitle, String bannerDPDDescription, BannerUiProperty otBannerUIProperty, GlobalUiProperty otGlobalUIProperty) {
        this.alertMoreInfoText = alertMoreInfoText;
        this.alertAllowCookiesText = alertAllowCookiesText;
        this.bannerShowRejectAllButton = bannerShowRejectAllButton;
        this.bannerRejectAllButtonText = bannerRejectAllButtonText;
        this.bannerSettingButtonDisplayLink = bannerSettingButtonDisplayLink;
        this.bannerMPButtonColor = bannerMPButtonColor;
        this.bannerMPButtonTextColor = bannerMPButtonTextColor;
        this.textColor = textColor;
        this.buttonColor = buttonColor;
        this.buttonTextColor = buttonTextColor;
        this.backgroundColor = backgroundColor;
        this.bannerLinksTextColor = bannerLinksTextColor;
        this.showBannerAcceptButton = showBannerAcceptButton;
        this.showBannerCookieSetting = showBannerCookieSetting;
        this.bannerAdditionalDescPlacement = bannerAdditionalDescPlacement;
        this.isIABEnabled = isIABEnabled;
        this.iABType = iABType;
        this.bannerDPDTitle = bannerDPDTitle;
        this.bannerDPDDescription = bannerDPDDescription;
        this.otBannerUIProperty = otBannerUIProperty;
        this.otGlobalUIProperty = otGlobalUIProperty;
    }

    // Strips square brackets, double quotes and backslashes from the value.
    public static String sanitizeValue(String str) {
        // The four replacements run in sequence, each taking the previous result: "[" first, then
        // "]", the double quote and the backslash, each with an empty replacement.
        String withoutOpenBrackets = ByteArrayUtils.replace(str, "[", "");
        return ByteArrayUtils.replace(ByteArrayUtils.replace(ByteArrayUtils.replace(withoutOpenBrackets, "]", ""), "\"", ""), "\\", "");
    }

    @Override
    public boolean equals(Object other) {
        // The instanceof test below also rejects null, since null is never an instance of any
        // type.
        if (this == other) {
            return true;
        }
        if (!(other instanceof BannerData)) {
            return false;
        }
        BannerData bannerData = (BannerData) other;
        // Intrinsics.areEqual is null-safe: two nulls match, but a null against a value does not.
        // Fields are compared in constructor order, and the first mismatch returns false.
        if (!Intrinsics.areEqual(this.alertMoreInfoText, bannerData.alertMoreInfoText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.alertAllowCookiesText, bannerData.alertAllowCookiesText)) {
            return false;
        }
        if (this.bannerShowRejectAllButton != bannerData.bannerShowRejectAllButton) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bannerRejectAllButtonText, bannerData.bannerRejectAllButtonText)) {
            return false;
        }
        if (this.bannerSettingButtonDisplayLink != bannerData.bannerSettingButtonDisplayLink) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bannerMPButtonColor, bannerData.bannerMPButtonColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bannerMPButtonTextColor, bannerData.bannerMPButtonTextColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.textColor, bannerData.textColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.buttonColor, bannerData.buttonColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.buttonTextColor, bannerData.buttonTextColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.backgroundColor, bannerData.backgroundColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bannerLinksTextColor, bannerData.bannerLinksTextColor)) {
            return false;
        }
        // Both display flags are checked together, and a difference in either one makes the
        // objects unequal.
        if (this.showBannerAcceptButton != bannerData.showBannerAcceptButton || this.showBannerCookieSetting != bannerData.showBannerCookieSetting) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bannerAdditionalDescPlacement, bannerData.bannerAdditionalDescPlacement)) {
            return false;
        }
        if (this.isIABEnabled != bannerData.isIABEnabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iABType, bannerData.iABType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bannerDPDTitle, bannerData.bannerDPDTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bannerDPDDescription, bannerData.bannerDPDDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.otBannerUIProperty, bannerData.otBannerUIProperty)) {
            return false;
        }
        return Intrinsics.areEqual(this.otGlobalUIProperty, bannerData.otGlobalUIProperty);
    }

    @Override
    public int hashCode() {
        // Each step computes result = (result + fieldHash) * 31, where false counts as 0, true as
        // 1 and a null string as 0. For example, if alertMoreInfoText hashes to 2 and
        // alertAllowCookiesText is null, the second step gives (2 * 31 + 0) * 31 = 1922. int
        // overflow wraps silently.
        int result = this.alertMoreInfoText.hashCode() * 31;
        String str = this.alertAllowCookiesText;
        result = (result + (str == null ? 0 : str.hashCode())) * 31;
        result = (result + (this.bannerShowRejectAllButton ? 1 : 0)) * 31;
        // Four of the string fields go through MiscHelpers.hashScaled, which takes the field, the
        // running result and the multiplier 31, instead of the inline null-check pattern.
        result = MiscHelpers.hashScaled(this.bannerRejectAllButtonText, result, 31);
        result = (result + (this.bannerSettingButtonDisplayLink ? 1 : 0)) * 31;
        String str2 = this.bannerMPButtonColor;
        result = (result + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.bannerMPButtonTextColor;
        result = (result + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.textColor;
        result = (result + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.buttonColor;
        result = (result + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.buttonTextColor;
        result = (result + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.backgroundColor;
        result = (result + (str7 == null ? 0 : str7.hashCode())) * 31;
        String str8 = this.bannerLinksTextColor;
        result = (result + (str8 == null ? 0 : str8.hashCode())) * 31;
        result = (result + (this.showBannerAcceptButton ? 1 : 0)) * 31;
        result = (result + (this.showBannerCookieSetting ? 1 : 0)) * 31;
        result = MiscHelpers.hashScaled(this.bannerAdditionalDescPlacement, result, 31);
        result = (result + (this.isIABEnabled ? 1 : 0)) * 31;
        String str9 = this.iABType;
        result = (result + (str9 == null ? 0 : str9.hashCode())) * 31;
        result = MiscHelpers.hashScaled(this.bannerDPDTitle, result, 31);
        result = MiscHelpers.hashScaled(this.bannerDPDDescription, result, 31);
        result = (this.otBannerUIProperty.hashCode() + result) * 31;
        GlobalUiProperty globalUiProperty = this.otGlobalUIProperty;
        // The last field is added without a trailing multiplication by 31.
        return result + (globalUiProperty != null ? globalUiProperty.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Prints each field as name=value in constructor order. Null fields print as the text
        // null, and the two property objects appear through their own toString.
        return "BannerData(alertMoreInfoText=" + this.alertMoreInfoText + ", alertAllowCookiesText=" + this.alertAllowCookiesText + ", bannerShowRejectAllButton=" + this.bannerShowRejectAllButton + ", bannerRejectAllButtonText=" + this.bannerRejectAllButtonText + ", bannerSettingButtonDisplayLink=" + this.bannerSettingButtonDisplayLink + ", bannerMPButtonColor=" + this.bannerMPButtonColor + ", bannerMPButtonTextColor=" + this.bannerMPButtonTextColor + ", textColor=" + this.textColor + ", buttonColor=" + this.buttonColor + ", buttonTextColor=" + this.buttonTextColor + ", backgroundColor=" + this.backgroundColor + ", bannerLinksTextColor=" + this.bannerLinksTextColor + ", showBannerAcceptButton=" + this.showBannerAcceptButton + ", showBannerCookieSetting=" + this.showBannerCookieSetting + ", bannerAdditionalDescPlacement=" + this.bannerAdditionalDescPlacement + ", isIABEnabled=" + this.isIABEnabled + ", iABType=" + this.iABType + ", bannerDPDTitle=" + this.bannerDPDTitle + ", bannerDPDDescription=" + this.bannerDPDDescription + ", otBannerUIProperty=" + this.otBannerUIProperty + ", otGlobalUIProperty=" + this.otGlobalUIProperty + ")";
    }
}
