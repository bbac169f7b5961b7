/*
 * Builds the theme objects for several screens: a permission prompt, a preference center, an SDK
 * list, a vendor list, vendor details, purpose details and a purposes page. Most getters follow
 * the same steps. They parse a screen's section of the server UI config into a theme when that
 * section exists, and they build a second, default theme from the UC UI config or a prebuilt theme
 * from OtConfigLoader. Then they either return the default alone, or copy default values into the
 * server theme through ContactMerger. A theme mode of 11 makes the default readers prefer keys
 * ending in Dark. getPurposesData also joins stored purpose JSON into a list of PurposeItem
 * objects.
 */
package unnamed;

import android.content.Context;

import com.lansano.otpublishers.headless.Internal.Log.OTLogger;

import java.util.ArrayList;
import java.util.Objects;

import lombok.SneakyThrows;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps no parsed theme in its own fields, so each getter reads the stored JSON again through
 * jsonParser, configLoader or SharedPreferences every time it is called.
 */
public final class UiThemeLoader {
  /**
   * Gives the server-side UI config (getUiConfig) and the global UI property
   * (getGlobalUiProperty). The preference center, SDK list, vendor and purpose getters read their
   * server sections from here.
   */
  public final JsonThemeParser jsonParser;
  /**
   * Gives the fallback side of each merge: getUcUiConfig, the themeMode used by the details
   * getters, and prebuilt preference-center and vendor-list themes. getPermissionConsentTheme does
   * not read this field and builds its own loader instead.
   */
  public final OtConfigLoader configLoader;
  public final ContactMerger themeMerger;
  public final AccountHeaderBindingAdapter purposeParser;

  /**
   * Set only by the one-argument constructor. getPermissionConsentTheme reads the context of both
   * this field and contextHolder, so that method needs an instance built with that constructor.
   */
  public PrefsHelper prefsHelper;
  public ContextHolder3 contextHolder;

  /**
   * Builds every helper from the same Context, including the two helpers that
   * getPermissionConsentTheme depends on.
   */
  public UiThemeLoader(Context context) {
    jsonParser = new JsonThemeParser(context);
    configLoader = new OtConfigLoader(context);
    themeMerger = new ContactMerger();
    purposeParser = new AccountHeaderBindingAdapter();
    prefsHelper = new PrefsHelper(context);
    contextHolder = new ContextHolder3(context);
  }

  /**
   * Returns the permission prompt theme: the stored UIConfig.permissionConsentTheme block, merged
   * with the age gate pre-prompt from the app config. The method always returns a non-null theme.
   * When no stored block exists, it returns the age gate theme, which is created even when no age
   * gate config is present. A JSONException from any strict get call is thrown to the caller.
   */
  public PermissionConsentTheme getPermissionConsentTheme() throws JSONException {
    PermissionConsentTheme gdprTheme = null;
    // Read the permission consent theme from the stored UX params
    Context context = contextHolder.context;
    JSONObject uxParams = new JSONObject();
    // An empty default is used when the key is missing. The isNullOrEmpty guard below then keeps
    // uxParams as an empty JSONObject instead of parsing "", which would throw.
    String uxParamsJson =
        context
            .getSharedPreferences(
                "com.lansano.otpublishers.headless.preferenceOT_SDK_APP_CONFIGURATION", 0)
            .getString("OTT_UX_PARAMS_JSON", "");
    if (!StringUtils4.isNullOrEmpty(uxParamsJson)) {
      uxParams = new JSONObject(uxParamsJson);
    }
    JSONObject uiConfig = null;
    // Each level is looked up only after the level above it is found. A missing UIConfig or
    // permissionConsentTheme leaves gdprConfig null, so the whole stored-theme block is skipped
    // and gdprTheme stays null.
    if (uxParams.has("UIConfig")) {
      uiConfig = uxParams.getJSONObject("UIConfig");
    }
    JSONObject gdprConfig = null;
    if (uiConfig != null && uiConfig.has("permissionConsentTheme")) {
      gdprConfig = uiConfig.getJSONObject("permissionConsentTheme");
    }
    if (gdprConfig != null) {
      // Fields of the new theme are set only for keys present in the JSON; any key that is absent
      // keeps the default value of PermissionConsentTheme.
      PermissionConsentTheme permissionConsentTheme = new PermissionConsentTheme();

      if (gdprConfig.has("backgroundColor")) {
        permissionConsentTheme.backgroundColor = gdprConfig.getString("backgroundColor");
      }
      if (gdprConfig.has("consentSummaryTheme")) {
        // The title and description styles sit under consentSummaryTheme. A title or description
        // key that is missing leaves that style unset, and the age gate merge below must cope with
        // it.
        JSONObject consentSummaryConfig = gdprConfig.getJSONObject("consentSummaryTheme");
        if (consentSummaryConfig.has("title")) {
          JSONObject titleConfig = consentSummaryConfig.getJSONObject("title");
          // The stored UX params are parsed again; the result is not used
          String storedParams =
              context
                  .getSharedPreferences(
                      "com.lansano.otpublishers.headless.preferenceOT_SDK_APP_CONFIGURATION", 0)
                  .getString("OTT_UX_PARAMS_JSON", "");
          if (!StringUtils4.isNullOrEmpty(storedParams)) {
            new JSONObject(storedParams);
          }
          TextStyle textProperty = new TextStyle();
          // The font is parsed for every title block whether or not font keys are present, so the
          // parseFont result is always stored. Alignment and color are copied only when their keys
          // exist.
          textProperty.font = JsonThemeParser.parseFont(titleConfig);

          if (titleConfig.has("textAlignment")) {
            textProperty.textAlignment = titleConfig.getString("textAlignment");
          }
          if (titleConfig.has("textColor")) {
            textProperty.textColor = titleConfig.getString("textColor");
          }
          permissionConsentTheme.title = textProperty;
        }
        if (consentSummaryConfig.has("description")) {
          JSONObject descriptionConfig = consentSummaryConfig.getJSONObject("description");
          String storedParams =
              context
                  .getSharedPreferences(
                      "com.lansano.otpublishers.headless.preferenceOT_SDK_APP_CONFIGURATION", 0)
                  .getString("OTT_UX_PARAMS_JSON", "");
          if (!StringUtils4.isNullOrEmpty(storedParams)) {
            new JSONObject(storedParams);
          }
          TextStyle textProperty = new TextStyle();
          // Same reading as the title: the parsed font, then alignment and color only when their
          // keys exist.
          textProperty.font = JsonThemeParser.parseFont(descriptionConfig);
          if (descriptionConfig.has("textAlignment")) {
            textProperty.textAlignment = descriptionConfig.getString("textAlignment");
          }
          if (descriptionConfig.has("textColor")) {
            textProperty.textColor = descriptionConfig.getString("textColor");
          }
          permissionConsentTheme.description = textProperty;
        }
      }
      if (gdprConfig.has("buttons")) {
        // The consent and cancel buttons are read with identical steps. Every border value is kept
        // as a string, just as it appears in the JSON, with no numeric parsing.
        JSONObject buttonConfig = gdprConfig.getJSONObject("buttons");
        if (buttonConfig.has("giveConsent")) {
          JSONObject consentConfig = buttonConfig.getJSONObject("giveConsent");
          String storedParams =
              context
                  .getSharedPreferences(
                      "com.lansano.otpublishers.headless.preferenceOT_SDK_APP_CONFIGURATION", 0)
                  .getString("OTT_UX_PARAMS_JSON", "");
          if (!StringUtils4.isNullOrEmpty(storedParams)) {
            new JSONObject(storedParams);
          }
          ButtonStyle buttonProperty = new ButtonStyle();

          // The font is parsed first, and the five colour and border keys are then copied one by
          // one when present. A key whose value is not a string-convertible value makes getString
          // throw a JSONException.
          buttonProperty.font = JsonThemeParser.parseFont(consentConfig);
          if (consentConfig.has("backgroundColor")) {
            buttonProperty.backgroundColor = consentConfig.getString("backgroundColor");
          }
          if (consentConfig.has("textColor")) {
            buttonProperty.textColor = consentConfig.getString("textColor");
          }
          if (consentConfig.has("borderColor")) {
            buttonProperty.borderColor = consentConfig.getString("borderColor");
          }
          if (consentConfig.has("borderWidth")) {
            buttonProperty.borderWidth = consentConfig.getString("borderWidth");
          }
          if (consentConfig.has("borderRadius")) {
            buttonProperty.borderRadius = consentConfig.getString("borderRadius");
          }
          permissionConsentTheme.giveConsentButton = buttonProperty;
        }
        if (buttonConfig.has("cancelConsent")) {
          JSONObject cancelConsentConfig = buttonConfig.getJSONObject("cancelConsent");
          String storedParams =
              context
                  .getSharedPreferences(
                      "com.lansano.otpublishers.headless.preferenceOT_SDK_APP_CONFIGURATION", 0)
                  .getString("OTT_UX_PARAMS_JSON", "");
          if (!StringUtils4.isNullOrEmpty(storedParams)) {
            new JSONObject(storedParams);
          }
          ButtonStyle buttonProperty = new ButtonStyle();
          // Mirror of the giveConsent branch, storing its result in cancelConsentButton instead.
          buttonProperty.font = JsonThemeParser.parseFont(cancelConsentConfig);
          if (cancelConsentConfig.has("backgroundColor")) {
            buttonProperty.backgroundColor = cancelConsentConfig.getString("backgroundColor");
          }
          if (cancelConsentConfig.has("textColor")) {
            buttonProperty.textColor = cancelConsentConfig.getString("textColor");
          }
          if (cancelConsentConfig.has("borderColor")) {
            buttonProperty.borderColor = cancelConsentConfig.getString("borderColor");
          }
          if (cancelConsentConfig.has("borderWidth")) {
            buttonProperty.borderWidth = cancelConsentConfig.getString("borderWidth");
          }
          if (cancelConsentConfig.has("borderRadius")) {
            buttonProperty.borderRadius = cancelConsentConfig.getString("borderRadius");
          }
          permissionConsentTheme.cancelConsentButton = buttonProperty;
        }
      }
      // gdprTheme becomes non-null only here, which decides which branch of the age gate merge
      // runs below.
      gdprTheme = permissionConsentTheme;
    }

    // A separate OtConfigLoader is built from prefsHelper's context, and its appConfig is read
    // directly, so this method does not use the shared configLoader field.
    OtConfigLoader configLoader = new OtConfigLoader(prefsHelper.context);
    JSONObject ageGateConfig = null;
    if (configLoader.appConfig.has("prompts")) {
      JSONObject promptsConfig = configLoader.appConfig.getJSONObject("prompts");
      if (promptsConfig.has("ageGate")) {
        // optJSONObject returns null when ageGate holds something other than an object, and the
        // prePrompt block below is then skipped just as if the key were absent.
        ageGateConfig = promptsConfig.optJSONObject("ageGate");
      }
    }

    // Process age gate parameters from config
    PermissionConsentTheme ageGateTheme = new PermissionConsentTheme();
    if (ageGateConfig != null && ageGateConfig.has("prePrompt")) {
      JSONObject prePrompt = ageGateConfig.optJSONObject("prePrompt");
      if (prePrompt != null) {
        if (prePrompt.has("show")) {
          // optString turns a non-string value such as true into its text form, and optBoolean
          // yields false for a value that cannot be read as a boolean.
          ageGateTheme.show = prePrompt.optString("show");
        }
        if (prePrompt.has("showLogo")) {
          ageGateTheme.showLogo = prePrompt.optBoolean("showLogo");
        }
        if (prePrompt.has("logoUrl")) {
          ageGateTheme.logoUrl = prePrompt.optString("logoUrl");
        }
        if (prePrompt.has("titleText")) {
          // The age gate title carries only text, never font or colour, so merging it into a
          // stored title can supply text without disturbing stored styling.
          TextStyle titleProperty = new TextStyle();
          if (prePrompt.has("titleText")) {
            titleProperty.text = prePrompt.getString("titleText");
          }
          ageGateTheme.title = titleProperty;
        }
        if (prePrompt.has("descriptionText")) {
          TextStyle descriptionProperty = new TextStyle();
          if (prePrompt.has("descriptionText")) {
            descriptionProperty.text = prePrompt.getString("descriptionText");
          }
          ageGateTheme.description = descriptionProperty;
        }
        if (prePrompt.has("primaryButtonText")) {
          // Button text is read through PrefsHelper.parseButtonText, which is given the key name
          // and the pre-prompt object. The primary text goes into the give-consent slot and the
          // secondary text into the cancel slot.
          ageGateTheme.giveConsentButton =
              PrefsHelper.parseButtonText("primaryButtonText", prePrompt);
        }
        if (prePrompt.has("secondaryButtonText")) {
          ageGateTheme.cancelConsentButton =
              PrefsHelper.parseButtonText("secondaryButtonText", prePrompt);
        }
      }
    }

    // Merge the stored theme with the age gate prompt configuration
    if (gdprTheme == null) {
      // With no stored block, the age gate theme is returned as it is, holding only the values
      // found in prePrompt.
      gdprTheme = ageGateTheme;
    } else {
      // Logo URL and logo visibility always come from the age gate theme. When prePrompt has no
      // such keys, these reset to the defaults of a fresh PermissionConsentTheme even if the
      // stored block had values.
      gdprTheme.logoUrl = ageGateTheme.logoUrl;
      gdprTheme.showLogo = ageGateTheme.showLogo;
      // Only a non-empty value is written back, so the stored background color is kept as it is.
      String backgroundColor = gdprTheme.backgroundColor;
      if (backgroundColor != null && !StringUtils4.isNullOrEmpty(backgroundColor)) {
        gdprTheme.backgroundColor = backgroundColor;
      }
      TextStyle title = gdprTheme.title;
      // mergePromptText receives the stored TextStyle object itself, so any change it makes is
      // made in place. The reassignment after it stores the same reference again.
      ContactMerger.mergePromptText(title, ageGateTheme.title);
      gdprTheme.title = title;
      TextStyle description = gdprTheme.description;
      ContactMerger.mergePromptText(description, ageGateTheme.description);
      gdprTheme.description = description;
      ButtonStyle giveConsentButton = gdprTheme.giveConsentButton;
      // Both buttons are combined with their age gate counterparts through mergePromptButton,
      // using the same in-place pattern as the text styles.
      ContactMerger.mergePromptButton(giveConsentButton, ageGateTheme.giveConsentButton);
      gdprTheme.giveConsentButton = giveConsentButton;
      ButtonStyle cancelConsentButton = gdprTheme.cancelConsentButton;
      ContactMerger.mergePromptButton(cancelConsentButton, ageGateTheme.cancelConsentButton);
      gdprTheme.cancelConsentButton = cancelConsentButton;
    }
    return gdprTheme;
  }

  /**
   * Builds the preference center theme from the server preferenceCenterTheme block and then fills
   * it from the prebuilt theme that configLoader gives for otThemeMode. It can return null, but
   * only when the server block is missing and configLoader has no theme either.
   */
  public PreferenceCenterTheme getPreferenceCenterTheme(int otThemeMode) throws JSONException {
    PreferenceCenterTheme pcTheme = null;
    // Server-side UI config. A null result, or a config lacking preferenceCenterTheme, leaves
    // pcTheme null and sends the method to the fallback-only path below.
    JSONObject uiConfig =
        jsonParser
            .getUiConfig();
    if (uiConfig != null && uiConfig.has("preferenceCenterTheme")) {
      JSONObject pcConfig = uiConfig.getJSONObject("preferenceCenterTheme");

      if (pcConfig != null) {
        // Plain colour strings are copied only when their keys exist, so any key that is absent
        // stays at the PreferenceCenterTheme default and can be filled by the merge below.
        PreferenceCenterTheme ccpaPcTheme = new PreferenceCenterTheme();

        if (pcConfig.has("backgroundColor")) {
          ccpaPcTheme.backgroundColor = pcConfig.getString("backgroundColor");
        }
        if (pcConfig.has("lineBreakColor")) {
          ccpaPcTheme.lineBreakColor = pcConfig.getString("lineBreakColor");
        }
        if (pcConfig.has("toggleThumbColorOn")) {
          ccpaPcTheme.toggleThumbColorOn = pcConfig.getString("toggleThumbColorOn");
        }
        if (pcConfig.has("toggleThumbColorOff")) {
          ccpaPcTheme.toggleThumbColorOff = pcConfig.getString("toggleThumbColorOff");
        }
        if (pcConfig.has("toggleTrackColor")) {
          ccpaPcTheme.toggleTrackColor = pcConfig.getString("toggleTrackColor");
        }

        if (pcConfig.has("rightChevronColor")) {
          ccpaPcTheme.rightChevronColor = pcConfig.getString("rightChevronColor");
        }
        if (pcConfig.has("showLogoOnPC")) {
          LogoVisibility logoProperty = new LogoVisibility();
          // getBoolean accepts a JSON boolean or the strings "true" and "false", and throws
          // otherwise. The value is then stored as a string, so true becomes "true".
          logoProperty.show = String.valueOf(pcConfig.getBoolean("showLogoOnPC"));
          ccpaPcTheme.logo = logoProperty;
        }
        if (pcConfig.has("summary")) {
          JSONObject summaryDetail = pcConfig.getJSONObject("summary");
          if (summaryDetail.has("title")) {
            JSONObject titleProperty = summaryDetail.getJSONObject("title");
            // One title block is parsed separately into four fields, so each field holds its own
            // parse result. The same pattern gives the summary description to both description
            // fields.
            ccpaPcTheme.summaryTitle = JsonThemeParser.parseTextStyle(titleProperty);
            ccpaPcTheme.purposeTitle = JsonThemeParser.parseTextStyle(titleProperty);
            ccpaPcTheme.purposeItemTitle = JsonThemeParser.parseTextStyle(titleProperty);
            ccpaPcTheme.headerTitle = JsonThemeParser.parseTextStyle(titleProperty);
          }
          if (summaryDetail.has("description")) {
            JSONObject descriptionProperty = summaryDetail.getJSONObject("description");
            ccpaPcTheme.summaryDescription = JsonThemeParser.parseTextStyle(descriptionProperty);
            ccpaPcTheme.purposeDescription = JsonThemeParser.parseTextStyle(descriptionProperty);
          }
        }
        if (pcConfig.has("purposesTitle")) {
          JSONObject titleProperty = pcConfig.getJSONObject("purposesTitle");
          // purposesTitle also sets purposesHeader, and both fields come from the same JSON block.
          ccpaPcTheme.purposesTitle = JsonThemeParser.parseTextStyle(titleProperty);
          ccpaPcTheme.purposesHeader = JsonThemeParser.parseTextStyle(titleProperty);
        }
        if (pcConfig.has("purposesAlwaysActiveStatus")) {
          JSONObject purposesAlwaysActiveStatusProperty =
              pcConfig.getJSONObject("purposesAlwaysActiveStatus");
          ccpaPcTheme.alwaysActiveStatus =
              JsonThemeParser.parseTextStyle(purposesAlwaysActiveStatusProperty);
        }
        if (pcConfig.has("buttons")) {
          JSONObject buttonProperty = pcConfig.getJSONObject("buttons");
          if (buttonProperty.has("closeButtonColor")) {
            // The color-only close button is created here. The closeButton branch below attaches
            // its properties to this same object, taken from ccpaPcTheme.closeButton.
            String closeButtonColor = buttonProperty.getString("closeButtonColor");
            CloseButtonProperty closeProperty = new CloseButtonProperty();
            closeProperty.closeButtonColor = closeButtonColor;
            ccpaPcTheme.closeButton = closeProperty;
          }
          if (buttonProperty.has("closeButton")) {
            JSONObject closeButtonDetail = buttonProperty.getJSONObject("closeButton");

            CloseButtonProperty closeCustomButton = ccpaPcTheme.closeButton;
            // The parsed button is attached, and marked with isCustom "true", only when its
            // background color is non-empty. A closeButton block without a background color
            // changes nothing.
            ButtonStyle properties = JsonThemeParser.parseButton(closeButtonDetail);
            // The custom close button is used only when a background value is set
            if (!StringUtils4.isNullOrEmpty(properties.backgroundColor)) {
              properties.isCustom = "true";
              closeCustomButton.properties = properties;
              ccpaPcTheme.closeButton = closeCustomButton;
            }
          }
          if (buttonProperty.has("backButtonColor")) {
            ccpaPcTheme.backButtonColor = buttonProperty.getString("backButtonColor");
          }
          if (buttonProperty.has("acceptAll")) {
            // Each action button present under buttons is parsed with the shared button parser; a
            // button key that is absent leaves its field unset for the merge.
            ccpaPcTheme.acceptAllButton =
                JsonThemeParser.parseButton(
                    buttonProperty.getJSONObject("acceptAll"));
          }
          if (buttonProperty.has("rejectAll")) {
            ccpaPcTheme.rejectAllButton =
                JsonThemeParser.parseButton(
                    buttonProperty.getJSONObject("rejectAll"));
          }
          if (buttonProperty.has("confirmMyChoice")) {
            ccpaPcTheme.confirmChoiceButton =
                JsonThemeParser.parseButton(
                    buttonProperty.getJSONObject("confirmMyChoice"));
          }
        }
        if (pcConfig.has("links")) {
          // Links are parsed with parseLink. The policy link is later merged with the global link
          // color, while the vendor list link goes through a plain link merge.
          JSONObject linksConfig = pcConfig.getJSONObject("links");
          if (linksConfig.has("policyLink")) {
            JSONObject policyLinkConfig = linksConfig.getJSONObject("policyLink");
            ccpaPcTheme.policyLink = JsonThemeParser.parseLink(policyLinkConfig);
          }
          if (linksConfig.has("vendorList")) {
            JSONObject vendorListConfig = linksConfig.getJSONObject("vendorList");
            ccpaPcTheme.vendorListLink = JsonThemeParser.parseLink(vendorListConfig);
          }
        }
        pcTheme = ccpaPcTheme;
      }
    }
    // The fallback theme for the requested mode. It is also the whole result when the server has
    // no preference center block.
    PreferenceCenterTheme prefs = configLoader.getPreferenceCenterTheme(otThemeMode);
    // Global UI property. Its linkContentColor, when non-empty, takes the place of the policy link
    // text colour on the fallback-only path and is passed to mergeLinkWithGlobal on the merge
    // path.
    GlobalUiProperty theme = jsonParser.getGlobalUiProperty();
    // Merge the server UI config with the mobile data UI config for the preference center
    if (pcTheme == null) {
      // On this path only the policy link colour is adjusted, and it is changed in place on the
      // fallback's objects. For example, a linkContentColor of "#0000FF" becomes
      // prefs.policyLink.text.textColor before prefs is returned.
      if (theme != null && !StringUtils4.isNullOrEmpty(theme.linkContentColor)) {
        String linkColor = theme.linkContentColor;
        if (prefs == null) {
          return null;
        }
        LinkStyle policyLink = prefs.policyLink;
        TextStyle linkText = policyLink.text;
        linkText.textColor = linkColor;
        policyLink.text = linkText;
        prefs.policyLink = policyLink;
      }
      return prefs;
    }
    // When the fallback is null, pcTheme is returned as parsed, with no defaults applied.
    if (prefs != null) {
      // pickValue is given the server value first and the fallback second. The server field is
      // overwritten only when the chosen value is non-null and non-empty, so an empty choice never
      // blanks a colour.
      String backgroundColor = ContactMerger.pickValue(pcTheme.backgroundColor, prefs.backgroundColor);
      if (backgroundColor != null && !StringUtils4.isNullOrEmpty(backgroundColor)) {
        pcTheme.backgroundColor = backgroundColor;
      }
      String menuColor = ContactMerger.pickValue(pcTheme.menuColor, prefs.menuColor);
      if (menuColor != null && !StringUtils4.isNullOrEmpty(menuColor)) {
        pcTheme.menuColor = menuColor;
      }
      String rightChevronColor =
          ContactMerger.pickValue(pcTheme.rightChevronColor, prefs.rightChevronColor);
      if (rightChevronColor != null && !StringUtils4.isNullOrEmpty(rightChevronColor)) {
        pcTheme.rightChevronColor = rightChevronColor;
      }
      // Purpose settings have no server counterpart and always come from the fallback, replacing
      // whatever pcTheme held.
      pcTheme.purposeSettings = prefs.purposeSettings;
      TextStyle summaryTitle = pcTheme.summaryTitle;
      // mergeText receives the server TextStyle object itself and updates it in place; the
      // assignment back stores the same reference. Every text field below uses this pattern.
      ContactMerger.mergeText(summaryTitle, prefs.summaryTitle);
      pcTheme.summaryTitle = summaryTitle;
      TextStyle headerTitle = pcTheme.headerTitle;
      ContactMerger.mergeText(headerTitle, prefs.headerTitle);
      pcTheme.headerTitle = headerTitle;
      TextStyle sectionTitle = pcTheme.sectionTitle;
      ContactMerger.mergeText(sectionTitle, prefs.sectionTitle);
      pcTheme.sectionTitle = sectionTitle;
      TextStyle categoryTitle = pcTheme.categoryTitle;
      ContactMerger.mergeText(categoryTitle, prefs.categoryTitle);
      pcTheme.categoryTitle = categoryTitle;
      TextStyle categoryDescription = pcTheme.categoryDescription;
      ContactMerger.mergeText(categoryDescription, prefs.categoryDescription);
      pcTheme.categoryDescription = categoryDescription;
      // Unlike the colours above, headerColor takes the pickValue result with no emptiness check,
      // so whatever pickValue returns is stored, even null or empty.
      pcTheme.headerColor = ContactMerger.pickValue(pcTheme.headerColor, prefs.headerColor);
      TextStyle summaryDescription = pcTheme.summaryDescription;
      ContactMerger.mergeText(summaryDescription, prefs.summaryDescription);
      pcTheme.summaryDescription = summaryDescription;
      TextStyle purposeDescription = pcTheme.purposeDescription;
      ContactMerger.mergeText(purposeDescription, prefs.purposeDescription);
      pcTheme.purposeDescription = purposeDescription;
      TextStyle purposeTitle = pcTheme.purposeTitle;
      ContactMerger.mergeText(purposeTitle, prefs.purposeTitle);
      pcTheme.purposeTitle = purposeTitle;
      TextStyle purposeItemTitle = pcTheme.purposeItemTitle;
      ContactMerger.mergeText(purposeItemTitle, prefs.purposeItemTitle);
      pcTheme.purposeItemTitle = purposeItemTitle;
      TextStyle purposesHeader = pcTheme.purposesHeader;
      ContactMerger.mergeText(purposesHeader, prefs.purposesHeader);
      pcTheme.purposesHeader = purposesHeader;
      pcTheme.tabTextColor = ContactMerger.pickValue(pcTheme.tabTextColor, prefs.tabTextColor);
      pcTheme.tabSelectedColor =
          ContactMerger.pickValue(pcTheme.tabSelectedColor, prefs.tabSelectedColor);
      // The policy link is merged with the fallback and the global property. Its URL is then
      // always taken from the fallback, whatever the server block held.
      LinkStyle policyLink =
          ContactMerger.mergeLinkWithGlobal(pcTheme.policyLink, prefs.policyLink, theme);
      policyLink.url = prefs.policyLink.url;
      pcTheme.policyLink = policyLink;
      LinkStyle vendorListLink = pcTheme.vendorListLink;
      ContactMerger.mergeLink(vendorListLink, prefs.vendorListLink);
      pcTheme.vendorListLink = vendorListLink;
      LinkStyle sdkListLink = pcTheme.sdkListLink;
      ContactMerger.mergeLink(sdkListLink, prefs.sdkListLink);
      // After the general link merge, the SDK list link text is set from the fallback when that
      // text is non-null. Its visibility is always copied from the fallback.
      TextStyle defaultLinkText = prefs.sdkListLink.text;
      String linkText = defaultLinkText.text;
      if (linkText != null) {
        sdkListLink.text.text = linkText;
      }
      sdkListLink.text.textVisibility = defaultLinkText.textVisibility;
      pcTheme.sdkListLink = sdkListLink;
      // Vendor settings, like purpose settings, are taken from the fallback without merging.
      pcTheme.vendorSettings = prefs.vendorSettings;
      ButtonStyle acceptAllButton = pcTheme.acceptAllButton;
      ContactMerger.mergeButton(acceptAllButton, prefs.acceptAllButton);
      pcTheme.acceptAllButton = acceptAllButton;
      ButtonStyle rejectAllButton = pcTheme.rejectAllButton;
      ContactMerger.mergeButton(rejectAllButton, prefs.rejectAllButton);
      pcTheme.rejectAllButton = rejectAllButton;
      ButtonStyle confirmChoiceButton = pcTheme.confirmChoiceButton;
      ContactMerger.mergeButton(confirmChoiceButton, prefs.confirmChoiceButton);
      pcTheme.confirmChoiceButton = confirmChoiceButton;
      CloseButtonProperty closeButton = pcTheme.closeButton;
      // The close button merge sees both the color-only object and any custom properties attached
      // above.
      ContactMerger.mergeCloseButton(closeButton, prefs.closeButton);
      pcTheme.closeButton = closeButton;
      TextStyle alwaysActiveStatus = pcTheme.alwaysActiveStatus;
      // Only the colour is merged into the always-active label. Its text is replaced by the
      // fallback text when that text is non-empty, so server text survives only when the fallback
      // has none.
      ContactMerger.mergeTextColor(alwaysActiveStatus, prefs.alwaysActiveStatus);
      if (!StringUtils4.isNullOrEmpty(prefs.alwaysActiveStatus.text)) {
        alwaysActiveStatus.text = prefs.alwaysActiveStatus.text;
      }
      pcTheme.alwaysActiveStatus = alwaysActiveStatus;
      TextStyle purposesTitle = pcTheme.purposesTitle;
      ContactMerger.mergeTextColor(purposesTitle, prefs.purposesTitle);
      pcTheme.purposesTitle = purposesTitle;
      LogoVisibility logo = pcTheme.logo;
      // Logo visibility from showLogoOnPC is merged with the fallback logo object in place.
      ContactMerger.mergeLogo(logo, prefs.logo);
      pcTheme.logo = logo;
      // Toggle and line-break colours use the same non-empty guard as the colours above.
      // toggleTrackColor is not part of this merge and keeps its server value.
      String toggleThumbColorOn =
          ContactMerger.pickValue(pcTheme.toggleThumbColorOn, prefs.toggleThumbColorOn);
      if (toggleThumbColorOn != null && !StringUtils4.isNullOrEmpty(toggleThumbColorOn)) {
        pcTheme.toggleThumbColorOn = toggleThumbColorOn;
      }
      String toggleThumbColorOff =
          ContactMerger.pickValue(pcTheme.toggleThumbColorOff, prefs.toggleThumbColorOff);
      if (toggleThumbColorOff != null && !StringUtils4.isNullOrEmpty(toggleThumbColorOff)) {
        pcTheme.toggleThumbColorOff = toggleThumbColorOff;
      }
      String lineBreakColor = ContactMerger.pickValue(pcTheme.lineBreakColor, prefs.lineBreakColor);
      if (lineBreakColor != null && !StringUtils4.isNullOrEmpty(lineBreakColor)) {
        pcTheme.lineBreakColor = lineBreakColor;
      }
    }
    // Returns the server theme with fallback values merged in, or exactly as parsed when the
    // fallback was null.
    return pcTheme;
  }

  /**
   * Lombok's SneakyThrows lets JSONException escape without a throws clause. Builds the SDK list
   * theme from the server sdkListTheme block plus the vendor list's allow-all toggle text, then
   * fills it from a default built from the UC UI config for otThemeMode. It returns the default
   * theme itself when there is no server block.
   */
  @SneakyThrows
  public SdkListTheme getSdkListTheme(int otThemeMode) {
    SdkListTheme sdkTheme = null;
    // The server UI config is fetched twice, once for the SDK list block and once for the vendor
    // list block read at the allow-all toggle text.
    JSONObject sdkListUiConfig =
        jsonParser
            .getUiConfig();

    JSONObject sdkListConfig = null;
    if (sdkListUiConfig != null && sdkListUiConfig.has("sdkListTheme")) {
      sdkListConfig = sdkListUiConfig.getJSONObject("sdkListTheme");
    }

    // get vendor UI config
    JSONObject vendorUiConfig =
        jsonParser
            .getUiConfig();
    JSONObject vendorListConfig = null;
    if (vendorUiConfig != null && vendorUiConfig.has("vendorListTheme")) {
      vendorListConfig = vendorUiConfig.getJSONObject("vendorListTheme");
    }

    // Without an sdkListTheme block, sdkTheme stays null even if vendorListTheme exists. Then the
    // vendor list toggle text is not read and the default theme is returned.
    if (sdkListConfig != null) {
      SdkListTheme itemTheme = new SdkListTheme();
      if (sdkListConfig.has("backgroundColor")) {
        itemTheme.backgroundColor = sdkListConfig.getString("backgroundColor");
      }
      if (sdkListConfig.has("lineBreakColor")) {
        itemTheme.lineBreakColor = sdkListConfig.getString("lineBreakColor");
      }
      if (sdkListConfig.has("filterOnColor")) {
        itemTheme.filterOnColor = sdkListConfig.getString("filterOnColor");
      }
      if (sdkListConfig.has("filterOffColor")) {
        itemTheme.filterOffColor = sdkListConfig.getString("filterOffColor");
      }
      if (sdkListConfig.has("searchBar")) {
        itemTheme.searchBar =
            JsonThemeParser.parseSearchBar(sdkListConfig.getJSONObject("searchBar"));
      }
      if (sdkListConfig.has("summary")) {
        JSONObject summaryDetailConfig = sdkListConfig.getJSONObject("summary");
        if (summaryDetailConfig.has("title")) {
          itemTheme.summaryTitle =
              JsonThemeParser.parseTextStyle(summaryDetailConfig.getJSONObject("title"));
        }

        if (summaryDetailConfig.has("description")) {
          itemTheme.summaryDescription =
              JsonThemeParser.parseTextStyle(summaryDetailConfig.getJSONObject("description"));
        }
      }
      // The allow-all toggle style is taken from the server's vendor list block, not from the SDK
      // list block.
      if (vendorListConfig != null && vendorListConfig.has("allowAllToggleText")) {
        itemTheme.allowAllToggleText =
            JsonThemeParser.parseTextStyle(vendorListConfig.getJSONObject("allowAllToggleText"));
      }

      if (sdkListConfig.has("filterList")) {
        // Filter list values sit one level deeper than the other SDK list keys; its buttons object
        // holds the back button color and the apply-filter button.
        JSONObject filterListDetailConfig = sdkListConfig.getJSONObject("filterList");
        if (filterListDetailConfig.has("selectionColor")) {
          itemTheme.filterSelectionColor = filterListDetailConfig.getString("selectionColor");
        }

        if (filterListDetailConfig.has("navItem")) {
          itemTheme.filterNavItem =
              JsonThemeParser.parseTextStyle(filterListDetailConfig.getJSONObject("navItem"));
        }
        if (filterListDetailConfig.has("sdkItem")) {
          itemTheme.sdkItem =
              JsonThemeParser.parseTextStyle(filterListDetailConfig.getJSONObject("sdkItem"));
        }
        if (filterListDetailConfig.has("buttons")) {
          JSONObject buttonProperty = filterListDetailConfig.getJSONObject("buttons");
          if (buttonProperty.has("backButtonColor")) {
            itemTheme.backButtonColor = buttonProperty.getString("backButtonColor");
          }
          if (buttonProperty.has("applyFilter")) {
            itemTheme.applyFilterButton =
                JsonThemeParser.parseButton(
                    buttonProperty.getJSONObject("applyFilter"));
          }
        }
      }
      sdkTheme = itemTheme;
    }

    // Build the default theme from the UC UI config
    SdkListTheme result = new SdkListTheme();
    // has is called on the result directly, so getUcUiConfig must return a non-null object here.
    // The vendorList section is kept for the filter and search bar defaults read further down.
    JSONObject ucUiConfig = configLoader.getUcUiConfig();
    JSONObject ucVendorListConfig = null;
    if (ucUiConfig.has("vendorList")) {
      ucVendorListConfig = ucUiConfig.getJSONObject("vendorList");
    }
    if (ucUiConfig.has("general")) {
      JSONObject generalConfig = ucUiConfig.getJSONObject("general");
      // optString gives "" for a missing key. In mode 11 the Dark value is used and turns into ""
      // if empty; in any other mode the light value is used, likewise "". For example, mode 11
      // with backgroundColor "#FFFFFF" and no backgroundColorDark gives "".
      String backgroundColor = generalConfig.optString("backgroundColor");
      String backgroundColorDark = generalConfig.optString("backgroundColorDark");
      if (otThemeMode == 11) {
        if (!StringUtils4.isNullOrEmpty(backgroundColorDark)) {
          backgroundColor = backgroundColorDark;
        } else {
          backgroundColor = "";
        }
      } else if (StringUtils4.isNullOrEmpty(backgroundColor)) {
        backgroundColor = "";
      }
      result.backgroundColor = backgroundColor;
      // The line-break colour uses the same mode rule as the background colour.
      String lineBreakColor = generalConfig.optString("lineBreakColor");
      String lineBreakColorDark = generalConfig.optString("lineBreakColorDark");
      if (otThemeMode == 11) {
        if (!StringUtils4.isNullOrEmpty(lineBreakColorDark)) {
          lineBreakColor = lineBreakColorDark;
        } else {
          lineBreakColor = "";
        }
      } else if (StringUtils4.isNullOrEmpty(lineBreakColor)) {
        lineBreakColor = "";
      }
      result.lineBreakColor = lineBreakColor;
    }
    if (ucUiConfig.has("summary")) {
      JSONObject summaryConfig = ucUiConfig.getJSONObject("summary");
      if (summaryConfig.has("description")) {
        // parseTextStyle is given the JSON block, the mode and the three key names to read: the
        // light color, the dark color and the font size.
        result.summaryDescription =
            OtConfigLoader.parseTextStyle(
                summaryConfig.getJSONObject("description"),
                otThemeMode,
                "textColor",
                "textColorDark",
                "fontSize");
      }
    }
    if (ucUiConfig.has("purposeListItem")) {
      JSONObject purposeListItem = ucUiConfig.getJSONObject("purposeListItem");
      // One title style object is stored in summaryTitle, filterNavItem and sdkItem, so these
      // three default fields share a single reference.
      TextStyle titleStyle =
          OtConfigLoader.parseTextStyle(
              purposeListItem, otThemeMode, "titleTextColor", "titleTextColorDark", "titleFontSize");
      result.summaryTitle = titleStyle;
      // The title text colour is resolved again with the same mode rule and used for both the back
      // button colour and the filter selection colour. In mode 11, an empty titleTextColorDark
      // gives "" for both.
      String titleTextColor = purposeListItem.optString("titleTextColor");
      String titleTextColorDark = purposeListItem.optString("titleTextColorDark");
      if (otThemeMode == 11) {
        if (!StringUtils4.isNullOrEmpty(titleTextColorDark)) {
          titleTextColor = titleTextColorDark;
        } else {
          titleTextColor = "";
        }
      } else if (StringUtils4.isNullOrEmpty(titleTextColor)) {
        titleTextColor = "";
      }
      result.backButtonColor = titleTextColor;
      result.filterNavItem = titleStyle;
      result.filterSelectionColor = titleTextColor;
      result.sdkItem = titleStyle;
    }
    if (ucUiConfig.has("buttons")) {
      JSONObject buttonsConfig = ucUiConfig.getJSONObject("buttons");
      if (buttonsConfig.has("savePreferencesButton")) {
        // The apply-filter default reuses the UC save-preferences button, parsed for the given
        // mode by AnalyticsService.parseButton.
        result.applyFilterButton =
            AnalyticsService.parseButton(
                buttonsConfig.getJSONObject("savePreferencesButton"), otThemeMode);
      }
    }
    // Filter, search bar and toggle-text defaults are read only when the UC config has
    // vendorList.general. Without that block these default fields stay unset.
    if (ucVendorListConfig != null && ucVendorListConfig.has("general")) {
      JSONObject generalConfig = ucVendorListConfig.getJSONObject("general");
      if (generalConfig != null && generalConfig.has("filter")) {
        JSONObject filterConfig = generalConfig.getJSONObject("filter");
        // The off colour reads the filter's color and colorDark keys and follows the usual mode
        // rule.
        String filterColor = filterConfig.optString("color");
        String filterColorDark = filterConfig.optString("colorDark");
        if (otThemeMode == 11) {
          if (!StringUtils4.isNullOrEmpty(filterColorDark)) {
            filterColor = filterColorDark;
          } else {
            filterColor = "";
          }
        } else if (StringUtils4.isNullOrEmpty(filterColor)) {
          filterColor = "";
        }
        result.filterOffColor = filterColor;
        // The on colour ends up in onColorDark. In mode 11 it keeps the dark value, or "" when
        // empty; in any other mode it takes onColor, or "" when empty. For example, mode 0 with
        // onColor "#00FF00" gives "#00FF00".
        String onColor = filterConfig.optString("onColor");
        String onColorDark = filterConfig.optString("onColorDark");
        if (otThemeMode == 11) {
          if (StringUtils4.isNullOrEmpty(onColorDark)) {
            onColorDark = "";
          }
        } else if (!StringUtils4.isNullOrEmpty(onColor)) {
          onColorDark = onColor;
        } else {
          onColorDark = "";
        }
        result.filterOnColor = onColorDark;
      }
      if (generalConfig != null && generalConfig.has("searchBar")) {
        result.searchBar =
            OtConfigLoader.parseSearchBar(generalConfig.getJSONObject("searchBar"), otThemeMode);
      }
      // The allow-all toggle text default comes from the UC purposeListItem, yet it is set only
      // inside the vendorList.general branch.
      if (ucUiConfig.has("purposeListItem")) {
        result.allowAllToggleText =
            OtConfigLoader.parseToggleText(ucUiConfig.getJSONObject("purposeListItem"), otThemeMode);
      }
    }

    // Fill in the server theme with the default values
    if (sdkTheme == null) {
      // With no server block, the default theme is returned with every field exactly as it was
      // built above.
      sdkTheme = result;
    } else {
      // Server colours are replaced only when pickValue gives a non-empty value, the same guard
      // the preference center merge uses.
      String backgroundColor = ContactMerger.pickValue(sdkTheme.backgroundColor, result.backgroundColor);
      if (backgroundColor != null && !StringUtils4.isNullOrEmpty(backgroundColor)) {
        sdkTheme.backgroundColor = backgroundColor;
      }
      String backButtonColor = ContactMerger.pickValue(sdkTheme.backButtonColor, result.backButtonColor);
      if (backButtonColor != null && !StringUtils4.isNullOrEmpty(backButtonColor)) {
        sdkTheme.backButtonColor = backButtonColor;
      }
      TextStyle summaryTitle = sdkTheme.summaryTitle;
      ContactMerger.mergeText(summaryTitle, result.summaryTitle);
      sdkTheme.summaryTitle = summaryTitle;
      TextStyle summaryDescription = sdkTheme.summaryDescription;
      ContactMerger.mergeText(summaryDescription, result.summaryDescription);
      sdkTheme.summaryDescription = summaryDescription;
      TextStyle filterNavItem = sdkTheme.filterNavItem;
      ContactMerger.mergeText(filterNavItem, result.filterNavItem);
      sdkTheme.filterNavItem = filterNavItem;
      ButtonStyle applyFilterButton = sdkTheme.applyFilterButton;
      ContactMerger.mergeButton(applyFilterButton, result.applyFilterButton);
      sdkTheme.applyFilterButton = applyFilterButton;
      TextStyle sdkItem = sdkTheme.sdkItem;
      // sdkItem merges only its colour, while the other text styles use the full mergeText.
      ContactMerger.mergeTextColor(sdkItem, result.sdkItem);
      sdkTheme.sdkItem = sdkItem;
      // The filter selection colour is picked here but stored only after the on and off colours.
      // It goes through the non-empty guard, while the on and off colours are stored directly.
      String filterSelectionColor =
          ContactMerger.pickValue(sdkTheme.filterSelectionColor, result.filterSelectionColor);
      String filterOnColor = ContactMerger.pickValue(sdkTheme.filterOnColor, result.filterOnColor);
      // requireNonNull throws NullPointerException when pickValue yields null, and that ends the
      // method before the remaining fields are merged.
      Objects.requireNonNull(filterOnColor);
      sdkTheme.filterOnColor = filterOnColor;
      String filterOffColor = ContactMerger.pickValue(sdkTheme.filterOffColor, result.filterOffColor);
      Objects.requireNonNull(filterOffColor);
      sdkTheme.filterOffColor = filterOffColor;
      if (filterSelectionColor != null && !StringUtils4.isNullOrEmpty(filterSelectionColor)) {
        sdkTheme.filterSelectionColor = filterSelectionColor;
      }
      SearchBarProperty searchBar = sdkTheme.searchBar;
      // The search bar is merged in place with the default search bar, which stays unset when the
      // UC vendorList.general block had no searchBar.
      ContactMerger.mergeSearchBar(searchBar, result.searchBar);
      sdkTheme.searchBar = searchBar;
      TextStyle allowAllToggleText = sdkTheme.allowAllToggleText;
      ContactMerger.mergeText(allowAllToggleText, result.allowAllToggleText);
      sdkTheme.allowAllToggleText = allowAllToggleText;
    }
    return sdkTheme;
  }

  /**
   * Builds the vendor details theme from the server vendorDetailsTheme block and fills it from
   * defaults built from the UC UI config. It takes no mode argument and uses
   * configLoader.themeMode instead.
   */
  public VendorDetailsTheme getVendorDetailsTheme() throws JSONException {
    VendorDetailsTheme detailsTheme = null;
    JSONObject vendorDetailsUiConfig =
        jsonParser
            .getUiConfig();

    JSONObject vendorDetailsConfig = null;
    // Without a vendorDetailsTheme block, detailsTheme stays null and the default theme becomes
    // the result.
    if (vendorDetailsUiConfig != null && vendorDetailsUiConfig.has("vendorDetailsTheme")) {
      vendorDetailsConfig = vendorDetailsUiConfig.getJSONObject("vendorDetailsTheme");
    }

    if (vendorDetailsConfig != null) {
      VendorDetailsTheme itemTheme = new VendorDetailsTheme();
      // Colour keys are copied as strings when present. toggleTrackColor is read from the server
      // but never filled from the defaults.
      if (vendorDetailsConfig.has("backgroundColor")) {
        itemTheme.backgroundColor = vendorDetailsConfig.getString("backgroundColor");
      }
      if (vendorDetailsConfig.has("toggleThumbColorOn")) {
        itemTheme.toggleThumbColorOn = vendorDetailsConfig.getString("toggleThumbColorOn");
      }
      if (vendorDetailsConfig.has("toggleThumbColorOff")) {
        itemTheme.toggleThumbColorOff = vendorDetailsConfig.getString("toggleThumbColorOff");
      }
      if (vendorDetailsConfig.has("toggleTrackColor")) {
        itemTheme.toggleTrackColor = vendorDetailsConfig.getString("toggleTrackColor");
      }
      if (vendorDetailsConfig.has("backButtonColor")) {
        itemTheme.backButtonColor = vendorDetailsConfig.getString("backButtonColor");
      }
      if (vendorDetailsConfig.has("title")) {
        itemTheme.title =
            JsonThemeParser.parseTextStyle(vendorDetailsConfig.getJSONObject("title"));
      }
      if (vendorDetailsConfig.has("detailsSummary")) {
        // The detailsSummary block holds the summary title and description; the consent and
        // legitimate-interest titles are read from the top level of the block.
        JSONObject detailsSummaryConfig =
            vendorDetailsConfig.getJSONObject("detailsSummary");
        if (detailsSummaryConfig.has("title")) {
          itemTheme.summaryTitle =
              JsonThemeParser.parseTextStyle(detailsSummaryConfig.getJSONObject("title"));
        }
        if (detailsSummaryConfig.has("description")) {
          itemTheme.summaryDescription =
              JsonThemeParser.parseTextStyle(detailsSummaryConfig.getJSONObject("description"));
        }
      }
      if (vendorDetailsConfig.has("consentTitle")) {
        itemTheme.consentTitle =
            JsonThemeParser.parseTextStyle(vendorDetailsConfig.getJSONObject("consentTitle"));
      }
      if (vendorDetailsConfig.has("legitInterestTitle")) {
        itemTheme.legitInterestTitle =
            JsonThemeParser.parseTextStyle(vendorDetailsConfig.getJSONObject("legitInterestTitle"));
      }
      if (vendorDetailsConfig.has("links")) {
        JSONObject linksConfig = vendorDetailsConfig.getJSONObject("links");
        if (linksConfig.has("privacyNotice")) {
          itemTheme.privacyNoticeLink =
              JsonThemeParser.parseLink(linksConfig.getJSONObject("privacyNotice"));
        }
      }

      detailsTheme = itemTheme;
    }

    // Build the default theme from the UC UI config
    VendorDetailsTheme result = new VendorDetailsTheme();
    JSONObject ucUiConfig = configLoader.getUcUiConfig();
    // The mode for every default in this method comes from the loader, not from a parameter.
    int themeMode = configLoader.themeMode;
    if (ucUiConfig.has("general")) {
      JSONObject generalConfig = ucUiConfig.getJSONObject("general");
      // ThemeColorResolver.resolve is given the mode, then the light value, then the dark value
      // for each colour; the toggle active and inactive colours become the thumb on and off
      // colours.
      result.backgroundColor =
          ThemeColorResolver.resolve(
              themeMode,
              generalConfig.optString("backgroundColor"),
              generalConfig.optString("backgroundColorDark"));
      String toggleActiveColor =
          ThemeColorResolver.resolve(
              themeMode,
              generalConfig.optString("toggleActiveColor"),
              generalConfig.optString("toggleActiveColorDark"));
      String toggleInactiveColor =
          ThemeColorResolver.resolve(
              themeMode,
              generalConfig.optString("toggleInactiveColor"),
              generalConfig.optString("toggleInactiveColorDark"));
      result.toggleThumbColorOn = toggleActiveColor;
      result.toggleThumbColorOff = toggleInactiveColor;
    }
    if (ucUiConfig.has("summary")) {
      JSONObject summaryConfig = ucUiConfig.getJSONObject("summary");
      if (summaryConfig.has("description")) {
        JSONObject descriptionConfig = summaryConfig.getJSONObject("description");
        // One parsed description style is stored in four fields, so the summary description,
        // summary title, consent title and legitimate-interest title defaults share one reference.
        TextStyle descriptionStyle =
            OtConfigLoader.parseTextStyle(
                descriptionConfig, themeMode, "textColor", "textColorDark", "fontSize");
        result.summaryDescription = descriptionStyle;
        result.summaryTitle = descriptionStyle;
        result.consentTitle = descriptionStyle;
        result.legitInterestTitle = descriptionStyle;
        // The back button default reuses the summary description text colour, resolved for the
        // mode.
        result.backButtonColor =
            ThemeColorResolver.resolve(
                themeMode,
                descriptionConfig.optString("textColor"),
                descriptionConfig.optString("textColorDark"));
      }
    }
    JSONObject linksConfig;
    JSONObject policyLinkConfig;
    // The assignment inside the condition runs only when links exists, thanks to short-circuit
    // evaluation; policyLinkConfig is null unless both links and links.policyLink exist.
    if (ucUiConfig.has("links")
        && (linksConfig = ucUiConfig.getJSONObject("links")).has("policyLink")) {
      policyLinkConfig = linksConfig.getJSONObject("policyLink");
    } else {
      policyLinkConfig = null;
    }
    if (policyLinkConfig != null) {
      // The third argument passed to parseLink is false for the privacy notice link default.
      result.privacyNoticeLink = OtConfigLoader.parseLink(policyLinkConfig, themeMode, false);
    }
    JSONObject summaryTitleConfig = null;
    if (ucUiConfig.has("summary")) {
      JSONObject summaryConfig = ucUiConfig.getJSONObject("summary");
      if (summaryConfig.has("title")) {
        summaryTitleConfig = summaryConfig.getJSONObject("title");
      }
    }
    // The title default takes its font size from summary.title and its colour from
    // purposeListItem. A font is set only when summary.title exists, and fontSize is copied only
    // when that key is present.
    TextStyle titleStyle = new TextStyle();
    if (summaryTitleConfig != null) {
      FontProperty font = new FontProperty();
      if (summaryTitleConfig.has("fontSize")) {
        font.fontSize = summaryTitleConfig.getString("fontSize");
      }
      titleStyle.font = font;
    }
    if (ucUiConfig.has("purposeListItem")) {
      JSONObject purposeListItem = ucUiConfig.getJSONObject("purposeListItem");
      titleStyle.textColor =
          ThemeColorResolver.resolve(
              themeMode,
              purposeListItem.optString("titleTextColor"),
              purposeListItem.optString("titleTextColorDark"));
    }
    result.title = titleStyle;

    // Global UI property, used to colour the privacy notice link on both paths.
    GlobalUiProperty globalUiProperty = jsonParser.getGlobalUiProperty();
    // Fill in the server theme with the default values
    if (detailsTheme == null) {
      // On the default-only path, a non-empty linkContentColor is written into the default privacy
      // notice link's text colour in place before the default is returned.
      if (globalUiProperty != null && !StringUtils4.isNullOrEmpty(globalUiProperty.linkContentColor)) {
        String linkColor = globalUiProperty.linkContentColor;
        LinkStyle privacyNoticeLink = result.privacyNoticeLink;
        TextStyle linkText = privacyNoticeLink.text;
        linkText.textColor = linkColor;
        privacyNoticeLink.text = linkText;
        result.privacyNoticeLink = privacyNoticeLink;
      }
      detailsTheme = result;
    } else {
      // Colours use the usual pickValue and non-empty guard, so the server value stays when the
      // chosen value is empty.
      String backgroundColor =
          ContactMerger.pickValue(detailsTheme.backgroundColor, result.backgroundColor);
      if (backgroundColor != null && !StringUtils4.isNullOrEmpty(backgroundColor)) {
        detailsTheme.backgroundColor = backgroundColor;
      }
      String backButtonColor =
          ContactMerger.pickValue(detailsTheme.backButtonColor, result.backButtonColor);
      if (backButtonColor != null && !StringUtils4.isNullOrEmpty(backButtonColor)) {
        detailsTheme.backButtonColor = backButtonColor;
      }
      String toggleThumbColorOn =
          ContactMerger.pickValue(detailsTheme.toggleThumbColorOn, result.toggleThumbColorOn);
      if (toggleThumbColorOn != null && !StringUtils4.isNullOrEmpty(toggleThumbColorOn)) {
        detailsTheme.toggleThumbColorOn = toggleThumbColorOn;
      }
      String toggleThumbColorOff =
          ContactMerger.pickValue(detailsTheme.toggleThumbColorOff, result.toggleThumbColorOff);
      if (toggleThumbColorOff != null && !StringUtils4.isNullOrEmpty(toggleThumbColorOff)) {
        detailsTheme.toggleThumbColorOff = toggleThumbColorOff;
      }
      TextStyle title = detailsTheme.title;
      ContactMerger.mergeText(title, result.title);
      detailsTheme.title = title;
      TextStyle summaryTitle = detailsTheme.summaryTitle;
      // The summary title is merged with result.summaryDescription. Both default fields hold the
      // same object, so this equals merging with result.summaryTitle.
      ContactMerger.mergeText(summaryTitle, result.summaryDescription);
      detailsTheme.summaryTitle = summaryTitle;
      TextStyle summaryDescription = detailsTheme.summaryDescription;
      ContactMerger.mergeText(summaryDescription, result.summaryDescription);
      detailsTheme.summaryDescription = summaryDescription;
      // mergeLinkWithGlobal returns the link to store, unlike the in-place text merges around it,
      // which keep the server reference.
      detailsTheme.privacyNoticeLink =
          ContactMerger.mergeLinkWithGlobal(
              detailsTheme.privacyNoticeLink, result.privacyNoticeLink, globalUiProperty);
      TextStyle consentTitle = detailsTheme.consentTitle;
      ContactMerger.mergeText(consentTitle, result.consentTitle);
      detailsTheme.consentTitle = consentTitle;
      TextStyle legitInterestTitle = detailsTheme.legitInterestTitle;
      ContactMerger.mergeText(legitInterestTitle, result.legitInterestTitle);
      detailsTheme.legitInterestTitle = legitInterestTitle;
    }
    return detailsTheme;
  }

  /**
   * Lombok's SneakyThrows lets JSONException escape undeclared. Builds the vendor list theme from
   * the server vendorListTheme block, fills it from configLoader's prebuilt theme for otThemeMode,
   * then attaches a page header style when the server UI config has pageHeader.
   */
  @SneakyThrows
  public VendorListTheme getVendorListTheme(int otThemeMode) {
    VendorListTheme listTheme = null;
    JSONObject vendorListUiConfig =
        jsonParser
            .getUiConfig();

    JSONObject vendorListConfig = null;

    if (vendorListUiConfig != null && vendorListUiConfig.has("vendorListTheme")) {
      vendorListConfig = vendorListUiConfig.getJSONObject("vendorListTheme");
    }

    if (vendorListConfig != null) {
      VendorListTheme itemTheme = new VendorListTheme();
      // Each colour key is copied only when present. Colours that are absent can be filled below
      // when the prebuilt theme is non-null.
      if (vendorListConfig.has("backgroundColor")) {
        itemTheme.backgroundColor = vendorListConfig.getString("backgroundColor");
      }
      if (vendorListConfig.has("lineBreakColor")) {
        itemTheme.lineBreakColor = vendorListConfig.getString("lineBreakColor");
      }
      if (vendorListConfig.has("filterOnColor")) {
        itemTheme.filterOnColor = vendorListConfig.getString("filterOnColor");
      }
      if (vendorListConfig.has("filterOffColor")) {
        itemTheme.filterOffColor = vendorListConfig.getString("filterOffColor");
      }
      if (vendorListConfig.has("filterSelectionColor")) {
        itemTheme.filterSelectionColor = vendorListConfig.getString("filterSelectionColor");
      }
      if (vendorListConfig.has("toggleThumbColorOn")) {
        itemTheme.toggleThumbColorOn = vendorListConfig.getString("toggleThumbColorOn");
      }
      if (vendorListConfig.has("toggleThumbColorOff")) {
        itemTheme.toggleThumbColorOff = vendorListConfig.getString("toggleThumbColorOff");
      }
      if (vendorListConfig.has("toggleTrackColor")) {
        itemTheme.toggleTrackColor = vendorListConfig.getString("toggleTrackColor");
      }
      if (vendorListConfig.has("rightChevronColor")) {
        itemTheme.rightChevronColor = vendorListConfig.getString("rightChevronColor");
      }
      if (vendorListConfig.has("searchBar")) {
        itemTheme.searchBar =
            JsonThemeParser.parseSearchBar(vendorListConfig.getJSONObject("searchBar"));
      }
      if (vendorListConfig.has("filterNavText")) {
        itemTheme.filterNavText =
            JsonThemeParser.parseTextStyle(vendorListConfig.getJSONObject("filterNavText"));
      }
      if (vendorListConfig.has("title")) {
        itemTheme.title = JsonThemeParser.parseTextStyle(vendorListConfig.getJSONObject("title"));
      }
      if (vendorListConfig.has("allowAllToggleText")) {
        itemTheme.allowAllToggleText =
            JsonThemeParser.parseTextStyle(vendorListConfig.getJSONObject("allowAllToggleText"));
      }
      if (vendorListConfig.has("filterItemTitle")) {
        itemTheme.filterItemTitle =
            JsonThemeParser.parseTextStyle(vendorListConfig.getJSONObject("filterItemTitle"));
      }
      // buttons holds the back button colour and two button blocks, each parsed only when present.
      if (vendorListConfig.has("buttons")) {
        JSONObject buttonProperty = vendorListConfig.getJSONObject("buttons");
        if (buttonProperty.has("backButtonColor")) {
          itemTheme.backButtonColor = buttonProperty.getString("backButtonColor");
        }

        if (buttonProperty.has("confirmMyChoices")) {
          itemTheme.confirmMyChoicesButton =
              JsonThemeParser.parseButton(
                  buttonProperty.getJSONObject("confirmMyChoices"));
        }

        if (buttonProperty.has("applyFilter")) {
          itemTheme.applyFilterButton =
              JsonThemeParser.parseButton(
                  buttonProperty.getJSONObject("applyFilter"));
        }
      }

      listTheme = itemTheme;
    }

    // The server UI config is fetched a third time here, for the top-level pageHeader block, which
    // is separate from vendorListTheme.
    JSONObject pageHeaderConfig =
        jsonParser
            .getUiConfig();

    JSONObject pageHeader = null;
    if (pageHeaderConfig != null && pageHeaderConfig.has("pageHeader")) {
      pageHeader = pageHeaderConfig.getJSONObject("pageHeader");
    }
    JsonThemeParser pageHeaderProperty = null;
    if (pageHeader != null) {
      // The page header is held in a JsonThemeParser built with argument 1. Its value field is set
      // to a TextStyle with a parsed font and, when present, a text colour.
      pageHeaderProperty = new JsonThemeParser(1);
      TextStyle pageHeaderTypeProperty = new TextStyle();
      pageHeaderTypeProperty.font = JsonThemeParser.parseFont(pageHeader);
      if (pageHeader.has("textColor")) {
        pageHeaderTypeProperty.textColor = pageHeader.getString("textColor");
      }
      pageHeaderProperty.value = pageHeaderTypeProperty;
    }

    // May be null. When both this and the server theme are null, the method returns null, or a
    // theme holding only the page header when there is one.
    VendorListTheme result = configLoader.getVendorListTheme(otThemeMode);
    // Fill in the server theme with the default values
    if (listTheme == null) {
      // With no server block, the prebuilt theme is used as it is, possibly null.
      listTheme = result;
    } else if (result != null) {
      String backButtonColor = ContactMerger.pickValue(listTheme.backButtonColor, result.backButtonColor);
      if (backButtonColor != null && !StringUtils4.isNullOrEmpty(backButtonColor)) {
        listTheme.backButtonColor = backButtonColor;
      }
      String backgroundColor = ContactMerger.pickValue(listTheme.backgroundColor, result.backgroundColor);
      if (backgroundColor != null && !StringUtils4.isNullOrEmpty(backgroundColor)) {
        listTheme.backgroundColor = backgroundColor;
      }
      String rightChevronColor =
          ContactMerger.pickValue(listTheme.rightChevronColor, result.rightChevronColor);
      if (rightChevronColor != null && !StringUtils4.isNullOrEmpty(rightChevronColor)) {
        listTheme.rightChevronColor = rightChevronColor;
      }
      TextStyle title = listTheme.title;
      ContactMerger.mergeText(title, result.title);
      listTheme.title = title;
      TextStyle filterNavText = listTheme.filterNavText;
      ContactMerger.mergeText(filterNavText, result.filterNavText);
      listTheme.filterNavText = filterNavText;
      TextStyle filterItemTitle = listTheme.filterItemTitle;
      // Filter item titles merge only their colour, like sdkItem in the SDK list merge.
      ContactMerger.mergeTextColor(filterItemTitle, result.filterItemTitle);
      listTheme.filterItemTitle = filterItemTitle;
      String filterSelectionColor =
          ContactMerger.pickValue(listTheme.filterSelectionColor, result.filterSelectionColor);
      // The three filter colours are stored without the non-empty guard, and requireNonNull throws
      // NullPointerException if pickValue returns null for any of them.
      Objects.requireNonNull(filterSelectionColor);
      listTheme.filterSelectionColor = filterSelectionColor;
      SearchBarProperty searchBar = listTheme.searchBar;
      ContactMerger.mergeSearchBar(searchBar, result.searchBar);
      listTheme.searchBar = searchBar;
      ButtonStyle confirmMyChoicesButton = listTheme.confirmMyChoicesButton;
      ContactMerger.mergeButton(confirmMyChoicesButton, result.confirmMyChoicesButton);
      listTheme.confirmMyChoicesButton = confirmMyChoicesButton;
      ButtonStyle applyFilterButton = listTheme.applyFilterButton;
      ContactMerger.mergeButton(applyFilterButton, result.applyFilterButton);
      listTheme.applyFilterButton = applyFilterButton;
      String filterOnColor = ContactMerger.pickValue(listTheme.filterOnColor, result.filterOnColor);
      Objects.requireNonNull(filterOnColor);
      listTheme.filterOnColor = filterOnColor;
      String filterOffColor = ContactMerger.pickValue(listTheme.filterOffColor, result.filterOffColor);
      Objects.requireNonNull(filterOffColor);
      listTheme.filterOffColor = filterOffColor;
      TextStyle allowAllToggleText = listTheme.allowAllToggleText;
      ContactMerger.mergeText(allowAllToggleText, result.allowAllToggleText);
      listTheme.allowAllToggleText = allowAllToggleText;
      String toggleThumbColorOn =
          ContactMerger.pickValue(listTheme.toggleThumbColorOn, result.toggleThumbColorOn);
      if (toggleThumbColorOn != null && !StringUtils4.isNullOrEmpty(toggleThumbColorOn)) {
        listTheme.toggleThumbColorOn = toggleThumbColorOn;
      }
      String toggleThumbColorOff =
          ContactMerger.pickValue(listTheme.toggleThumbColorOff, result.toggleThumbColorOff);
      if (toggleThumbColorOff != null && !StringUtils4.isNullOrEmpty(toggleThumbColorOff)) {
        listTheme.toggleThumbColorOff = toggleThumbColorOff;
      }
    }
    // The page header is attached last. If both themes were null, a fresh VendorListTheme is
    // created just to hold it, so the result has only the page header set.
    if (pageHeaderProperty != null) {
      if (listTheme == null) {
        listTheme = new VendorListTheme();
      }
      listTheme.pageHeader = pageHeaderProperty;
    }
    return listTheme;
  }

  /**
   * Builds the purpose details theme from the server purposeDetailsTheme block and fills it from
   * defaults built from the UC UI config, using configLoader.themeMode.
   */
  public PurposeDetailsTheme getPurposeDetailsTheme() throws JSONException {
    PurposeDetailsTheme detailsTheme = null;
    JSONObject purposeDetailsUiConfig =
        jsonParser
            .getUiConfig();

    JSONObject purposeDetailsConfig = null;
    if (purposeDetailsUiConfig != null && purposeDetailsUiConfig.has("purposeDetailsTheme")) {
      purposeDetailsConfig = purposeDetailsUiConfig.getJSONObject("purposeDetailsTheme");
    }

    if (purposeDetailsConfig != null) {
      PurposeDetailsTheme itemTheme = new PurposeDetailsTheme();
      if (purposeDetailsConfig.has("backgroundColor")) {
        itemTheme.backgroundColor = purposeDetailsConfig.getString("backgroundColor");
      }
      if (purposeDetailsConfig.has("lineBreakColor")) {
        itemTheme.lineBreakColor = purposeDetailsConfig.getString("lineBreakColor");
      }
      if (purposeDetailsConfig.has("toggleThumbColorOn")) {
        itemTheme.toggleThumbColorOn = purposeDetailsConfig.getString("toggleThumbColorOn");
      }
      if (purposeDetailsConfig.has("toggleThumbColorOff")) {
        itemTheme.toggleThumbColorOff = purposeDetailsConfig.getString("toggleThumbColorOff");
      }
      if (purposeDetailsConfig.has("toggleTrackColor")) {
        itemTheme.toggleTrackColor = purposeDetailsConfig.getString("toggleTrackColor");
      }
      if (purposeDetailsConfig.has("backButtonColor")) {
        itemTheme.backButtonColor = purposeDetailsConfig.getString("backButtonColor");
      }
      if (purposeDetailsConfig.has("groupSummary")) {
        // The groupSummary title is parsed twice, into groupTitle and groupItemTitle, and the
        // description into groupDescription.
        JSONObject purposeTileConfig = purposeDetailsConfig.getJSONObject("groupSummary");
        if (purposeTileConfig.has("title")) {
          JSONObject titleProperty = purposeTileConfig.getJSONObject("title");
          itemTheme.groupTitle = JsonThemeParser.parseTextStyle(titleProperty);
          itemTheme.groupItemTitle = JsonThemeParser.parseTextStyle(titleProperty);
        }
        if (purposeTileConfig.has("description")) {
          JSONObject descriptionProperty = purposeTileConfig.getJSONObject("description");
          itemTheme.groupDescription = JsonThemeParser.parseTextStyle(descriptionProperty);
        }
      }
      if (purposeDetailsConfig.has("consentTitle")) {
        JSONObject titleProperty = purposeDetailsConfig.getJSONObject("consentTitle");
        itemTheme.consentTitle = JsonThemeParser.parseTextStyle(titleProperty);
      }
      if (purposeDetailsConfig.has("legitInterestTitle")) {
        JSONObject titleProperty = purposeDetailsConfig.getJSONObject("legitInterestTitle");
        itemTheme.legitInterestTitle = JsonThemeParser.parseTextStyle(titleProperty);
      }
      if (purposeDetailsConfig.has("purposesAlwaysActiveStatus")) {
        JSONObject descriptionProperty =
            purposeDetailsConfig.getJSONObject("purposesAlwaysActiveStatus");
        itemTheme.alwaysActiveStatus = JsonThemeParser.parseTextStyle(descriptionProperty);
      }
      if (purposeDetailsConfig.has("links")) {
        // Three link blocks are read with parseLink. Any of them can be absent and is then left
        // for the default merge.
        JSONObject linksConfig = purposeDetailsConfig.getJSONObject("links");
        if (linksConfig.has("vendorList")) {
          JSONObject titleLinkConfig = linksConfig.getJSONObject("vendorList");
          itemTheme.vendorListLink = JsonThemeParser.parseLink(titleLinkConfig);
        }
        if (linksConfig.has("sdkList")) {
          JSONObject titleLinkConfig = linksConfig.getJSONObject("sdkList");
          itemTheme.sdkListLink = JsonThemeParser.parseLink(titleLinkConfig);
        }
        if (linksConfig.has("fullLegalText")) {
          JSONObject descriptionLinkConfig = linksConfig.getJSONObject("fullLegalText");
          itemTheme.fullLegalTextLink = JsonThemeParser.parseLink(descriptionLinkConfig);
        }
      }
      detailsTheme = itemTheme;
    }

    // Build the default theme from the UC UI config
    PurposeDetailsTheme result = new PurposeDetailsTheme();
    JSONObject ucUiConfig = configLoader.getUcUiConfig();
    // The mode comes from the loader, as in getVendorDetailsTheme.
    int themeMode = configLoader.themeMode;
    if (ucUiConfig.has("general")) {
      JSONObject generalConfig = ucUiConfig.getJSONObject("general");
      // The background and active toggle colours follow the mode rule: the dark value in mode 11,
      // otherwise the light value, and "" when the chosen value is empty.
      String backgroundColor = generalConfig.optString("backgroundColor");
      String backgroundColorDark = generalConfig.optString("backgroundColorDark");
      // The inactive toggle colour starts as "" and is replaced only by a non-empty value for the
      // current mode. For example, mode 11 with toggleInactiveColorDark "" and toggleInactiveColor
      // "#CCCCCC" stays "".
      String toggleInactiveValue = "";
      if (themeMode == 11) {
        if (!StringUtils4.isNullOrEmpty(backgroundColorDark)) {
          backgroundColor = backgroundColorDark;
        } else {
          backgroundColor = "";
        }
      } else if (StringUtils4.isNullOrEmpty(backgroundColor)) {
        backgroundColor = "";
      }
      result.backgroundColor = backgroundColor;
      String toggleActiveColor = generalConfig.optString("toggleActiveColor");
      String toggleActiveColorDark = generalConfig.optString("toggleActiveColorDark");
      if (themeMode == 11) {
        if (!StringUtils4.isNullOrEmpty(toggleActiveColorDark)) {
          toggleActiveColor = toggleActiveColorDark;
        } else {
          toggleActiveColor = "";
        }
      } else if (StringUtils4.isNullOrEmpty(toggleActiveColor)) {
        toggleActiveColor = "";
      }
      result.toggleThumbColorOn = toggleActiveColor;
      String toggleInactiveColor = generalConfig.optString("toggleInactiveColor");
      String toggleInactiveColorDark = generalConfig.optString("toggleInactiveColorDark");
      if (themeMode == 11) {
        if (!StringUtils4.isNullOrEmpty(toggleInactiveColorDark)) {
          toggleInactiveValue = toggleInactiveColorDark;
        }
      } else if (!StringUtils4.isNullOrEmpty(toggleInactiveColor)) {
        toggleInactiveValue = toggleInactiveColor;
      }
      result.toggleThumbColorOff = toggleInactiveValue;
    }
    if (ucUiConfig.has("purposeListItem")) {
      // The group title default takes colour and size from purposeListItem. The font size is then
      // replaced by summary.title.fontSize when that value is non-empty.
      TextStyle groupTitle =
          OtConfigLoader.parseTextStyle(
              ucUiConfig.getJSONObject("purposeListItem"),
              themeMode,
              "titleTextColor",
              "titleTextColorDark",
              "titleFontSize");
      if (ucUiConfig.has("summary")) {
        JSONObject summaryConfig = ucUiConfig.getJSONObject("summary");
        if (summaryConfig.has("title")) {
          JSONObject titleConfig = summaryConfig.getJSONObject("title");
          if (titleConfig.has("fontSize")) {
            String fontSize = titleConfig.getString("fontSize");
            if (!StringUtils4.isNullOrEmpty(fontSize)) {
              // The font object returned by parseTextStyle is changed in place here, so this step
              // depends on that style holding a non-null font.
              FontProperty font = groupTitle.font;
              font.fontSize = fontSize;
              groupTitle.font = font;
            }
          }
        }
      }
      result.groupTitle = groupTitle;
    }
    if (ucUiConfig.has("purposeListItem")) {
      JSONObject purposeListItem = ucUiConfig.getJSONObject("purposeListItem");
      // groupItemTitle is parsed again from purposeListItem and therefore does not carry the
      // summary font size applied to groupTitle.
      result.groupItemTitle =
          OtConfigLoader.parseTextStyle(
              purposeListItem, themeMode, "titleTextColor", "titleTextColorDark", "titleFontSize");
      result.alwaysActiveStatus = OtConfigLoader.parseAlwaysActiveStatus(purposeListItem, themeMode);
    }
    if (ucUiConfig.has("summary")) {
      JSONObject summaryConfig = ucUiConfig.getJSONObject("summary");
      if (summaryConfig.has("description")) {
        JSONObject descriptionConfig = summaryConfig.getJSONObject("description");
        // The same description block is parsed three times, so the group description, consent
        // title and legitimate-interest title defaults are three separate objects.
        TextStyle groupDescription =
            OtConfigLoader.parseTextStyle(
                descriptionConfig, themeMode, "textColor", "textColorDark", "fontSize");
        TextStyle consentTitle =
            OtConfigLoader.parseTextStyle(
                descriptionConfig, themeMode, "textColor", "textColorDark", "fontSize");
        TextStyle legitInterestTitle =
            OtConfigLoader.parseTextStyle(
                descriptionConfig, themeMode, "textColor", "textColorDark", "fontSize");
        result.groupDescription = groupDescription;
        result.consentTitle = consentTitle;
        result.legitInterestTitle = legitInterestTitle;
        // The back button default is the group description's resolved text colour.
        result.backButtonColor = groupDescription.textColor;
      }
    }
    if (ucUiConfig.has("links")) {
      JSONObject linksConfig = ucUiConfig.getJSONObject("links");
      if (linksConfig.has("policyLink")) {
        JSONObject policyLinkConfig = linksConfig.getJSONObject("policyLink");
        // All three link defaults are parsed from the UC policyLink block, so they start with the
        // same values but are separate objects.
        LinkStyle sdkListLink = OtConfigLoader.parseLink(policyLinkConfig, themeMode, false);
        LinkStyle vendorListLink = OtConfigLoader.parseLink(policyLinkConfig, themeMode, false);
        LinkStyle fullLegalTextLink = OtConfigLoader.parseLink(policyLinkConfig, themeMode, false);
        result.sdkListLink = sdkListLink;
        result.vendorListLink = vendorListLink;
        result.fullLegalTextLink = fullLegalTextLink;
      }
    }

    GlobalUiProperty globalUiProperty = jsonParser.getGlobalUiProperty();
    // Fill in the server theme with the default values
    if (detailsTheme == null) {
      if (globalUiProperty != null && !StringUtils4.isNullOrEmpty(globalUiProperty.linkContentColor)) {
        String linkColor = globalUiProperty.linkContentColor;
        // On the default-only path, a non-empty linkContentColor colours the default links in
        // place. The vendor list link gets the colour directly.
        LinkStyle vendorListLink = result.vendorListLink;
        TextStyle vendorLinkText = vendorListLink.text;
        vendorLinkText.textColor = linkColor;
        vendorListLink.text = vendorLinkText;
        result.vendorListLink = vendorListLink;
        LinkStyle sdkListLink = result.sdkListLink;
        // The SDK list link's text object is then also set as the full legal text link's text.
        // Setting its colour therefore colours both, and the two links end up sharing one
        // TextStyle.
        TextStyle sdkLinkText = sdkListLink.text;
        sdkListLink.text = sdkLinkText;
        result.sdkListLink = sdkListLink;
        LinkStyle fullLegalTextLink = result.fullLegalTextLink;
        sdkLinkText.textColor = linkColor;
        fullLegalTextLink.text = sdkLinkText;
        result.fullLegalTextLink = fullLegalTextLink;
      }
      detailsTheme = result;
    } else {
      // Colours use the usual pickValue and non-empty guard, then the text styles are merged in
      // place.
      String backgroundColor =
          ContactMerger.pickValue(detailsTheme.backgroundColor, result.backgroundColor);
      if (backgroundColor != null && !StringUtils4.isNullOrEmpty(backgroundColor)) {
        detailsTheme.backgroundColor = backgroundColor;
      }
      String backButtonColor =
          ContactMerger.pickValue(detailsTheme.backButtonColor, result.backButtonColor);
      if (backButtonColor != null && !StringUtils4.isNullOrEmpty(backButtonColor)) {
        detailsTheme.backButtonColor = backButtonColor;
      }
      String toggleThumbColorOn =
          ContactMerger.pickValue(detailsTheme.toggleThumbColorOn, result.toggleThumbColorOn);
      if (toggleThumbColorOn != null && !StringUtils4.isNullOrEmpty(toggleThumbColorOn)) {
        detailsTheme.toggleThumbColorOn = toggleThumbColorOn;
      }
      String toggleThumbColorOff =
          ContactMerger.pickValue(detailsTheme.toggleThumbColorOff, result.toggleThumbColorOff);
      if (toggleThumbColorOff != null && !StringUtils4.isNullOrEmpty(toggleThumbColorOff)) {
        detailsTheme.toggleThumbColorOff = toggleThumbColorOff;
      }
      TextStyle groupTitle = detailsTheme.groupTitle;
      ContactMerger.mergeText(groupTitle, result.groupTitle);
      detailsTheme.groupTitle = groupTitle;
      TextStyle groupItemTitle = detailsTheme.groupItemTitle;
      ContactMerger.mergeText(groupItemTitle, result.groupItemTitle);
      detailsTheme.groupItemTitle = groupItemTitle;
      TextStyle groupDescription = detailsTheme.groupDescription;
      ContactMerger.mergeText(groupDescription, result.groupDescription);
      detailsTheme.groupDescription = groupDescription;
      TextStyle consentTitle = detailsTheme.consentTitle;
      ContactMerger.mergeText(consentTitle, result.consentTitle);
      detailsTheme.consentTitle = consentTitle;
      // Each link is merged with its default and the global property, and the returned link
      // replaces the server one.
      detailsTheme.vendorListLink =
          ContactMerger.mergeLinkWithGlobal(
              detailsTheme.vendorListLink, result.vendorListLink, globalUiProperty);
      detailsTheme.sdkListLink =
          ContactMerger.mergeLinkWithGlobal(
              detailsTheme.sdkListLink, result.sdkListLink, globalUiProperty);
      detailsTheme.fullLegalTextLink =
          ContactMerger.mergeLinkWithGlobal(
              detailsTheme.fullLegalTextLink, result.fullLegalTextLink, globalUiProperty);
    }
    return detailsTheme;
  }

  /**
   * Returns a purposes page model. Stored purpose UI data and purpose data from dataSource are
   * combined into one JSON object, which supplies texts, the save button and the purpose list,
   * while styles come from the UC UI config for otThemeMode. Parse failures inside the purpose
   * loop are logged and skipped.
   */
  public PurposesPageTheme getPurposesData(
      PurposesDataSource dataSource, int otThemeMode) throws JSONException {
    // get UC UI config
    JSONObject ucUiConfig = configLoader.getUcUiConfig();
    // Both stored strings default to "" when their keys are missing.
    String purposeUiServerData =
        dataSource.preferenceStore.getActivePreferences().getString("OT_UC_PURPOSES_UI_SERVER_DATA", "");
    String purposeServerData =
        dataSource
            .preferenceStore
            .getActivePreferences()
            .getString("OT_UC_PURPOSES_PURPOSE_SERVER_DATA", "");

    JSONArray purposeArray = new JSONArray();
    JSONArray differentiaJsonArray = null;
    JSONObject purposeJsonObject = null;
    try {
      // new JSONObject("") throws a JSONException, so empty stored UI data jumps straight to the
      // catch block, and purposeJsonObject stays null.
      purposeJsonObject = new JSONObject(purposeUiServerData);
      JSONObject purposeGeneralObject = purposeJsonObject.optJSONObject("general");
      // The topics label defaults to "topics" when general is missing, or when it has no
      // topicsLabel key.
      String intentViewLabel =
          purposeGeneralObject != null
              ? purposeGeneralObject.optString("topicsLabel", "topics")
              : "topics";
      JSONObject differentiatorJsonObject = new JSONObject(purposeServerData);
      // Each call adds the purposes of one entry to purposeArray
      for (int i = 0; i < differentiatorJsonObject.length(); ++i) {
        // The previous return value of buildPurposeArray is passed back in on each pass, so the
        // calls must run in index order from 0.
        differentiaJsonArray =
            dataSource.buildPurposeArray(
                purposeArray, intentViewLabel, differentiatorJsonObject, differentiaJsonArray, i);
        OTLogger.a(3, "UCPurposesDataHandler", "UCP purpose array :" + purposeArray);
      }
      // purposes is written only when both stored strings parse and every loop pass succeeds. A
      // failure after the first parse leaves a non-null object without a purposes key.
      purposeJsonObject.put("purposes", purposeArray);
      OTLogger.a(3, "UCPurposesDataHandler", "UCP Object :" + purposeJsonObject);
    } catch (JSONException e) {
      // Parsing errors are logged, not thrown, so the page is still built from whatever
      // purposeJsonObject holds.
      ErrorLogger.logWithMessage(
          e, new StringBuilder("Error in constructing Purposes data :"), 6, "UCPurposesDataHandler");
    }
    // An empty object stands in when the UI data could not be parsed, so every has check below
    // returns false and the page keeps its defaults.
    if (purposeJsonObject == null) {
      purposeJsonObject = new JSONObject();
    }

    // The defaults are non-null: empty title and description styles, an empty save button and an
    // empty purpose list, so callers get usable fields even with no stored data.
    PurposesPageTheme item = new PurposesPageTheme();
    item.title = new TextStyle();
    item.description = new TextStyle();
    item.saveChoiceButton = new ButtonStyle();
    item.purposes = new ArrayList<>();

    if (purposeJsonObject.has("general")) {
      JSONObject generalObj = purposeJsonObject.getJSONObject("general");
      if (generalObj.has("show")) {
        item.show = generalObj.getString("show");
      }

      // Read Consent Options
      String optionText = generalObj.optString("options", "");
      // For example, "options": "" gives "Options", and "options": "Choices" gives "Choices".
      item.optionsText = StringUtils4.isNullOrEmpty(optionText) ? "Options" : optionText;

      // When pageHeader is present but empty, the header becomes "Consent Purposes". When the key
      // is missing, pageHeader keeps its default.
      if (generalObj.has("pageHeader")) {

        item.pageHeader = StringUtils4.isNullOrEmpty(generalObj.getString("pageHeader"))
            ? "Consent Purposes" : generalObj.getString("pageHeader");

      }
    }

    if (ucUiConfig.has("general")) {
      JSONObject generalObj = ucUiConfig.getJSONObject("general");
      // getBoolean accepts a JSON boolean or the strings "true" and "false", and throws a
      // JSONException for any other value.
      if (generalObj.has("showOTLogo")) {
        item.showOtLogo = generalObj.getBoolean("showOTLogo");
      }
    }

    // getJSONObject throws when the UC config has no summary, so this method needs that section
    // even when the stored data is empty.
    JSONObject summaryTileObject = ucUiConfig.getJSONObject("summary");
    TextStyle titleStyle =
        AnalyticsService.parseTextStyle(summaryTileObject, otThemeMode, "title");
    // The style comes from the UC summary tile for the given mode; applyServerText then gives it
    // the server text from purposeJsonObject under the same key.
    AnalyticsService.applyServerText(purposeJsonObject, titleStyle, "title");
    item.title = titleStyle;

    TextStyle descriptionStyle =
        AnalyticsService.parseTextStyle(summaryTileObject, otThemeMode, "description");
    AnalyticsService.applyServerText(purposeJsonObject, descriptionStyle, "description");
    item.description = descriptionStyle;

    // The save button is built only when the server data has buttons.saveChoiceButton; otherwise
    // the empty default button stays.
    if (purposeJsonObject.has("buttons")) {
      JSONObject purposeButtonObject = purposeJsonObject.getJSONObject("buttons");
      JSONObject saveChoiceButtonObject = null;
      if (ucUiConfig.has("buttons")) {
        JSONObject ucUIButtonObject = ucUiConfig.getJSONObject("buttons");
        if (ucUIButtonObject.has("savePreferencesButton")) {
          saveChoiceButtonObject = ucUIButtonObject.getJSONObject("savePreferencesButton");
        }
      }
      if (purposeButtonObject.has("saveChoiceButton")) {
        ButtonStyle buttonItem;
        JSONObject saveChoiceJson = purposeButtonObject.getJSONObject("saveChoiceButton");

        // The UC save-preferences button, when present, supplies the whole style. Otherwise the
        // server block supplies the border radius, text and font, and errors there are logged and
        // leave a partly filled button.
        if (saveChoiceButtonObject != null) {
          buttonItem =
              AnalyticsService.parseButton(saveChoiceButtonObject, otThemeMode);
        } else {
          buttonItem = new ButtonStyle();
          try {
            if (saveChoiceJson.has("borderRadius")) {
              buttonItem.borderRadius = saveChoiceJson.getString("borderRadius");
            }
            if (saveChoiceJson.has("text")) {
              buttonItem.text = saveChoiceJson.getString("text");
            }
            buttonItem.font = AnalyticsService.parseFont(saveChoiceJson);
          } catch (JSONException ex) {
            ErrorLogger.logWithMessage(
                ex, new StringBuilder("Error in parsing button property :"), 6, "OneTrust");
          }
        }
        // The server text is applied last on both paths, so it overrides any text from the UC
        // button style.
        if (saveChoiceJson.has("text")) {
          buttonItem.text = saveChoiceJson.getString("text");
        }
        item.saveChoiceButton = buttonItem;
      }
    }

    if (purposeJsonObject.has("purposes")) {
      JSONArray purposeArrayJson = purposeJsonObject.getJSONArray("purposes");
      PurposeItem purposeItem;
      ArrayList<PurposeItem> arrayList = new ArrayList<>();

      // A purpose is added only after its header, details and topics all parse. A JSONException
      // drops that one purpose and the loop goes on to the next index.
      for (int i = 0; i < purposeArrayJson.length(); i++) {
        purposeItem = new PurposeItem();
        JSONObject jsonObject;
        try {
          jsonObject = purposeArrayJson.getJSONObject(i);
          AccountHeaderBindingAdapter.parseHeader(purposeItem, jsonObject);
          AccountHeaderBindingAdapter.parseDetails(purposeItem, jsonObject);
          AccountHeaderBindingAdapter.parseTopics(purposeItem, jsonObject);
          arrayList.add(purposeItem);
        } catch (JSONException e) {
          ErrorLogger.logWithMessage(e, new StringBuilder("parsePurposeData error :"), 6, "OneTrust");
        }

      }
      // The parsed list replaces the empty default, even when every purpose failed and the list is
      // empty.
      item.purposes = arrayList;
      OTLogger.a(3, "OneTrust", "MOBILE_DATA_TITLE" + item.purposes);
    }
    return item;
  }

  /**
   * Builds the loader with an explicit theme mode. prefsHelper and contextHolder are not set, so
   * an instance built here holds null in both fields.
   */
  public UiThemeLoader(Context context, int otThemeMode) {
    jsonParser = new JsonThemeParser(context);
    configLoader = new OtConfigLoader(context, otThemeMode);
    themeMerger = new ContactMerger();
    purposeParser = new AccountHeaderBindingAdapter();
  }

}
