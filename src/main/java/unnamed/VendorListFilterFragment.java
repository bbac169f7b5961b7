/*
 * Bottom-sheet dialog where the user picks filters for a vendor list. onCreate chooses the dialog
 * style from a stored theme preference. onCreateView merges the loaded theme with preference
 * center colors and texts, builds filter rows from either general-vendor culture groups or
 * preference center purposes, hands them to FilterListAdapter and styles the footer controls.
 * Applying, by button or by value-change action 1, reports the adapter's selection to the
 * listener. Clearing restores the saved map. Both dismiss the sheet. onCreate reads sdk and
 * onCreateView reads selectedFilters and listType, so they need values before those steps.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lansano.otpublishers.headless.Internal.Log.OTLogger;
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the adapter's FilterListener, as the click listener for both footer controls and as an
 * OnValueChangedListener.
 */
public class VendorListFilterFragment extends BottomSheetDialogFragment implements FilterListAdapter.FilterListener, View.OnClickListener, OnValueChangedListener {
    public static final int DEFAULT_INDEX = 0;
    public Context context;
    public RecyclerView filterList;
    public FilterResultListener listener;
    public FilterListAdapter adapter;
    public Button applyButton;
    /**
     * Set in onCreateView from selectedFilters. The clear control puts this same map reference
     * back into selectedFilters.
     */
    public Map<String, String> savedFilters;
    /**
     * Read in onCreateView as the adapter's starting selection.
     */
    public Map<String, String> selectedFilters;
    public TextView clearFiltersView;
    public RelativeLayout headerLayout, containerLayout;
    public VendorListTheme theme;
    /**
     * Compared case-insensitively with "general" to choose between general-vendor groups and
     * preference center purposes.
     */
    public String listType;
    /**
     * Checked in onCreate and queried for preference center data in onCreateView.
     */
    public OTPublishersHeadlessSDK sdk;

    public View footerView;

    public BottomSheetDialog dialog;
    public OTConfiguration otConfig;
    public BottomSheetHelper helper;

    @Override
    public final void onValueChanged(final int action) {
        // Only action 1 is handled, and it behaves like the apply button. Any other action is
        // ignored and the sheet stays open.
        if (action == 1) {
            this.listener.onFiltersApplied(this.adapter.getSelectedFilters());
            dismiss();
        }
    }

    @Override
    public final void onClick(View v) {
        final int itemId = v.getId();
        // 2131427973 is the id bound to applyButton in onCreateView. It sends the adapter's
        // current selection to the listener.
        if (itemId == 2131427973) {
            this.listener.onFiltersApplied(this.adapter.getSelectedFilters());
            dismiss();
        } else if(itemId == 2131429018) {
            this.selectedFilters = this.savedFilters;
            dismiss();
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Resizes the bottom sheet after a configuration change, using the stored context and
        // dialog fields.
        BottomSheetHelper.resizeDialog(this.context, this.dialog);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps fields such as sdk and listener across configuration
        // changes, instead of the fragment being recreated.
        this.setRetainInstance(true);
        // Without an sdk the sheet is dismissed, but the rest of onCreate still runs.
        if (null == this.sdk) {
            this.dismiss();
        }
        final Context context = this.getActivity();
        final String filterType = "OT_VENDOR_FILTER";
        // Theme handling applies only when the vendor filter type is enabled. Otherwise the
        // default style stays.
        if (BottomSheetHelper.isThemeEnabled(context, filterType)) {
            final String defaultTheme = "NO_SDK_THEME_OVERRIDE";
            final String sdkName = "OT_SDK_UI_THEME";
            final String ottRootName = "OT_THEME_APP_COMPACT_LIGHT_NO_ACTION_BAR_LANDSCAPE_FULL_SCREEN";
            String localStoredTheme = context.getSharedPreferences("com.lansano.otpublishers.headless.preferenceOT_SDK_APP_CONFIGURATION", 0)
                    .getString("OT_UX_SDK_THEME", defaultTheme);
            // A null or empty stored value becomes "NO_SDK_THEME_OVERRIDE", which matches neither
            // accepted name, so the method returns without a style. For example, stored
            // "OT_SDK_UI_THEME" skips the inner check and reaches setStyle, while stored "X" fails
            // both checks and returns.
            if (!(StringUtils4.isNullOrEmpty(localStoredTheme) ? defaultTheme : localStoredTheme).equals(sdkName)) {
                localStoredTheme = context.getSharedPreferences("com.lansano.otpublishers.headless.preferenceOT_SDK_APP_CONFIGURATION", 0)
                        .getString("OT_UX_SDK_THEME", defaultTheme);
                if (!(StringUtils4.isNullOrEmpty(localStoredTheme) ? defaultTheme : localStoredTheme).equals(ottRootName)) {
                    return;
                }
            }
            OTLogger.a(3, "OneTrust", "set theme to OT defined theme ");
            // Style 0 is DialogFragment.STYLE_NORMAL, combined with theme resource 2132148656.
            this.setStyle(0, 2132148656);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.context = this.getContext();
        this.helper = new BottomSheetHelper();
        JSONObject preferenceCenterData = null;
        // When shouldApplyTheme is true, inflation goes through a themed wrapper, so layout
        // attributes resolve against theme 2132148950.
        if(StringUtils4.shouldApplyTheme(this.context)) {
            inflater = inflater.cloneInContext(new ContextThemeWrapper(this.context, 2132148950));
        }
        final View view = inflater.inflate(2131624142, container, false);
        // The custom theme id selects the theme entry to load and the hard-coded fallback colors
        // below.
        final int otCustomThemeId = SheetHelper.getCustomThemeId(this.context, this.otConfig);
        VendorListTheme vendorListTheme = null;
        try {
            final Context context = this.context;
            final OTPublishersHeadlessSDK sdk = this.sdk;
            preferenceCenterData = sdk.getPreferenceCenterData();
            // The loaded theme's own values take priority. Preference center values fill only
            // blanks, and the constants are the last resort.
            vendorListTheme = new UiThemeLoader(context).getVendorListTheme(otCustomThemeId);
            String ottBgColor = vendorListTheme.backgroundColor;
            final String bgColor = preferenceCenterData.optString("PcBackgroundColor");
            if(StringUtils4.isNullOrEmpty(ottBgColor)) {
                // Example: theme color empty and PcBackgroundColor absent (optString gives "")
                // yields "#2F2F2F" for id 11 and "#FFFFFF" for any other id. A non-empty
                // PcBackgroundColor wins over both constants.
                ottBgColor = (StringUtils4.isNullOrEmpty(bgColor) ? (otCustomThemeId == 11 ? "#2F2F2F" : "#FFFFFF") : bgColor);
            }
            vendorListTheme.backgroundColor = ottBgColor;

            String ottButtonColor = vendorListTheme.buttonColor;
            final String buttonColor = preferenceCenterData.optString("PcButtonColor");
            if(StringUtils4.isNullOrEmpty(ottButtonColor)) {
                // Same three-level fallback for the button color: "#80BE5A" for id 11, "#6CC04A"
                // otherwise.
                ottButtonColor = (StringUtils4.isNullOrEmpty(buttonColor) ? (otCustomThemeId == 11 ? "#80BE5A" : "#6CC04A") : buttonColor);
            }
            vendorListTheme.buttonColor = ottButtonColor;

            String ottTextColor = vendorListTheme.filterItemTitle.textColor;
            final String textColor = preferenceCenterData.optString("PcTextColor");
            if(StringUtils4.isNullOrEmpty(ottTextColor)) {
                // Same fallback for filter title text: "#FFFFFF" for id 11, "#696969" otherwise.
                ottTextColor = (StringUtils4.isNullOrEmpty(textColor) ? (otCustomThemeId == 11 ? "#FFFFFF" : "#696969") : textColor);
            }
            vendorListTheme.filterItemTitle.textColor = ottTextColor;

            // Unlike the other fields, the apply button text always comes from the preference data
            // and replaces any theme text.
            vendorListTheme.applyFilterButton.text = preferenceCenterData.optString("PCenterApplyFiltersText");
            if (StringUtils4.isNullOrEmpty(vendorListTheme.applyFilterButton.textColor)) {
                vendorListTheme.applyFilterButton.textColor = preferenceCenterData.optString("PcButtonTextColor");
            }
            if (StringUtils4.isNullOrEmpty(vendorListTheme.applyFilterButton.backgroundColor)) {
                vendorListTheme.applyFilterButton.backgroundColor = preferenceCenterData.optString("PcButtonColor");
            }
            if (StringUtils4.isNullOrEmpty(vendorListTheme.clearFiltersStyle.text)) {
                vendorListTheme.clearFiltersStyle.text = preferenceCenterData.optString("PCenterCancelFiltersText");
            }
            if (StringUtils4.isNullOrEmpty(vendorListTheme.clearFiltersStyle.textColor)) {
                vendorListTheme.clearFiltersStyle.textColor = preferenceCenterData.optString("PcTextColor");
            }
            if (StringUtils4.isNullOrEmpty(vendorListTheme.filterItemTitle.textColor)) {
                vendorListTheme.filterItemTitle.textColor = preferenceCenterData.optString("PcTextColor");
            }
        } catch (JSONException e) {
            ErrorLogger.logWithMessage(e, new StringBuilder("failed to initialize SDK list filter data, e: "), Log.ERROR, "VendorListFilter");
        }
        this.filterList = view.findViewById(2131428413);
        // Fixed size lets RecyclerView skip re-measuring itself when adapter contents change. The
        // LinearLayoutManager stacks rows vertically.
        this.filterList.setHasFixedSize(true);
        this.getActivity();
        final RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this.getActivity());
        this.filterList.setLayoutManager(layoutManager);
        this.clearFiltersView = (TextView)view.findViewById(2131429018);
        this.headerLayout = view.findViewById(2131428450);
        this.applyButton = (Button)view.findViewById(2131427973);
        this.headerLayout = view.findViewById(2131428450);
        this.containerLayout = view.findViewById(2131428412);
        this.footerView = view.findViewById(2131428018);
        // Both controls route to onClick, which tells them apart by view id.
        this.applyButton.setOnClickListener(this);
        this.clearFiltersView.setOnClickListener(this);
        this.theme = vendorListTheme;
        // Both fields now refer to the same map, which is also handed to the adapter below.
        Map<String, String> savedFilters = this.savedFilters = this.selectedFilters;
        // Filter rows collected by whichever branch runs. The array stays empty if no groups
        // qualify.
        final JSONArray jsonArray = new JSONArray();
        // The comparison is case-insensitive, so "General" also selects this branch. A null
        // listType takes the else branch.
        if("general".equalsIgnoreCase(this.listType)) {
            final Context context2 = this.context;
            final SharedPreferences sharedPreferences = context2.getSharedPreferences("com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER", 0);
            final SharedPreferences sharedPreferences2 = AesGcmSivParametersParser.createSharedPreferences(context2, 0);
            // With multiple profiles enabled, the culture domain data is read from the active profile
            SharedPreferences profilePreferences = null;
            boolean useProfile = false;
            if (OtPreferenceHelper.getBoolean(Boolean.FALSE, sharedPreferences2, "OT_ENABLE_MULTI_PROFILE")) {
                // A missing active profile id defaults to an empty string.
                final String string = sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "");
                profilePreferences = new ProfilePreferences(context2, sharedPreferences, string);
                useProfile = true;
            }
            final String cultureDomainData = (useProfile ? profilePreferences : sharedPreferences).getString("OTT_CULTURE_DOMAIN_DATA", "");
            JSONObject cultureDomain = null;
            // Missing, empty or unparseable data ends up as an empty JSONObject. That fails the
            // Groups check and leaves the list empty.
            if (!StringUtils4.isNullOrEmpty(cultureDomainData)) {
                try {
                    cultureDomain = new JSONObject(cultureDomainData);
                } catch (JSONException ex) {
                    ErrorLogger.logWithMessage(ex, new StringBuilder("error while returning culture domain data, err: "), Log.ERROR, "OneTrust");
                }
            }
            if (cultureDomain == null) {
                cultureDomain = new JSONObject();
            }
            if (!JsonUtils.isEmptyObject(cultureDomain) && cultureDomain.has("Groups")) {
                try {
                    final JSONArray jsonArray2 = cultureDomain.getJSONArray("Groups");
                    int groupPos = 0;
                    // Keeps only groups whose GeneralVendorsIds array is non-empty. For example,
                    // groups A [1], B [] and C [2] yield [A, C]. A group without that key throws,
                    // which ends the loop with the groups already kept.
                    while (groupPos < jsonArray2.length()) {
                        final JSONObject generalVendorDisplayObject;
                        if (!JsonUtils.isEmptyArray((generalVendorDisplayObject = jsonArray2.getJSONObject(groupPos)).getJSONArray("GeneralVendorsIds"))) {
                            jsonArray.put(generalVendorDisplayObject);
                        }
                        ++groupPos;
                    }
                } catch (JSONException e2) {
                    ErrorLogger.logWithMessage(e2, new StringBuilder("error while filtering groups: "), Log.ERROR, "GeneralVendors");
                }
            }
            OTLogger.a(Log.INFO, "GeneralVendors", "General Vendor Linked Groups on Filter: " + jsonArray);
        }
        else {
            // Builds purpose rows from the preference center groups.
            final JSONArray groups = PreferenceCenterParser.getGroups(preferenceCenterData);
            boolean contains;
            try {
                for (int purposeItr = 0; purposeItr < groups.length(); ++purposeItr) {
                    final JSONObject purposeObject = new JSONObject();
                    final JSONObject obj = groups.getJSONObject(purposeItr);
                    OTLogger.a(3, "UIUtils", "Individual Purpose List: " + obj.getString("Type") + "  " + obj.getString("GroupName"));
                    // Each group adds its own row through addPurpose, then its children through
                    // addChildPurposes. addPurpose receives true when the group's Type contains
                    // IAB2_STACK.
                    contains = obj.getString("Type").contains("IAB2_STACK");
                    SheetHelper.addPurpose(jsonArray, purposeObject, obj, contains);
                    SheetHelper.addChildPurposes(jsonArray, obj);
                }
            }
            catch (JSONException e) {
                ErrorLogger.logWithMessage(e, new StringBuilder("getPurposeList: "), Log.ERROR, "UIUtils");
            }
        }
        // The fragment itself is passed as the adapter's FilterListener.
        final FilterListAdapter adapter = new FilterListAdapter(jsonArray, savedFilters, this.theme, this.otConfig, this);
        this.adapter = adapter;
        this.filterList.setAdapter(adapter);
        // All styling needs a theme. Without one, the views keep their layout defaults.
        if (null != this.theme) {
            this.containerLayout.setBackgroundColor(Color.parseColor(this.theme.backgroundColor));
            this.headerLayout.setBackgroundColor(Color.parseColor(this.theme.backgroundColor));

            final TextStyle clearFiltersStyle = this.theme.clearFiltersStyle;
            final TextView clearFiltersView = this.clearFiltersView;
            clearFiltersView.setText(clearFiltersStyle.text);
            final FontProperty clearFiltersFont = clearFiltersStyle.font;
            final OTConfiguration otConfiguration = this.otConfig;
            final String typefaceKey = clearFiltersFont.fontFamily;
            Typeface otTypeface;
            // Typeface lookup order: first a typeface registered in OTConfiguration under
            // fontFamily, then fontName with the resolved style, then the view's current typeface
            // restyled.
            if (!StringUtils4.isNullOrEmpty(typefaceKey) && otConfiguration != null && (otTypeface = otConfiguration.getOtTypeFaceMap(typefaceKey)) != null) {
                clearFiltersView.setTypeface(otTypeface);
            } else {
                int style = clearFiltersFont.fontStyle;
                // A style of -1 means inherit, so the current typeface's style is used; for
                // example, a bold view keeps Typeface.BOLD. If the view has no typeface, -1 is
                // passed on unchanged.
                if (style == -1) {
                    final Typeface typeface = clearFiltersView.getTypeface();
                    if (typeface != null) {
                        style = typeface.getStyle();
                    }
                }
                clearFiltersView.setTypeface(!StringUtils4.isNullOrEmpty(clearFiltersFont.fontName)
                        ? Typeface.create(clearFiltersFont.fontName, style)
                        : Typeface.create(clearFiltersView.getTypeface(), style));
            }
            // The size string is parsed as a float and applied in setTextSize's default unit,
            // scaled pixels.
            if (!StringUtils4.isNullOrEmpty(clearFiltersFont.fontSize)) {
                clearFiltersView.setTextSize(Float.parseFloat(clearFiltersFont.fontSize));
            }
            if (!StringUtils4.isNullOrEmpty(clearFiltersStyle.textColor)) {
                clearFiltersView.setTextColor(Color.parseColor(clearFiltersStyle.textColor));
            }
            if (!StringUtils4.isNullOrEmpty(clearFiltersStyle.textAlignment)) {
                // Alignment is stored as a numeric string and parsed before SheetHelper applies
                // it.
                SheetHelper.setAlignment(clearFiltersView, Integer.parseInt(clearFiltersStyle.textAlignment));
            }

            final ButtonStyle applyButtonStyle = this.theme.applyFilterButton;
            // The footer color is optional. An empty value keeps the layout's background.
            if (!StringUtils4.isNullOrEmpty(this.theme.footerColor)) {
                this.footerView.setBackgroundColor(Color.parseColor(this.theme.footerColor));
            }
            final Button applyButton = this.applyButton;
            applyButton.setText(applyButtonStyle.text);
            final FontProperty applyButtonFont = applyButtonStyle.font;
            final OTConfiguration buttonConfiguration = this.otConfig;
            final String buttonTypefaceKey = applyButtonFont.fontFamily;
            Typeface buttonTypeface;
            // Same typeface resolution as for the clear view, applied to the apply button.
            if (!StringUtils4.isNullOrEmpty(buttonTypefaceKey) && buttonConfiguration != null && (buttonTypeface = buttonConfiguration.getOtTypeFaceMap(buttonTypefaceKey)) != null) {
                applyButton.setTypeface(buttonTypeface);
            } else {
                int style = applyButtonFont.fontStyle;
                if (style == -1) {
                    final Typeface typeface = applyButton.getTypeface();
                    if (typeface != null) {
                        style = typeface.getStyle();
                    }
                }
                applyButton.setTypeface(!StringUtils4.isNullOrEmpty(applyButtonFont.fontName)
                        ? Typeface.create(applyButtonFont.fontName, style)
                        : Typeface.create(applyButton.getTypeface(), style));
            }
            if (!StringUtils4.isNullOrEmpty(applyButtonFont.fontSize)) {
                applyButton.setTextSize(Float.parseFloat(applyButtonFont.fontSize));
            }
            if (!StringUtils4.isNullOrEmpty(applyButtonStyle.textColor)) {
                applyButton.setTextColor(Color.parseColor(applyButtonStyle.textColor));
            }
            // SheetHelper.styleButton applies the background and border colors last.
            SheetHelper.styleButton(this.context, applyButton, applyButtonStyle, applyButtonStyle.backgroundColor, applyButtonStyle.borderColor);
        }
        return view;
    }

    @Override
    public final Dialog onCreateDialog(final Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The listener is constructed with this fragment and runs when the dialog is shown.
        dialog.setOnShowListener(new BottomSheetShowListener2(this));
        return dialog;
    }

}
