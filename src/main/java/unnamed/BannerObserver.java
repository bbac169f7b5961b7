/*
 * Renders one of two consent screens from observed data, chosen by the `type` given at
 * construction: 0 fills a BannerFragment from BannerData, and any other value fills a
 * VendorsListFragment from VendorListData. `onChanged` is the single entry point: it casts the
 * held fragment and the incoming object to the pair that matches `type`, then styles views through
 * the fragment's binding. On the banner path, click listeners are wired first, then layout,
 * colors, texts, the close control and the logo, and `renderButtons` runs last. Most banner colors
 * are looked up again from the view model's current `bannerData` value, falling back from a
 * specific property to a banner-wide default. On the vendor path, the code sets up the filter
 * icon, footer, tabs, listeners, search bar, confirm button, header and list adapters, and then
 * shows one tab.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lansano.otpublishers.headless.Internal.Log.OTLogger;
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration;

import java.util.Map;
import java.util.regex.Pattern;

public final class BannerObserver implements ObserverMarker {
    /**
     * Selects the renderer in `onChanged`. The value 0 means banner, and every other value means
     * vendor list. The fragment must be a BannerFragment for 0 and a VendorsListFragment
     * otherwise, or the cast in `onChanged` throws ClassCastException.
     */
    public final int type;
    /**
     * Held as the common bottom-sheet type and cast again on every `onChanged` call to the
     * concrete fragment that `type` implies.
     */
    public final com.google.android.material.bottomsheet.BottomSheetDialogFragment fragment;

    /**
     * Stores both values without checking that they match. A fragment of the wrong class for
     * `type` only fails on the first data change.
     */
    public BannerObserver(com.google.android.material.bottomsheet.BottomSheetDialogFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    /**
     * Fills every banner view from one BannerData. `it` supplies the UI property, the IAB fields,
     * the placement and the global style. Most color lookups ignore `it` and re-read
     * `bannerFragment.getViewModel().bannerData.getValue()` instead. In each lookup, a missing
     * object at any level or an empty string counts as "not set", and the banner-wide value is
     * used instead. For example, an empty `iconColor` with `textColor` "#333333" gives "#333333".
     */
    private final void renderBanner(Object bannerData) {
        BannerFragment bannerFragment = (BannerFragment) this.fragment;
        BannerData it = (BannerData) bannerData;
        BannerFragment.Companion companion = BannerFragment.Companion;
        BannerUiProperty otBannerUIProperty = it.bannerUiProperty;
        BannerBinding binding = bannerFragment.getBinding2();
        // Every listener is installed again on each data change, and each `setOnClickListener`
        // call replaces the previous one. Repeated emissions therefore never stack handlers. Apart
        // from the policy-link listener, every handler is built with the fragment and a 0
        // argument.
        binding.acceptAllButton.setOnClickListener(new AcceptAllClickListener(bannerFragment, 0));
        RejectAllClickListener rejectAllClickListener = new RejectAllClickListener(bannerFragment, 0);
        binding.rejectAllButton.setOnClickListener(rejectAllClickListener);
        ShowPreferencesClickListener showPreferencesClickListener = new ShowPreferencesClickListener(bannerFragment, 0);
        binding.showPreferencesButton.setOnClickListener(showPreferencesClickListener);
        VendorsListLinkClickListener vendorsListLinkClickListener = new VendorsListLinkClickListener(bannerFragment, 0);
        binding.vendorsListLink.setOnClickListener(vendorsListLinkClickListener);
        CookieSettingsClickListener cookieSettingsClickListener = new CookieSettingsClickListener(bannerFragment, 0);
        binding.cookieSettingsLink.setOnClickListener(cookieSettingsClickListener);
        // This listener is the only one built with the UI property rather than an int argument, so
        // it holds the link settings of this emission.
        BannerClickListener policyLinkClickListener = new BannerClickListener(bannerFragment, otBannerUIProperty);
        binding.fullPolicyLink.setOnClickListener(policyLinkClickListener);
        ClickActionListener closeLargeClickListener = new ClickActionListener(bannerFragment, 0);
        binding.closeBannerLarge.setOnClickListener(closeLargeClickListener);
        CloseBannerClickListener closeBannerClickListener = new CloseBannerClickListener(bannerFragment, 0);
        binding.closeBanner.setOnClickListener(closeBannerClickListener);
        ClickHandler6 closeTextClickListener = new ClickHandler6(bannerFragment, 0);
        binding.closeBannerText.setOnClickListener(closeTextClickListener);
        CloseBannerButtonClickListener closeButtonClickListener = new CloseBannerButtonClickListener(bannerFragment, 0);
        binding.closeBannerButton.setOnClickListener(closeButtonClickListener);
        BannerBinding layoutBinding = bannerFragment.getBinding2();
        BannerUiProperty uiProperty = it.bannerUiProperty;
        // For the "one_third" layout, the content area is repositioned with width MATCH_PARENT
        // (-1) and height WRAP_CONTENT (-2). It sits BELOW (rule 3) the small top layout and ABOVE
        // (rule 2) the buttons layout, so it fills the space between them.
        if (Intrinsics.areEqual("one_third", uiProperty.layoutType)) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -2);
            layoutParams.addRule(3, layoutBinding.smallBannerTopLayout.getId());
            View buttonsLayout = layoutBinding.buttonsLayout;
            layoutParams.addRule(2, buttonsLayout.getId());
            layoutBinding.contentLayout.setLayoutParams(layoutParams);
            Resources resources;
            int bottomPaddingRes;
            // Orientation 2 is landscape. Landscape and portrait read different bottom-padding
            // dimension resources, and both share the same side padding.
            if (bannerFragment.getResources().getConfiguration().orientation == 2) {
                resources = bannerFragment.getResources();
                bottomPaddingRes = 2131166227;
            } else {
                resources = bannerFragment.getResources();
                bottomPaddingRes = 2131166253;
            }
            int bottomPadding = resources.getDimensionPixelSize(bottomPaddingRes);
            int sidePadding = bannerFragment.getResources().getDimensionPixelSize(2131166252);
            // Top padding is forced to 0, and the side padding is applied equally to left and
            // right.
            buttonsLayout.setPadding(sidePadding, 0, sidePadding, bottomPadding);
        }
        // The layout type is read from the view model, not from `it`. If the data or its UI
        // property is null, `smallLayoutType` is null, the comparison fails, and the small top
        // layout is hidden (8 = GONE).
        View smallBannerTopLayout = bannerFragment.getBinding2().smallBannerTopLayout;
        BannerData smallLayoutData = bannerFragment.getViewModel().bannerData.getValue();
        BannerUiProperty smallLayoutUi;
        String smallLayoutType;
        if (smallLayoutData != null && (smallLayoutUi = smallLayoutData.bannerUiProperty) != null) {
            smallLayoutType = smallLayoutUi.layoutType;
        } else {
            smallLayoutType = null;
        }
        smallBannerTopLayout.setVisibility(Intrinsics.areEqual("one_third", smallLayoutType) ? 0 : 8);
        boolean oneThird = Intrinsics.areEqual("one_third", uiProperty.layoutType);
        // Starts true and is only cleared on the logo's network-or-offline branch, when
        // multi-profile is off. It decides which preferences object is read there.
        boolean useProfilePreferences = true;
        // Only the one_third layout shows the large close icon and the top title. The regular
        // close icon and title are handled further down.
        if (oneThird) {
            ImageView closeBannerLarge = bannerFragment.getBinding2().closeBannerLarge;
            CloseButtonProperty closeButtonProperty = uiProperty.closeButtonProperty;
            LiveData<BannerData> closeColorData = bannerFragment.getViewModel().bannerData;
            BannerData closeColorValue = closeColorData.getValue();
            BannerUiProperty closeColorUi;
            CloseButtonProperty closeColorProperty;
            String closeColor;
            // The icon color comes from the close button property first. An empty string is
            // treated like null, and the banner `textColor` is used instead. For example,
            // iconColor "" with textColor "#000000" tints with "#000000".
            if (closeColorValue != null && (closeColorUi = closeColorValue.bannerUiProperty) != null
                    && (closeColorProperty = closeColorUi.closeButtonProperty) != null) {
                closeColor = closeColorProperty.iconColor;
            } else {
                closeColor = null;
            }
            if (closeColor == null || closeColor.length() == 0) {
                closeColor = null;
            }
            if (closeColor == null) {
                BannerData fallbackData = closeColorData.getValue();
                if (fallbackData != null) {
                    closeColor = fallbackData.textColor;
                } else {
                    closeColor = null;
                }
            }
            closeBannerLarge.setColorFilter(Color.parseColor(closeColor));
            closeBannerLarge.setVisibility(View.VISIBLE);
            // The content description comes from the `uiProperty` captured from `it`, while the
            // tint color came from the view model's value.
            closeBannerLarge.setContentDescription(closeButtonProperty.contentDescription);
            TextView bannerTopTitle = bannerFragment.getBinding2().bannerTopTitle;
            TextProperty summaryTitleTextProperty = uiProperty.summaryTitleTextProperty;
            // Shown only when the configured visibility equals 0 (View.VISIBLE). Any other stored
            // value hides the view (8 = GONE).
            bannerTopTitle.setVisibility(summaryTitleTextProperty.visibility == 0 ? 0 : 8);
            LiveData<BannerData> topTitleColorData = bannerFragment.getViewModel().bannerData;
            BannerData topTitleColorValue = topTitleColorData.getValue();
            BannerUiProperty topTitleColorUi;
            TextProperty topTitleColorProperty;
            String topTitleColor;
            if (topTitleColorValue != null && (topTitleColorUi = topTitleColorValue.bannerUiProperty) != null
                    && (topTitleColorProperty = topTitleColorUi.summaryTitleTextProperty) != null) {
                topTitleColor = topTitleColorProperty.textColor;
            } else {
                topTitleColor = null;
            }
            if (topTitleColor == null || topTitleColor.length() == 0) {
                topTitleColor = null;
            }
            if (topTitleColor == null) {
                BannerData fallbackData = topTitleColorData.getValue();
                if (fallbackData != null) {
                    topTitleColor = fallbackData.textColor;
                } else {
                    topTitleColor = null;
                }
            }
            // Title views pass `true` as the fourth argument to applyTextStyle, while the
            // description and sub-heading calls below pass `false`. The color resolved just above
            // is handed in, so applyTextStyle receives either the title color or the banner
            // `textColor`.
            StringUtils2.applyTextStyle(bannerTopTitle, summaryTitleTextProperty, topTitleColor, true, bannerFragment.otConfiguration);
            StringUtils2.setText(bannerTopTitle, summaryTitleTextProperty.text);
        }
        BannerBinding topBinding = bannerFragment.getBinding2();
        View bannerTopLayout = topBinding.bannerTopLayout;
        BannerData topLayoutData = bannerFragment.getViewModel().bannerData.getValue();
        BannerUiProperty topLayoutUi;
        String topLayoutType;
        if (topLayoutData != null && (topLayoutUi = topLayoutData.bannerUiProperty) != null) {
            topLayoutType = topLayoutUi.layoutType;
        } else {
            topLayoutType = null;
        }
        // This is the inverse of the small top layout's check, so exactly one of the two top areas
        // is visible. A null layout type counts as "not one_third" and shows this full top layout.
        bannerTopLayout.setVisibility(!Intrinsics.areEqual("one_third", topLayoutType) ? 0 : 8);
        LiveData<BannerData> backgroundData = bannerFragment.getViewModel().bannerData;
        BannerData backgroundValue = backgroundData.getValue();
        BannerUiProperty backgroundUi;
        String backgroundColor;
        if (backgroundValue != null && (backgroundUi = backgroundValue.bannerUiProperty) != null) {
            backgroundColor = backgroundUi.backgroundColor;
        } else {
            backgroundColor = null;
        }
        // Unlike the text colors, the background falls back to the banner-level `backgroundColor`.
        // The color is applied only when one of the two is non-empty; otherwise the container
        // keeps whatever background its layout gives it.
        if (backgroundColor == null || backgroundColor.length() == 0) {
            backgroundColor = null;
        }
        if (backgroundColor == null) {
            BannerData fallbackData = backgroundData.getValue();
            if (fallbackData != null) {
                backgroundColor = fallbackData.backgroundColor;
            } else {
                backgroundColor = null;
            }
        }
        if (backgroundColor != null && backgroundColor.length() != 0) {
            topBinding.bannerContainer.setBackgroundColor(Color.parseColor(backgroundColor));
        }
        LiveData<BannerData> closeIconData = bannerFragment.getViewModel().bannerData;
        BannerData closeIconValue = closeIconData.getValue();
        BannerUiProperty closeIconUi;
        CloseButtonProperty closeIconProperty;
        String closeIconColor;
        if (closeIconValue != null && (closeIconUi = closeIconValue.bannerUiProperty) != null
                && (closeIconProperty = closeIconUi.closeButtonProperty) != null) {
            closeIconColor = closeIconProperty.iconColor;
        } else {
            closeIconColor = null;
        }
        if (closeIconColor == null || closeIconColor.length() == 0) {
            closeIconColor = null;
        }
        if (closeIconColor == null) {
            BannerData fallbackData = closeIconData.getValue();
            if (fallbackData != null) {
                closeIconColor = fallbackData.textColor;
            } else {
                closeIconColor = null;
            }
        }
        // The regular close icon is tinted through its drawable. If both the icon color and the
        // banner text color are empty, the tint step is skipped.
        if (!StringUtils4.isNullOrEmpty(closeIconColor)) {
            topBinding.closeBanner.getDrawable().setTint(Color.parseColor(closeIconColor));
        }
        TextProperty descriptionProperty = uiProperty.summaryDescriptionTextProperty;
        String descriptionText;
        boolean showDescription;
        // The description text is set only when the property is enabled and its text is non-empty;
        // otherwise the view is set to GONE. On the shown branch, visibility is not touched, so
        // the view keeps its current state.
        if (descriptionProperty.isEnabled() && (descriptionText = descriptionProperty.text) != null && descriptionText.length() != 0) {
            showDescription = true;
        } else {
            showDescription = false;
        }
        TextView alertNoticeText = topBinding.alertNoticeText;
        if (showDescription) {
            StringUtils2.setText(alertNoticeText, descriptionProperty.text);
        } else {
            alertNoticeText.setVisibility(View.GONE);
        }
        TextView policyLink = topBinding.fullPolicyLink;
        // `show` is a string: Boolean.parseBoolean yields true only for "true" in any letter case.
        // A null, "yes" or "1" hides the link.
        policyLink.setVisibility(Boolean.parseBoolean(uiProperty.policyLinkProperty.show) ? 0 : 8);
        policyLink.setText(uiProperty.policyLinkProperty.linkTextProperty.text);
        BannerBinding titleBinding = bannerFragment.getBinding2();
        TextView bannerTitle = titleBinding.bannerTitle;
        TextProperty titleProperty = uiProperty.summaryTitleTextProperty;
        LiveData<BannerData> titleColorData = bannerFragment.getViewModel().bannerData;
        BannerData titleColorValue = titleColorData.getValue();
        BannerUiProperty titleColorUi;
        TextProperty titleColorProperty;
        String titleColor;
        if (titleColorValue != null && (titleColorUi = titleColorValue.bannerUiProperty) != null
                && (titleColorProperty = titleColorUi.summaryTitleTextProperty) != null) {
            titleColor = titleColorProperty.textColor;
        } else {
            titleColor = null;
        }
        if (titleColor == null || titleColor.length() == 0) {
            titleColor = null;
        }
        if (titleColor == null) {
            BannerData fallbackData = titleColorData.getValue();
            if (fallbackData != null) {
                titleColor = fallbackData.textColor;
            } else {
                titleColor = null;
            }
        }
        StringUtils2.applyTextStyle(bannerTitle, titleProperty, titleColor, true, bannerFragment.otConfiguration);
        // In one_third, the title was already drawn in the small top layout, so this one is
        // hidden. Otherwise its visibility value is copied verbatim from the property before the
        // text is set.
        if (Intrinsics.areEqual("one_third", uiProperty.layoutType)) {
            bannerTitle.setVisibility(View.GONE);
        } else {
            TextProperty headerTitleProperty = uiProperty.summaryTitleTextProperty;
            String titleText = headerTitleProperty.text;
            bannerTitle.setVisibility(headerTitleProperty.visibility);
            StringUtils2.setText(bannerTitle, titleText);
        }
        TextProperty iabTitleProperty = uiProperty.iabTitleTextProperty;
        TextView iabTitle = titleBinding.iabTitle;
        LiveData<BannerData> iabColorData = bannerFragment.getViewModel().bannerData;
        BannerData iabColorValue = iabColorData.getValue();
        BannerUiProperty iabColorUi;
        TextProperty iabColorProperty;
        String iabTitleColor;
        if (iabColorValue != null && (iabColorUi = iabColorValue.bannerUiProperty) != null
                && (iabColorProperty = iabColorUi.iabTitleTextProperty) != null) {
            iabTitleColor = iabColorProperty.textColor;
        } else {
            iabTitleColor = null;
        }
        if (iabTitleColor == null || iabTitleColor.length() == 0) {
            iabTitleColor = null;
        }
        if (iabTitleColor == null) {
            BannerData fallbackData = iabColorData.getValue();
            if (fallbackData != null) {
                iabTitleColor = fallbackData.textColor;
            } else {
                iabTitleColor = null;
            }
        }
        StringUtils2.applyTextStyle(iabTitle, iabTitleProperty, iabTitleColor, true, bannerFragment.otConfiguration);
        String iabType = it.iabType;
        boolean iabEnabled = it.iabEnabled;
        // IAB content needs the flag set and a non-empty IAB type. The title additionally needs
        // non-empty notice text. `alertIabNoticeText.length()` is called without a null check, so
        // that field must be non-null.
        boolean showIab = iabEnabled && iabType != null && iabType.length() != 0;
        String alertIabNoticeText = it.alertIabNoticeText;
        iabTitle.setVisibility(showIab && alertIabNoticeText.length() > 0 ? 0 : 8);
        StringUtils2.setText(iabTitle, alertIabNoticeText);
        BannerBinding descriptionBinding = bannerFragment.getBinding2();
        TextProperty summaryDescriptionProperty = uiProperty.summaryDescriptionTextProperty;
        TextView noticeText = descriptionBinding.alertNoticeText;
        LiveData<BannerData> descColorData = bannerFragment.getViewModel().bannerData;
        BannerData descColorValue = descColorData.getValue();
        BannerUiProperty descColorUi;
        TextProperty descColorProperty;
        String descriptionColor;
        if (descColorValue != null && (descColorUi = descColorValue.bannerUiProperty) != null
                && (descColorProperty = descColorUi.summaryDescriptionTextProperty) != null) {
            descriptionColor = descColorProperty.textColor;
        } else {
            descriptionColor = null;
        }
        if (descriptionColor == null || descriptionColor.length() == 0) {
            descriptionColor = null;
        }
        if (descriptionColor == null) {
            BannerData fallbackData = descColorData.getValue();
            if (fallbackData != null) {
                descriptionColor = fallbackData.textColor;
            } else {
                descriptionColor = null;
            }
        }
        // Description color follows the same lookup: the description property's textColor first,
        // then the banner `textColor`.
        StringUtils2.applyTextStyle(noticeText, summaryDescriptionProperty, descriptionColor, false, bannerFragment.otConfiguration);
        TextProperty iabDescriptionProperty = uiProperty.iabTitleDescriptionTextProperty;
        TextView iabSubHeading = descriptionBinding.iabSubHeading;
        LiveData<BannerData> iabDescColorData = bannerFragment.getViewModel().bannerData;
        BannerData iabDescColorValue = iabDescColorData.getValue();
        BannerUiProperty iabDescColorUi;
        TextProperty iabDescColorProperty;
        String iabDescriptionColor;
        if (iabDescColorValue != null && (iabDescColorUi = iabDescColorValue.bannerUiProperty) != null
                && (iabDescColorProperty = iabDescColorUi.iabTitleDescriptionTextProperty) != null) {
            iabDescriptionColor = iabDescColorProperty.textColor;
        } else {
            iabDescriptionColor = null;
        }
        if (iabDescriptionColor == null || iabDescriptionColor.length() == 0) {
            iabDescriptionColor = null;
        }
        if (iabDescriptionColor == null) {
            BannerData fallbackData = iabDescColorData.getValue();
            if (fallbackData != null) {
                iabDescriptionColor = fallbackData.textColor;
            } else {
                iabDescriptionColor = null;
            }
        }
        StringUtils2.applyTextStyle(iabSubHeading, iabDescriptionProperty, iabDescriptionColor, false, bannerFragment.otConfiguration);
        // The sub-heading uses the same IAB condition as the title but does not depend on any text
        // being present.
        iabSubHeading.setVisibility(iabEnabled && iabType != null && iabType.length() != 0 ? 0 : 8);
        LiveData<BannerData> iabTextData = bannerFragment.getViewModel().bannerData;
        BannerData iabTextValue = iabTextData.getValue();
        String iabDescription;
        // Resolves the IAB description. A missing value becomes "". The pattern uses flag 32
        // (DOTALL), so a tag on any line of multi-line text counts. Text with a tag only has
        // escaped slashes restored, and is sanitized further only if bracketed. Text without any
        // tag is always passed through `BannerData.sanitizeValue`.
        if (iabTextValue != null && (iabDescription = iabTextValue.iabDescription) != null) {
            BannerData markupData = iabTextData.getValue();
            String markupText;
            if (markupData != null) {
                markupText = markupData.iabDescription;
            } else {
                markupText = null;
            }
            // Text containing markup has its escaped slashes restored
            if (Pattern.compile(".*\\<[^>]+>.*", 32).matcher(markupText == null ? "" : markupText).matches()) {
                BannerData escapedData = iabTextData.getValue();
                String escapedText;
                if (escapedData != null) {
                    escapedText = escapedData.iabDescription;
                } else {
                    escapedText = null;
                }
                iabDescription = StringExtensions.replace(escapedText, "\\/", "/");
                // Markup text is sanitized only if it begins with "[" or ends with "]". For
                // example, "<b>x<\/b>" becomes "<b>x</b>" and is kept, while "[<b>x<\/b>]" becomes
                // "[<b>x</b>]" and is then sanitized.
                if (StringExtensions.startsWith(iabDescription, "[", false) || StringExtensions.endsWith(iabDescription, "]", false)) {
                    if (iabTextData.getValue() == null) {
                        iabDescription = null;
                    } else {
                        iabDescription = BannerData.sanitizeValue(iabDescription);
                    }
                }
            } else if (iabTextData.getValue() == null) {
                iabDescription = null;
            } else {
                iabDescription = BannerData.sanitizeValue(iabDescription);
            }
        } else {
            iabDescription = "";
        }
        // Uses TextView.setText directly with the resolved string, unlike the other texts in this
        // method, which go through StringUtils2.setText.
        iabSubHeading.setText(iabDescription);
        BannerBinding linkBinding = bannerFragment.getBinding2();
        TextView vendorsListLink = linkBinding.vendorsListLink;
        TextProperty vendorLinkTextProperty = uiProperty.vendorListLinkProperty.linkTextProperty;
        LinkStyle vendorListLinkProperty = uiProperty.vendorListLinkProperty;
        OTConfiguration linkConfiguration = bannerFragment.otConfiguration;
        OtGlobalUiProperty otGlobalUiProperty = it.otGlobalUiProperty;
        // The vendors link is styled from the link property together with the global UI property
        // and the whole BannerData. It is shown only when the link text property's visibility is
        // 0.
        StringUtils2.applyLinkStyle(vendorsListLink, vendorListLinkProperty, otGlobalUiProperty, it, linkConfiguration);
        vendorsListLink.setText(vendorLinkTextProperty.text);
        vendorsListLink.setVisibility(vendorLinkTextProperty.visibility == 0 ? 0 : 8);
        LinkStyle policyLinkProperty = uiProperty.policyLinkProperty;
        TextView fullPolicyLink = linkBinding.fullPolicyLink;
        StringUtils2.applyLinkStyle(fullPolicyLink, policyLinkProperty, otGlobalUiProperty, it, bannerFragment.otConfiguration);
        String policyUrl = policyLinkProperty.getUrl();
        // The delegate is built from the policy URL of this emission, so the accessibility
        // information for the link follows the current data.
        ViewHelper.setAccessibilityDelegate(fullPolicyLink, new LinkAccessibilityDelegate(policyUrl));
        CloseButtonProperty closeProperty = uiProperty.closeButtonProperty;
        // Three outcomes are possible. If `show` is not "true", the icon is hidden. If `show` and
        // `showText` are true and the text is non-empty, a text or button form is used. Otherwise
        // the icon is shown with its content description. In the text form, the icon's visibility
        // is left unchanged here.
        boolean showClose = Boolean.parseBoolean(closeProperty.show);
        View closeBanner = linkBinding.closeBanner;
        if (!showClose) {
            closeBanner.setVisibility(View.GONE);
        } else {
            String closeText;
            if (Boolean.parseBoolean(closeProperty.showText) && (closeText = closeProperty.buttonProperty.getText()) != null
                    && closeText.length() != 0) {
                Button closeBannerButton = bannerFragment.getBinding2().closeBannerButton;
                ButtonProperty closeButtonStyle = closeProperty.buttonProperty;
                // `showAsButton` picks the button form. Its background falls back from the close
                // button's own background to the banner `buttonColor`.
                if (Boolean.parseBoolean(closeButtonStyle.showAsButton)) {
                    closeBannerButton.setText(closeProperty.buttonProperty.getText());
                    closeBannerButton.setVisibility(View.VISIBLE);
                    LiveData<BannerData> buttonColorData = bannerFragment.getViewModel().bannerData;
                    BannerData buttonColorValue = buttonColorData.getValue();
                    BannerUiProperty buttonColorUi;
                    CloseButtonProperty buttonColorClose;
                    ButtonProperty buttonColorProperty;
                    String buttonColor;
                    if (buttonColorValue != null && (buttonColorUi = buttonColorValue.bannerUiProperty) != null
                            && (buttonColorClose = buttonColorUi.closeButtonProperty) != null
                            && (buttonColorProperty = buttonColorClose.buttonProperty) != null) {
                        buttonColor = buttonColorProperty.backgroundColor;
                    } else {
                        buttonColor = null;
                    }
                    if (buttonColor == null || buttonColor.length() == 0) {
                        buttonColor = null;
                    }
                    if (buttonColor == null) {
                        BannerData fallbackData = buttonColorData.getValue();
                        buttonColor = fallbackData != null ? fallbackData.buttonColor : null;
                    }
                    LiveData<BannerData> buttonTextColorData = bannerFragment.getViewModel().bannerData;
                    BannerData buttonTextColorValue = buttonTextColorData.getValue();
                    BannerUiProperty buttonTextColorUi;
                    CloseButtonProperty buttonTextColorClose;
                    ButtonProperty buttonTextColorProperty;
                    String buttonTextColor;
                    if (buttonTextColorValue != null && (buttonTextColorUi = buttonTextColorValue.bannerUiProperty) != null
                            && (buttonTextColorClose = buttonTextColorUi.closeButtonProperty) != null
                            && (buttonTextColorProperty = buttonTextColorClose.buttonProperty) != null) {
                        // The text color uses three levels: the close button's ButtonProperty text
                        // color, then the close property's textColor, then the banner
                        // `buttonTextColor`. Empty strings skip a level, just like null.
                        buttonTextColor = buttonTextColorProperty.getTextColor();
                    } else {
                        buttonTextColor = null;
                    }
                    if (buttonTextColor == null || buttonTextColor.length() == 0) {
                        buttonTextColor = null;
                    }
                    if (buttonTextColor == null) {
                        BannerData closeTextColorData = buttonTextColorData.getValue();
                        BannerUiProperty closeTextColorUi;
                        CloseButtonProperty closeTextColorProperty;
                        if (closeTextColorData != null && (closeTextColorUi = closeTextColorData.bannerUiProperty) != null
                                && (closeTextColorProperty = closeTextColorUi.closeButtonProperty) != null) {
                            buttonTextColor = closeTextColorProperty.textColor;
                        } else {
                            buttonTextColor = null;
                        }
                        if (buttonTextColor == null || buttonTextColor.length() == 0) {
                            buttonTextColor = null;
                        }
                        if (buttonTextColor == null) {
                            BannerData fallbackData = buttonTextColorData.getValue();
                            buttonTextColor = fallbackData != null ? fallbackData.buttonTextColor : null;
                        }
                    }
                    // The button receives the resolved colors plus the corner radius from the
                    // close button's ButtonProperty.
                    ViewUtils.styleButton(closeBannerButton, closeButtonStyle, buttonColor, buttonTextColor, closeButtonStyle.cornerRadius,
                            bannerFragment.otConfiguration);
                }
                TextView closeBannerText = bannerFragment.getBinding2().closeBannerText;
                ButtonProperty closeTextStyle = closeProperty.buttonProperty;
                // The non-button form shows the close label as plain text. `showAsButton` is
                // tested separately, so exactly one of the two forms runs for a given value.
                if (!Boolean.parseBoolean(closeTextStyle.showAsButton)) {
                    closeBannerText.setText(closeProperty.buttonProperty.getText());
                    LiveData<BannerData> linkColorData = bannerFragment.getViewModel().bannerData;
                    BannerData linkColorValue = linkColorData.getValue();
                    OtGlobalUiProperty linkColorGlobal;
                    String linkColor;
                    // The link color is looked up in the order global `linkTextColor`, close
                    // property textColor, banner `textColor`. It is applied only if the result is
                    // non-empty, so a label with none of the three keeps its existing color.
                    if (linkColorValue != null && (linkColorGlobal = linkColorValue.otGlobalUiProperty) != null) {
                        linkColor = linkColorGlobal.linkTextColor;
                    } else {
                        linkColor = null;
                    }
                    if (linkColor == null || linkColor.length() == 0) {
                        linkColor = null;
                    }
                    if (linkColor == null) {
                        BannerData closeColorData = linkColorData.getValue();
                        BannerUiProperty closeColorUi;
                        CloseButtonProperty closeColorProperty;
                        if (closeColorData != null && (closeColorUi = closeColorData.bannerUiProperty) != null
                                && (closeColorProperty = closeColorUi.closeButtonProperty) != null) {
                            linkColor = closeColorProperty.textColor;
                        } else {
                            linkColor = null;
                        }
                        if (linkColor == null || linkColor.length() == 0) {
                            linkColor = null;
                        }
                        if (linkColor == null) {
                            BannerData fallbackData = linkColorData.getValue();
                            if (fallbackData != null) {
                                linkColor = fallbackData.textColor;
                            } else {
                                linkColor = null;
                            }
                        }
                    }
                    if (linkColor != null && linkColor.length() != 0) {
                        closeBannerText.setTextColor(Color.parseColor(linkColor));
                    }
                    closeBannerText.setVisibility(View.VISIBLE);
                    // The global style is applied after the color has been set.
                    StringUtils2.applyGlobalStyle(closeBannerText, otGlobalUiProperty);
                }
            } else {
                closeBanner.setVisibility(View.VISIBLE);
                closeBanner.setContentDescription(closeProperty.contentDescription);
            }
        }
        BannerBinding additionalBinding = bannerFragment.getBinding2();
        // The additional description is styled into all three candidate slots with the view
        // model's text color. Only the slot chosen by the placement below gets text and becomes
        // visible.
        TextProperty additionalProperty = uiProperty.summaryAdditionalDescriptionTextProperty;
        TextView afterTitle = additionalBinding.bannerAdditionalDescAfterTitle;
        StringUtils2.applyTextStyle(afterTitle, additionalProperty, bannerFragment.getViewModel().getTextColor(), false, bannerFragment.otConfiguration);
        TextView afterDescription = additionalBinding.bannerAdditionalDescAfterDesc;
        StringUtils2.applyTextStyle(afterDescription, additionalProperty, bannerFragment.getViewModel().getTextColor(), false,
                bannerFragment.otConfiguration);
        TextView afterDpd = additionalBinding.bannerAdditionalDescAfterDpd;
        StringUtils2.applyTextStyle(afterDpd, additionalProperty, bannerFragment.getViewModel().getTextColor(), false, bannerFragment.otConfiguration);
        TextProperty additionalTextProperty = uiProperty.summaryAdditionalDescriptionTextProperty;
        String additionalText = additionalTextProperty.text;
        // Nothing is placed unless the property is enabled and its text is non-empty.
        if (additionalTextProperty.isEnabled()) {
            String additionalTextValue = additionalTextProperty.text;
            if (additionalTextValue != null && additionalTextValue.length() != 0) {
                String placement = it.additionalDescriptionPlacement;
                // The placement string is matched by hashCode first, and each branch confirms with
                // `equals`, so a hash collision cannot pick a slot. `target` starts as the
                // after-description view, which the "AfterDescription" branch keeps. Matching is
                // case-sensitive. For example, "AfterDPD" selects the after-DPD view, while
                // "afterdpd" or any unknown value gives null and shows nothing.
                int hashCode = placement.hashCode();
                TextView target = afterDescription;
                if (hashCode != -769568260) {
                    if (hashCode != -278828896) {
                        if (hashCode == 1067338236 && placement.equals("AfterDPD")) {
                            target = afterDpd;
                        } else {
                            target = null;
                        }
                    } else if (!placement.equals("AfterDescription")) {
                        target = null;
                    }
                } else if (placement.equals("AfterTitle")) {
                    target = additionalBinding.bannerAdditionalDescAfterTitle;
                } else {
                    target = null;
                }
                if (target != null) {
                    target.setVisibility(View.VISIBLE);
                    StringUtils2.setText(target, additionalText);
                }
            }
        }
        ImageView bannerLogo = bannerFragment.getBinding2().bannerLogo;
        BannerData logoData = bannerFragment.getViewModel().bannerData.getValue();
        BannerUiProperty logoUi;
        String logoLayoutType;
        if (logoData != null && (logoUi = logoData.bannerUiProperty) != null) {
            logoLayoutType = logoUi.layoutType;
        } else {
            logoLayoutType = null;
        }
        // The logo is shown unless the layout is one_third. In one_third it stays hidden, and the
        // block below is skipped entirely.
        bannerLogo.setVisibility(!Intrinsics.areEqual("one_third", logoLayoutType) ? 0 : 8);
        if (!Intrinsics.areEqual("one_third", uiProperty.layoutType)) {
            LogoVisibility logoProperty = uiProperty.logoProperty;
            // A hidden logo also gets a WRAP_CONTENT (-2) height before being set to GONE.
            if (logoProperty.isShown()) {
                Context context = bannerLogo.getContext();
                // Both handles open the same preferences file. If the multi-profile flag is set
                // there, reads go through a ProfilePreferences for the stored active profile id,
                // which defaults to "".
                SharedPreferences sharedPreferences = context.getSharedPreferences("com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER",
                        0);
                SharedPreferences multiProfilePreferences = context.getSharedPreferences("com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER",
                        0);
                Boolean defaultValue = Boolean.FALSE;
                SharedPreferences profilePreferences;
                boolean useProfile;
                if (OtPreferenceHelper.getBooleanPreference(defaultValue, multiProfilePreferences, "OT_ENABLE_MULTI_PROFILE")) {
                    String profileId = sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "");
                    profilePreferences = new ProfilePreferences(context, sharedPreferences, profileId);
                    useProfile = true;
                } else {
                    useProfile = false;
                    profilePreferences = null;
                }
                // When the load-offline flag is set, only the configured banner logo drawable is
                // used and no request is made. If the configuration or its logo is null, the image
                // view keeps its current content.
                if ((useProfile ? profilePreferences : sharedPreferences).getBoolean("OTT_LOAD_OFFLINE_DATA", false)) {
                    OTConfiguration logoConfiguration = bannerFragment.otConfiguration;
                    if (logoConfiguration != null && logoConfiguration.getBannerLogo() != null) {
                        OTConfiguration offlineConfiguration = bannerFragment.otConfiguration;
                        bannerLogo.setImageDrawable(offlineConfiguration.getBannerLogo());
                    }
                } else {
                    Context logoContext = bannerLogo.getContext();
                    SharedPreferences offlinePreferences = logoContext.getSharedPreferences("com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER",
                            0);
                    SharedPreferences offlineProfilePreferences;
                    if (OtPreferenceHelper.getBooleanPreference(defaultValue,
                            logoContext.getSharedPreferences("com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER",
                            0), "OT_ENABLE_MULTI_PROFILE")) {
                        String profileId = offlinePreferences.getString("OT_ACTIVE_PROFILE_ID", "");
                        offlineProfilePreferences = new ProfilePreferences(logoContext, offlinePreferences, profileId);
                    } else {
                        useProfilePreferences = false;
                        offlineProfilePreferences = null;
                    }
                    // The configured logo is used when offline data has been set and no network is
                    // available. In every other case, the logo URL is loaded with Glide into the
                    // view, with a LogoLoadListener built from the same URL passed into the
                    // request.
                    if ((useProfilePreferences ? offlineProfilePreferences : offlinePreferences).getBoolean("OTT_OFFLINE_DATA_SET_FLAG", false)
                            && !ValidationUtils2.isNetworkAvailable(bannerLogo.getContext())) {
                        OTConfiguration logoConfiguration = bannerFragment.otConfiguration;
                        if (logoConfiguration != null && logoConfiguration.getBannerLogo() != null) {
                            OTLogger.a(3, "OTSDKBanner", "Loading offline set logo for Banner.");
                            OTConfiguration offlineConfiguration = bannerFragment.otConfiguration;
                            bannerLogo.setImageDrawable(offlineConfiguration.getBannerLogo());
                        }
                    } else {
                        String logoUrl = logoProperty.getUrl();
                        LogoLoadListener logoLoadListener = new LogoLoadListener(logoUrl);
                        ((GlideRequest) ((GlideRequest) ((GlideRequest) com.bumptech.glide.Glide.with(bannerLogo).load(logoUrl).h()).g(2131231172))
                                .K(logoLoadListener).y()).into(bannerLogo);
                    }
                }
            } else {
                bannerLogo.getLayoutParams().height = -2;
                bannerLogo.setVisibility(View.GONE);
            }
        }
        // Called last, after every text and color above has been applied. It receives the same
        // data, UI property and global style.
        bannerFragment.renderButtons(it, uiProperty, otGlobalUiProperty);
    }

    /**
     * Called with each new observed value. A `type` of 0 delegates to renderBanner, and every
     * other value renders the vendor list inline.
     */
    @Override
    public final void onChanged(Object data) {
        switch (this.type) {
            case 0:
                renderBanner(data);
                return;
            default:
                {
                    VendorsListFragment vendorsFragment = (VendorsListFragment) this.fragment;
                    VendorListData vendorListData = (VendorListData) data;
                    VendorsListFragment.Companion companion = VendorsListFragment.Companion;
                    ConsentItemBinding filterBinding = vendorsFragment.getBinding().content;
                    IdentityConfig filterIconProperty = vendorListData.vendorListUIProperty.filterIconProperty;
                    // The filter counts as active in two cases: a non-empty selected filter map
                    // with the view model reporting the filter active, or a non-empty general
                    // filter map while the selected tab equals "general", ignoring case.
                    boolean filterSelected = !((Map) ViewUtils.requireValue(vendorsFragment.getViewModel().selectedFilterMap)).isEmpty();
                    String emptyDescription = "";
                    String filterDescription;
                    if (filterSelected && vendorsFragment.getViewModel().isFilterActive()
                            || !((Map) ViewUtils.requireValue(vendorsFragment.getViewModel().generalFilterMap)).isEmpty()
                            && StringExtensions.equals("general", (String) ViewUtils.requireValue(vendorsFragment.getViewModel().selectedTab), true)) {
                        Drawable drawable = filterBinding.filterVendors.getDrawable();
                        // When the filter is active, its icon is tinted with the configured
                        // selected color, and updateFilterIcon receives true. When it is not, the
                        // icon is left untinted here and updateFilterIcon receives false.
                        drawable.setTint(Color.parseColor(vendorListData.filterSelectedColor));
                        vendorsFragment.updateFilterIcon(true, vendorListData);
                        OTLogger.a(3, "VendorsList",
                                "selectedFilterMap = " + ((Map) ViewUtils.requireValue(vendorsFragment.getViewModel().selectedFilterMap)).size());
                        filterDescription = (String) filterIconProperty.filterOnDescription;
                        if (filterDescription == null) {
                            filterDescription = "";
                        }
                    } else {
                        vendorsFragment.updateFilterIcon(false, vendorListData);
                        filterDescription = (String) filterIconProperty.filterOffDescription;
                        if (filterDescription == null) {
                            filterDescription = "";
                        }
                    }
                    View filterVendors = filterBinding.filterVendors;
                    String filterLabel = (String) filterIconProperty.filterDescription;
                    // The on or off description is joined directly with the generic filter
                    // description, with no separator, and null parts become "". For example, "On"
                    // plus "Filter" gives "OnFilter".
                    filterVendors.setContentDescription(filterDescription.concat(filterLabel != null ? filterLabel : emptyDescription));
                    ConsentItemBinding footerBinding = vendorsFragment.getBinding().content;
                    RelativeLayout footerLayout = footerBinding.footerLayout;
                    Context context = vendorsFragment.requireContext();
                    SheetHelper.adjustFooterLayout(context, footerLayout);
                    OTConfiguration otConfiguration = vendorsFragment.otConfiguration;
                    // The footer starts as 4 (INVISIBLE), so it keeps its space but shows nothing.
                    // It becomes 0 (VISIBLE) only when a configuration exists and asks for the
                    // confirm button. A null configuration hides the button (GONE) and leaves the
                    // footer invisible.
                    int footerVisibility = 4;
                    View confirmChoicesButton = footerBinding.vendorsConfirmChoicesBtn;
                    View footerView = footerBinding.footerLayout;
                    if (otConfiguration == null) {
                        confirmChoicesButton.setVisibility(View.GONE);
                    } else {
                        boolean showConfirmMyChoice = otConfiguration.isShowConfirmMyChoice();
                        confirmChoicesButton.setVisibility(showConfirmMyChoice ? 0 : 8);
                        if (showConfirmMyChoice) {
                            footerVisibility = 0;
                        }
                    }
                    footerView.setVisibility(footerVisibility);
                    // The view model's background color is applied to both the root and the
                    // footer, and to the page title and consent label further down.
                    String backgroundColor = vendorsFragment.getViewModel().getBackgroundColor();
                    footerBinding.rootLayout.setBackgroundColor(Color.parseColor(backgroundColor));
                    footerView.setBackgroundColor(Color.parseColor(backgroundColor));
                    int searchFrameColor = Color.parseColor(vendorListData.searchFrameColor);
                    footerBinding.consentSearchFrameLayout.setBackgroundColor(searchFrameColor);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(vendorsFragment.requireContext());
                    footerBinding.vendorsRecyclerView.setLayoutManager(layoutManager);
                    ConsentItemBinding tabBinding = vendorsFragment.getBinding().content;
                    // Tab visibility is only set for the "IAB2" template, compared ignoring case.
                    // There, the tab row is GONE when neither Google nor general vendors are
                    // enabled, and each tab button follows its own flag. For other templates the
                    // tabs are left as they are.
                    if (StringExtensions.equals("IAB2", vendorsFragment.getViewModel().dataSource.getTemplateType(), true)) {
                        boolean googleVendorsEnabled = vendorsFragment.getViewModel().dataSource.preferenceStore.getPreferences()
                                .getBoolean("OT_GOOGLE_VENDORS_ENABLED_STATE", false);
                        boolean generalVendorsEnabled = vendorsFragment.getViewModel().dataSource.generalVendors.isEnabled();
                        View tabLayout = tabBinding.tabLayout;
                        tabLayout.setVisibility(!googleVendorsEnabled && !generalVendorsEnabled ? 8 : 0);
                        View buttonGeneralVendors = tabBinding.buttonGeneralVendors;
                        buttonGeneralVendors.setVisibility(generalVendorsEnabled ? 0 : 8);
                        View buttonGoogleVendors = tabBinding.buttonGoogleVendors;
                        buttonGoogleVendors.setVisibility(googleVendorsEnabled ? 0 : 8);
                    }
                    ConsentItemBinding listenerBinding = vendorsFragment.getBinding().content;
                    // The all-vendors toggle gets both a checked-change listener and a click
                    // listener. Like the banner listeners, these replace any set on an earlier
                    // emission.
                    listenerBinding.allVendorsToggle.setOnCheckedChangeListener(new VendorCheckedChangeListener(vendorsFragment, vendorListData));
                    NavigationClickListener2 backClickListener = new NavigationClickListener2(vendorsFragment, 0);
                    listenerBinding.backButton.setOnClickListener(backClickListener);
                    ClickActionListener confirmClickListener = new ClickActionListener(vendorsFragment, 2);
                    listenerBinding.vendorsConfirmChoicesBtn.setOnClickListener(confirmClickListener);
                    ConsentAllVendorsClickListener allVendorsClickListener = new ConsentAllVendorsClickListener(vendorsFragment, listenerBinding);
                    listenerBinding.allVendorsToggle.setOnClickListener(allVendorsClickListener);
                    ClickHandler6 filterClickListener = new ClickHandler6(vendorsFragment, 2);
                    listenerBinding.filterVendors.setOnClickListener(filterClickListener);
                    SwitchClickListener3 iabTabClickListener = new SwitchClickListener3(vendorsFragment, vendorListData, 1);
                    listenerBinding.buttonIabVendors.setOnClickListener(iabTabClickListener);
                    VendorListClickListener googleTabClickListener = new VendorListClickListener(vendorsFragment, vendorListData);
                    listenerBinding.buttonGoogleVendors.setOnClickListener(googleTabClickListener);
                    ClickHandler generalTabClickListener = new ClickHandler(1, vendorsFragment, vendorListData);
                    listenerBinding.buttonGeneralVendors.setOnClickListener(generalTabClickListener);
                    // The search view is set to stay expanded rather than iconified, and focus is
                    // cleared. Query and close callbacks go back to the fragment.
                    SearchView searchView = vendorsFragment.getBinding().content.filterSearchVendor;
                    searchView.setIconifiedByDefault(false);
                    searchView.c();
                    searchView.clearFocus();
                    searchView.setOnQueryTextListener(new VendorSearchQueryListener(vendorsFragment));
                    searchView.setOnCloseListener(new MultiCallbackAdapter(vendorsFragment, 0));
                    SearchView themedSearchView = vendorsFragment.getBinding().content.filterSearchVendor;
                    SearchBarTheme searchBarProperty = vendorListData.searchBarProperty;
                    String placeHolderText = searchBarProperty.placeHolderText;
                    // `placeHolderText.length()` is read without a null check, so the placeholder
                    // must be non-null. An empty placeholder leaves the existing hint.
                    if (placeHolderText.length() > 0) {
                        themedSearchView.setQueryHint(searchBarProperty.placeHolderText);
                    }
                    String textColor = searchBarProperty.textColor;
                    // Inner search views are looked up by resource id and cast. Each color is
                    // applied only when non-empty, and the icons use SRC_IN so the color replaces
                    // the icon's own tint.
                    if (textColor != null && textColor.length() != 0) {
                        ((EditText) themedSearchView.findViewById(2131429284)).setTextColor(Color.parseColor(searchBarProperty.textColor));
                    }
                    String hintTextColor = searchBarProperty.hintTextColor;
                    if (hintTextColor != null && hintTextColor.length() != 0) {
                        ((EditText) themedSearchView.findViewById(2131429284)).setHintTextColor(Color.parseColor(searchBarProperty.hintTextColor));
                    }
                    String closeIconColor = searchBarProperty.closeIconColor;
                    if (closeIconColor != null && closeIconColor.length() != 0) {
                        ((ImageView) themedSearchView.findViewById(2131429281))
                                .setColorFilter(Color.parseColor(searchBarProperty.closeIconColor), PorterDuff.Mode.SRC_IN);
                    }
                    String searchIconColor = searchBarProperty.searchIconColor;
                    if (searchIconColor != null && searchIconColor.length() != 0) {
                        ((ImageView) themedSearchView.findViewById(2131429277))
                                .setColorFilter(Color.parseColor(searchBarProperty.searchIconColor), PorterDuff.Mode.SRC_IN);
                    }
                    // A background resource is set first, and the GradientDrawable built below
                    // then replaces it on the same view.
                    themedSearchView.findViewById(2131429278).setBackgroundResource(2131231347);
                    String borderWidth = searchBarProperty.borderWidth;
                    String borderColor = searchBarProperty.borderColor;
                    String searchBackgroundColor = searchBarProperty.backgroundColor;
                    String cornerRadius = searchBarProperty.cornerRadius;
                    GradientDrawable viewBackground = new GradientDrawable();
                    // All four strings must be parseable. The width is parsed as an integer pixel
                    // stroke and the radius as a float, so "2" and "12.5" work, while "2px" throws
                    // NumberFormatException. Shape 0 is a rectangle, and the radius rounds its
                    // corners.
                    viewBackground.setStroke(Integer.parseInt(borderWidth), Color.parseColor(borderColor));
                    viewBackground.setShape(0);
                    viewBackground.setColor(Color.parseColor(searchBackgroundColor));
                    viewBackground.setCornerRadius(Float.parseFloat(cornerRadius));
                    themedSearchView.findViewById(2131429278).setBackground(viewBackground);
                    ConsentItemBinding labelBinding = vendorsFragment.getBinding().content;
                    String iabVendorsLabel = vendorListData.iabVendorsLabel;
                    // The IAB tab label is set only when present. The Google tab label is set
                    // unconditionally.
                    if (iabVendorsLabel != null) {
                        labelBinding.buttonIabVendors.setText(iabVendorsLabel);
                    }
                    labelBinding.buttonGoogleVendors.setText(vendorListData.googleVendorsLabel);
                    SwitchCompat allVendorsToggle = labelBinding.allVendorsToggle;
                    allVendorsToggle.setContentDescription(vendorListData.allVendorsToggleDescription);
                    // Every emission resets the all-vendors toggle to checked and tells the
                    // fragment to update it as checked.
                    allVendorsToggle.setChecked(true);
                    vendorsFragment.updateAllVendorsToggle(true, vendorListData);
                    Button vendorsConfirmChoicesBtn = labelBinding.vendorsConfirmChoicesBtn;
                    LiveValue<VendorListData> vendorListLiveData = vendorsFragment.getViewModel().vendorListData;
                    // The confirm button background comes from the view model's vendor list value,
                    // not from the argument. The confirm button's own backgroundColor is used
                    // first, and the vendor-level `buttonColor` is used if that is empty or null.
                    String buttonColor = ((VendorListData) ViewUtils.requireValue(vendorListLiveData)).confirmButtonProperty.backgroundColor;
                    if (buttonColor == null || buttonColor.length() == 0) {
                        buttonColor = null;
                    }
                    String buttonTextColor = null;
                    if (buttonColor == null) {
                        buttonColor = ((VendorListData) ViewUtils.requireValue(vendorListLiveData)).buttonColor;
                    }
                    OTConfiguration buttonConfiguration = vendorsFragment.otConfiguration;
                    ButtonProperty buttonProperty = vendorListData.confirmButtonProperty;
                    FontStyle fontProperty = buttonProperty.fontProperty;
                    ViewUtils.applyFont(vendorsConfirmChoicesBtn, fontProperty, buttonConfiguration);
                    vendorsConfirmChoicesBtn.setText(buttonProperty.getText());
                    StringUtils2.setTextSize(vendorsConfirmChoicesBtn, fontProperty.textSize);
                    String propertyTextColor = buttonProperty.getTextColor();
                    if (propertyTextColor != null && propertyTextColor.length() != 0) {
                        buttonTextColor = propertyTextColor;
                    }
                    // The text color is the confirm button property's own color when non-empty,
                    // otherwise the vendor list `buttonTextColor`. It is applied only if the
                    // result is non-empty.
                    String confirmTextColor = buttonTextColor == null ? vendorListData.buttonTextColor : buttonTextColor;
                    if (confirmTextColor != null && confirmTextColor.length() != 0) {
                        vendorsConfirmChoicesBtn.setTextColor(Color.parseColor(confirmTextColor));
                    }
                    // Background and corner radius are applied after the font, text, size and
                    // color have been set.
                    SheetHelper.styleButton(vendorsConfirmChoicesBtn.getContext(), vendorsConfirmChoicesBtn, buttonProperty, buttonColor,
                            buttonProperty.cornerRadius);
                    int backButtonColor = Color.parseColor(vendorListData.backButtonColor);
                    PorterDuff.Mode mode = PorterDuff.Mode.SRC_IN;
                    labelBinding.backButton.setColorFilter(backButtonColor, mode);
                    TextView pageTitle = vendorsFragment.getBinding().content.pageTitle;
                    PageHeaderProperty pageHeaderProperty = vendorListData.pageHeaderProperty;
                    // Header color, size, font and text all come from the header's TextProperty.
                    // The header color is parsed without an empty check, so it must be set.
                    pageTitle.setTextColor(Color.parseColor(((TextProperty) pageHeaderProperty.headerTextProperty).textColor));
                    StringUtils2.setTextSize(pageTitle, ((TextProperty) pageHeaderProperty.headerTextProperty).fontProperty.textSize);
                    FontStyle headerFontProperty = ((TextProperty) pageHeaderProperty.headerTextProperty).fontProperty;
                    StringUtils2.applyFont(pageTitle, headerFontProperty, vendorsFragment.otConfiguration);
                    pageTitle.setText(((TextProperty) pageHeaderProperty.headerTextProperty).text);
                    pageTitle.setBackgroundColor(Color.parseColor(vendorsFragment.getViewModel().getBackgroundColor()));
                    TextView allConsentLabel = vendorsFragment.getBinding().content.allConsentLabel;
                    allConsentLabel.setBackgroundColor(Color.parseColor(vendorsFragment.getViewModel().getBackgroundColor()));
                    String allConsentText = vendorListData.allConsentText;
                    OTConfiguration labelConfiguration = vendorsFragment.otConfiguration;
                    StringUtils2.applyTextProperty(allConsentLabel, vendorListData.allConsentTextProperty, allConsentText, labelConfiguration, 8);
                    OTConfiguration adapterConfiguration = vendorsFragment.otConfiguration;
                    // The IAB adapter is rebuilt on every emission. The Google adapter is built
                    // only when its enabled preference is set, and the general adapter only when
                    // general vendors are enabled. Otherwise each keeps its previous value.
                    IabVendorSelectCallback iabSelectCallback = new IabVendorSelectCallback(vendorsFragment);
                    IabVendorToggleCallback iabToggleCallback = new IabVendorToggleCallback(vendorsFragment);
                    vendorsFragment.iabVendorsAdapter = new IabVendorsAdapter(vendorListData, adapterConfiguration, iabSelectCallback, iabToggleCallback);
                    if (vendorsFragment.getViewModel().dataSource.preferenceStore.getPreferences().getBoolean("OT_GOOGLE_VENDORS_ENABLED_STATE", false)) {
                        OTConfiguration googleConfiguration = vendorsFragment.otConfiguration;
                        GoogleVendorCallback googleVendorCallback = new GoogleVendorCallback(vendorsFragment);
                        vendorsFragment.googleVendorsAdapter = new GoogleVendorsAdapter(vendorListData, googleConfiguration, googleVendorCallback);
                    }
                    if (vendorsFragment.getViewModel().dataSource.generalVendors.isEnabled()) {
                        Context generalContext = vendorsFragment.requireContext();
                        GeneralVendorsConfig generalVendorsConfig = new GeneralVendorsConfig(generalContext);
                        generalVendorsConfig.load();
                        vendorsFragment.getBinding().content.buttonGeneralVendors.setText(generalVendorsConfig.label);
                        // For any template other than IAB2, enabling general vendors switches the
                        // selected tab to "general". The tab choice below then shows the general
                        // list first.
                        if (!StringExtensions.equals(vendorsFragment.getViewModel().dataSource.getTemplateType(), "IAB2", true)) {
                            vendorsFragment.getViewModel().selectedTab.setValue("general");
                        }
                        OTConfiguration generalConfiguration = vendorsFragment.otConfiguration;
                        boolean toggleConfigured = vendorsFragment.getViewModel().dataSource.generalVendors.preferenceStore.getPreferences()
                                .getBoolean("OT_GENERAL_VENDORS_TOGGLE_CONFIGURED", false);
                        GeneralVendorSelectCallback generalSelectCallback = new GeneralVendorSelectCallback(vendorsFragment);
                        GeneralVendorToggleCallback generalToggleCallback = new GeneralVendorToggleCallback(vendorsFragment);
                        vendorsFragment.generalVendorsAdapter = new GeneralVendorsAdapter(vendorListData, generalConfiguration, toggleConfigured,
                                generalSelectCallback, generalToggleCallback);
                    }
                    // The selected tab decides the list, compared ignoring case: "general" shows
                    // the general vendors and "google" the Google vendors. Every other value,
                    // including the IAB tab, shows the IAB vendors.
                    LiveValue<String> selectedTab = vendorsFragment.getViewModel().selectedTab;
                    if (StringExtensions.equals("general", (String) ViewUtils.requireValue(selectedTab), true)) {
                        vendorsFragment.showGeneralVendors(vendorListData);
                    } else if (StringExtensions.equals("google", (String) ViewUtils.requireValue(selectedTab), true)) {
                        vendorsFragment.showGoogleVendors(vendorListData);
                    } else {
                        vendorsFragment.showIabVendors(vendorListData);
                    }
                    return;
                }
        }
    }
}
