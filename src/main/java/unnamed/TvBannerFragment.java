/*
 * Builds and drives a consent banner navigated with a D-pad. onCreateView inflates the layout,
 * registers this fragment as key and focus listener on the controls, and styles titles, buttons,
 * logo, link, toggle and an optional QR code from the OtUiConfig singleton. The focused-button
 * argument chooses which control gets focus first. Afterwards onKey forwards left-key presses to
 * the TvConsentDialogFragment held in navigator, and onFocusChange restyles controls as focus
 * moves. navigator must be assigned before key events arrive, and otConfig, when set, supplies the
 * offline logo.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.lansano.otpublishers.headless.Internal.Log.OTLogger;
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration;
import com.lansano.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason;

public class TvBannerFragment extends Fragment implements View.OnKeyListener, View.OnFocusChangeListener {
    public Button allowAllButton;
    /**
     * Reassigned in both onCreate and onCreateView, so view setup and preference reads use the
     * activity attached at that moment.
     */
    public FragmentActivity activity;
    public LinearLayout bannerLayout;
    public TextView bannerText;
    public LinearLayout bottomButtonLayout;
    public Button linkButton;
    public Button preferencesButton;
    public Button rejectAllButton;
    public TextView summaryText, detailsText;
    public OtUiConfig uiConfig;
    /**
     * Selects the first focused control: 0, the default, picks the first visible control, 1 the
     * preferences button and 2 the more-info button. It is read from the OT_TV_FOCUSED_BTN
     * argument.
     */
    public int focusedButton;
    /**
     * Receives forwarded key presses and opens the preference centre; it must be set before a key
     * event reaches onKey, which dereferences it.
     */
    public TvConsentDialogFragment navigator;
    public View rootContainer;
    public ImageView pcLogoImage;
    public ImageView qrCodeImage;
    public LinearLayout sideButtonLayout;
    public Button secondaryButton;
    public TextView titleText, subtitleText, afterTitleText, headerText, afterDpdText;
    public ImageView toggleIcon;
    public LinearLayout titleLayout;
    /**
     * Optional; when non-null, its logo drawable replaces the remote logo in the offline cases of
     * onCreateView.
     */
    public OTConfiguration otConfig;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps fields such as navigator, otConfig and focusedButton across
        // configuration changes.
        setRetainInstance(true);
        activity = getActivity();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = getActivity();
        // A themed inflater is used only when StringUtils4.shouldApplyTheme allows it; otherwise
        // the caller's inflater is kept.
        inflater = StringUtils4.shouldApplyTheme(activity) ? inflater.cloneInContext(new ContextThemeWrapper(activity, 2132148950)) : inflater;

        View view = inflater.inflate(2131624320, container, false);
        allowAllButton = view.findViewById(R.id.allow_all_button);
        rejectAllButton = view.findViewById(R.id.reject_all_button);
        preferencesButton = view.findViewById(R.id.preference_center_button);

        titleText = view.findViewById(R.id.banner_title);
        subtitleText = view.findViewById(R.id.banner_subtitle);
        titleLayout = view.findViewById(R.id.title_layout);
        summaryText = view.findViewById(R.id.banner_summary);
        detailsText = view.findViewById(R.id.banner_details);
        rootContainer = view.findViewById(R.id.root_container);
        toggleIcon = view.findViewById(R.id.toggle_icon);
        pcLogoImage = view.findViewById(R.id.pc_logo);
        headerText = view.findViewById(R.id.banner_header);
        afterTitleText = view.findViewById(R.id.after_title_logo_text);
        afterDpdText = view.findViewById(R.id.after_dpd_logo_text);

        secondaryButton = view.findViewById(R.id.more_info_button);
        linkButton = view.findViewById(R.id.banner_link);
        bottomButtonLayout = view.findViewById(R.id.bottom_button_layout);
        sideButtonLayout = view.findViewById(R.id.side_button_layout);
        bannerLayout = view.findViewById(R.id.qr_code_layout);
        qrCodeImage = view.findViewById(R.id.qr_code_image_view);
        bannerText = view.findViewById(R.id.qr_code_text);

        // The QR image and its text get key listeners but no focus listeners, and onKey has no
        // branch for their ids, so their keys fall through unhandled.
        allowAllButton.setOnKeyListener(this);
        rejectAllButton.setOnKeyListener(this);
        preferencesButton.setOnKeyListener(this);
        toggleIcon.setOnKeyListener(this);
        secondaryButton.setOnKeyListener(this);
        linkButton.setOnKeyListener(this);
        qrCodeImage.setOnKeyListener(this);
        bannerText.setOnKeyListener(this);

        allowAllButton.setOnFocusChangeListener(this);
        rejectAllButton.setOnFocusChangeListener(this);
        preferencesButton.setOnFocusChangeListener(this);
        secondaryButton.setOnFocusChangeListener(this);
        linkButton.setOnFocusChangeListener(this);
        toggleIcon.setOnFocusChangeListener(this);

        // Without arguments, or without the key, focusedButton keeps its current value, which is 0
        // on a new instance.
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            if (bundle.containsKey("OT_TV_FOCUSED_BTN")) {
                focusedButton = bundle.getInt("OT_TV_FOCUSED_BTN");
            }
        }

        uiConfig = OtUiConfig.getInstance();

        // Accommodate buttons
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // One shared params object with weight 1 makes the four buttons split the bottom row
        // evenly; the margins are in pixels.
        params.weight = 1;
        params.setMargins(20, 0, 10, 0);
        params.gravity = Gravity.CENTER_VERTICAL;
        // The match ignores case, so any other value keeps the side layout. addView needs a child
        // without a parent, and clearing sideButtonLayout first detaches any buttons it holds.
        if (OtSdkHolder.getInstance().buttonPosition.equalsIgnoreCase("bottom")) {
            bottomButtonLayout.setVisibility(View.VISIBLE);
            rootContainer.setVisibility(View.GONE);
            sideButtonLayout.removeAllViewsInLayout();
            bottomButtonLayout.addView(allowAllButton, params);
            bottomButtonLayout.addView(rejectAllButton, params);
            bottomButtonLayout.addView(preferencesButton, params);
            bottomButtonLayout.addView(secondaryButton, params);
        } else {
            bottomButtonLayout.setVisibility(View.GONE);
            rootContainer.setVisibility(View.VISIBLE);
            sideButtonLayout.setVisibility(View.VISIBLE);
        }


        setTextStyle(uiConfig.bannerProperties.title, titleText);
        setTextStyle(uiConfig.bannerProperties.subtitle, subtitleText);
        setTextStyle(uiConfig.bannerProperties.summary, summaryText);
        setTextStyle(uiConfig.bannerProperties.details, detailsText);

        // Show the logo text if present
        TextProperty logoText = uiConfig.bannerProperties.logoText;
        String titleTextBeforeLog = logoText.text;
        String location = uiConfig.logoPosition;
        // Logo text appears only when it is non-empty and its property allows showing it; any
        // position other than AfterTitle or AfterDPD uses the header view.
        if (!StringUtils4.isNullOrEmpty(titleTextBeforeLog) && logoText.shouldShow()) {
            switch (location) {
                case "AfterTitle":
                    styleTextView(afterTitleText, logoText);
                    break;
                case "AfterDPD":
                    styleTextView(afterDpdText, logoText);
                    break;
                default:
                    styleTextView(headerText, logoText);
            }
        }

        if (uiConfig.bannerProperties.logo.isEnabled()) {
            SharedPreferences preferences = activity.getSharedPreferences("com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER", Context.MODE_PRIVATE);
            // When OT_ENABLE_MULTI_PROFILE is set, the flag is read through the active profile's
            // preferences wrapped around the default store; otherwise it is read from the default
            // store directly.
            boolean loadOfflineData = (OtPreferenceHelper.getBoolean(Boolean.FALSE, activity.getSharedPreferences("com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER", Context.MODE_PRIVATE), "OT_ENABLE_MULTI_PROFILE") ? new ProfilePreferences(activity, preferences, preferences.getString("OT_ACTIVE_PROFILE_ID", "")) : preferences).getBoolean("OTT_LOAD_OFFLINE_DATA", false);
            // The logo source depends on two flags. With offline loading on, the otConfig logo is
            // used. With it off and no offline data set, or with offline data set and the device
            // online, Glide loads the remote URL. With offline data set and the device offline,
            // the otConfig logo is used. In the otConfig cases nothing is shown if otConfig or its
            // logo is null.
            if (loadOfflineData) {
                if (this.otConfig != null && this.otConfig.getPcLogo() != null) {
                    pcLogoImage.setImageDrawable(this.otConfig.getPcLogo());
                }
            } else {
                SharedPreferences defaultPreferences = activity.getSharedPreferences("com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER", Context.MODE_PRIVATE);
                boolean offlineDataSet = (OtPreferenceHelper.getBoolean(Boolean.FALSE, activity.getSharedPreferences("com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER", Context.MODE_PRIVATE), "OT_ENABLE_MULTI_PROFILE") ? new ProfilePreferences(activity, defaultPreferences, defaultPreferences.getString("OT_ACTIVE_PROFILE_ID", "")) : defaultPreferences).getBoolean("OTT_OFFLINE_DATA_SET_FLAG", false);
                if (!offlineDataSet || ValidationUtils2.isOnline(activity)) {
                    // Glide.with(this) ties the load to this fragment's lifecycle.
                    Glide.with(this).load(uiConfig.bannerProperties.logo.getUrl()).into(pcLogoImage);
                } else {
                    if (this.otConfig != null && this.otConfig.getPcLogo() != null) {
                        pcLogoImage.setImageDrawable(this.otConfig.getPcLogo());
                    }
                }
            }
        }

        // The root container uses the subtitle text colour as its background; Color.parseColor
        // throws IllegalArgumentException on a string it cannot parse.
        rootContainer.setBackgroundColor(Color.parseColor(uiConfig.bannerProperties.subtitle.textColor));

        // A null banner background falls back to white, #FFFFFF, and the same fallback is repeated
        // wherever the background colour is read.
        String backgroundColor = uiConfig.bannerProperties.backgroundColor != null ? uiConfig.bannerProperties.backgroundColor : "#FFFFFF";
        titleLayout.setBackgroundColor(Color.parseColor(backgroundColor));
        bottomButtonLayout.setBackgroundColor(Color.parseColor(backgroundColor));

        // Buttons
        KeyMapper.styleButton(uiConfig.bannerProperties.allowAllButton, allowAllButton);
        KeyMapper.styleButton(uiConfig.bannerProperties.rejectAllButton, rejectAllButton);
        KeyMapper.styleButton(uiConfig.bannerProperties.preferencesButton, preferencesButton);
        KeyMapper.styleButton(uiConfig.moreInfoButton, secondaryButton);

        ConfigProperty configProperty = uiConfig.configProperty;
        // The toggle starts in its unfocused look, coloured from the allow-all button's property,
        // which is the same property onFocusChange uses.
        applyToggleStyle(false, uiConfig.bannerProperties.allowAllButton);

        toggleIcon.setVisibility(configProperty.toggleVisibility);

        // With empty link text the button keeps the text from its layout; in either case its
        // visibility comes from linkVisibility.
        if (!StringUtils4.isNullOrEmpty(configProperty.getLinkText())) {
            linkButton.setText(configProperty.getLinkText());
            // Shown as a button, the link takes the button style; otherwise it is drawn as
            // underlined text on the banner background.
            if (QrCodeLoader.isTrue(configProperty.linkButton.showAsButton)) {
                KeyMapper.styleButton(configProperty.linkButton, linkButton);
            } else {
                applyButtonStyle(linkButton, configProperty.getLinkTextColor());
            }

        }
        linkButton.setVisibility(configProperty.linkVisibility);

        LinkStyle linkStyle = uiConfig.bannerProperties.qrCode;
        String qrcodeText = linkStyle.qrContent;

        // Set QR code image if present
        try {
            // The QR block appears only when it is enabled in config, its content is non-empty and
            // the OT_BANNER feature check passes; otherwise the layout is hidden.
            if (QrCodeLoader.isTrue(linkStyle.showQrCode) && !StringUtils4.isNullOrEmpty(qrcodeText) && (FeatureChecker.isEnabled(getActivity(), "OT_BANNER"))) {
                bannerLayout.setVisibility(View.VISIBLE);
                QrCodeLoader.loadQrCode(qrcodeText, getActivity(),
                    uiConfig.bannerProperties.backgroundColor != null ? uiConfig.bannerProperties.backgroundColor : "#FFFFFF",
                    uiConfig.bannerProperties.subtitle.textColor, qrCodeImage, false);

                String bannerTextContent = linkStyle.qrText.text;
                if (!StringUtils4.isNullOrEmpty(bannerTextContent)) {
                    bannerText.setText(bannerTextContent);
                }

                if (!StringUtils4.isNullOrEmpty(uiConfig.bannerProperties.subtitle.textColor)) {
                    bannerText.setTextColor(Color.parseColor(uiConfig.bannerProperties.subtitle.textColor));
                }
            } else {
                bannerLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            OTLogger.a(6, "TV_BANNER", "setQRCodeIfConfigured() : " + e);
        }

        // initial focus when banner is launched.
        // accept all button will have initial focus by default
        if (focusedButton == 0) {
            if (uiConfig.bannerProperties.allowAllButton.getVisibility() == View.VISIBLE) {
                allowAllButton.requestFocus();
            } else if (uiConfig.bannerProperties.rejectAllButton.getVisibility() == View.VISIBLE) {
                rejectAllButton.requestFocus();
            } else if (uiConfig.bannerProperties.preferencesButton.getVisibility() == View.VISIBLE) {
                preferencesButton.requestFocus();
            } else {
                if (configProperty.toggleVisibility == View.VISIBLE) {
                    toggleIcon.requestFocus();
                } else if (configProperty.linkVisibility == View.VISIBLE) {
                    linkButton.requestFocus();
                }
            }
        } else if (focusedButton == 1) {
            preferencesButton.requestFocus();
        } else if (focusedButton == 2) { // secondary button
            secondaryButton.requestFocus();
        }
        return view;
    }

    /**
     * Unlike setTextStyle, always makes the view visible and keeps its existing text when the
     * property text is null.
     */
    public final void styleTextView(TextView textView, TextProperty textProperty) {
        textView.setVisibility(View.VISIBLE);
        textView.setTextColor(Color.parseColor(textProperty.textColor));
        if (textProperty.text != null) {
            SheetHelper.setText(activity, textView, textProperty.text);
        }
    }

    /**
     * Draws a button as an underlined link: an optional text colour, the underline added to the
     * paint flags, the background tinted to the banner colour and no elevation. onFocusChange
     * calls it to undo the focused look.
     */
    public final void applyButtonStyle(Button button, String textColor) {
        if (!StringUtils4.isNullOrEmpty(textColor)) {
            button.setTextColor(Color.parseColor(textColor));
        }

        button.setPaintFlags(button.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        button.getBackground().setTint(Color.parseColor(uiConfig.bannerProperties.backgroundColor != null ? uiConfig.bannerProperties.backgroundColor : "#FFFFFF"));
        button.setElevation(0);
    }

    /**
     * Styles the toggle icon for its focused or unfocused state.
     */
    public final void applyToggleStyle(boolean isFocused, ButtonProperty property) {
        String selectionColor = property.selectionColor;
        String selectionBackgroundColor = property.selectionBackgroundColor;
        String backgroundColor = uiConfig.bannerProperties.backgroundColor != null ? uiConfig.bannerProperties.backgroundColor : "#FFFFFF";

        // The shape is built before the tints below but installed only at the end, and only if
        // buttonColor is set; otherwise the tints stay on the existing background.
        GradientDrawable shapeDrawable = KeyMapper.createToggleBackground(isFocused,
            selectionColor,
            selectionBackgroundColor,
            backgroundColor,
            uiConfig.bannerProperties.subtitle.textColor,
            toggleIcon);

        // The focused tints need both selection colours, so if either is empty a focused call
        // leaves the current tints. The unfocused style inverts the banner scheme, with the
        // subtitle colour behind and the background colour on the icon.
        if (isFocused) {
            if (!StringUtils4.isNullOrEmpty(property.selectionBackgroundColor) && !StringUtils4.isNullOrEmpty(property.selectionTextColor)) {
                toggleIcon.getBackground().setTint(Color.parseColor(property.selectionBackgroundColor));
                toggleIcon.getDrawable().setTint(Color.parseColor(property.selectionTextColor));
            }
        } else {
            toggleIcon.getBackground().setTint(Color.parseColor(uiConfig.bannerProperties.subtitle.textColor));
            toggleIcon.getDrawable().setTint(Color.parseColor(uiConfig.bannerProperties.backgroundColor != null ? uiConfig.bannerProperties.backgroundColor : "#FFFFFF"));
        }

        //do not change icon if color is empty
        if (!StringUtils4.isNullOrEmpty(property.buttonColor)) {
            toggleIcon.setBackground(shapeDrawable);
        }

    }

    /**
     * Visibility comes from the property, and the text is passed on even when null, unlike
     * styleTextView.
     */
    public final void setTextStyle(TextProperty textProperty, TextView textView) {
        textView.setVisibility(textProperty.visibility);
        textView.setTextColor(Color.parseColor(textProperty.textColor));
        SheetHelper.setText(activity, textView, textProperty.text);
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {

        // Each control reacts only when KeyMapper.getKeyCode reports KEYCODE_DPAD_LEFT, and each
        // passes its own code to navigator.c. The ids differ, so at most one branch runs per
        // event.
        if (v.getId() == R.id.allow_all_button && KeyMapper.getKeyCode(keyCode, event) == KeyEvent.KEYCODE_DPAD_LEFT) {
            navigator.c(11);
        }
        if (v.getId() == R.id.reject_all_button && KeyMapper.getKeyCode(keyCode, event) == KeyEvent.KEYCODE_DPAD_LEFT) {
            navigator.c(12);
        }
        if (v.getId() == R.id.preference_center_button && KeyMapper.getKeyCode(keyCode, event) == KeyEvent.KEYCODE_DPAD_LEFT) { //preference button
            TvConsentDialogFragment consentFragment = navigator;
            // The display-reason event is dispatched before the preference centre takes the
            // banner's place.
            OTUIDisplayReason reason = new OTUIDisplayReason(210, OTUIDisplayReason.getResponseMessage(210));
            UiEvent uiEvent = new UiEvent(5);
            uiEvent.displayReason = reason;
            SheetHelper.send(uiEvent, consentFragment.consentData);
            consentFragment.showPreferenceCenter();
        }
        if (v.getId() == R.id.toggle_icon && KeyMapper.getKeyCode(keyCode, event) == KeyEvent.KEYCODE_DPAD_LEFT) {
            navigator.c(13);
        }
        if (v.getId() == R.id.banner_link && KeyMapper.getKeyCode(keyCode, event) == KeyEvent.KEYCODE_DPAD_LEFT) {
            navigator.c(16);
        }
        if (v.getId() == R.id.more_info_button && KeyMapper.getKeyCode(keyCode, event) == KeyEvent.KEYCODE_DPAD_LEFT) {
            navigator.c(15);
        }
        // Returning false leaves the key unconsumed, so default handling such as focus movement
        // still runs.
        return false;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {

        // The four regular buttons take their focused or unfocused style from their own config
        // entries; the more-info button uses uiConfig.moreInfoButton.
        if (v.getId() == R.id.allow_all_button) {
            KeyMapper.updateButtonFocus(hasFocus, uiConfig.bannerProperties.allowAllButton, allowAllButton);
        }
        if (v.getId() == R.id.reject_all_button) {
            KeyMapper.updateButtonFocus(hasFocus, uiConfig.bannerProperties.rejectAllButton, rejectAllButton);
        }
        if (v.getId() == R.id.preference_center_button) {
            KeyMapper.updateButtonFocus(hasFocus, uiConfig.bannerProperties.preferencesButton, preferencesButton);
        }
        if (v.getId() == R.id.more_info_button) {
            KeyMapper.updateButtonFocus(hasFocus, uiConfig.moreInfoButton, secondaryButton);
        }
        if (v.getId() == R.id.banner_link) {
            ButtonProperty uiPropertyLink = uiConfig.configProperty.linkButton;
            if (QrCodeLoader.isTrue(uiPropertyLink.showAsButton)) {
                KeyMapper.updateButtonFocus(hasFocus, uiPropertyLink, linkButton);
            } else {
                String textColor = uiConfig.configProperty.getLinkTextColor();

                // A text-style link gets the button focus style with its underline removed while
                // focused, and applyButtonStyle restores the underlined look when focus leaves.
                if (hasFocus) {
                    KeyMapper.updateButtonFocus(true, uiPropertyLink, linkButton);
                    linkButton.setPaintFlags(linkButton.getPaintFlags() & (~Paint.UNDERLINE_TEXT_FLAG));
                } else {
                    applyButtonStyle(linkButton, textColor);
                }
            }
        }

        if (v.getId() == R.id.toggle_icon) {
            // The toggle always uses the allow-all button's colours, matching its initial style
            // from onCreateView.
            applyToggleStyle(hasFocus, uiConfig.bannerProperties.allowAllButton);
        }

    }

}
