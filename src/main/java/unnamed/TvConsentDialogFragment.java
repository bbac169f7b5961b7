/*
 * Runs a consent flow on TV inside a bottom-sheet dialog, swapping banner, preference-center and
 * vendor-list fragments in one child container and recording which is shown in currentScreen.
 * onCreate prepares the SDK handle and shared settings, may choose a dialog style from stored
 * preferences, then shows the banner or the preference center according to startScreen. The
 * fragments it creates get this object as navigator, and navigation codes come back through
 * c(int), which either runs a ConsentActionTask on a new thread and dismisses, or pushes another
 * screen. handleClose steps back one level, reporting each step as a UiEvent sent to consentData.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lansano.otpublishers.headless.Internal.Log.OTLogger;
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import java.util.HashMap;

public class TvConsentDialogFragment extends BottomSheetDialogFragment implements TvNavigationListener {
    public static final int INITIAL_VALUE = 0;
    public BottomSheetBehavior<View> bottomSheetBehavior;
    public FrameLayout bottomSheetLayout;
    public BottomSheetDialog bottomSheetDialog;
    public FragmentActivity activity;
    /**
     * Receives the UiEvents sent from this class and is handed to the vendor-list and
     * preference-center fragments as their listener.
     */
    public UiEventListener consentData;
    public OTConfiguration otConfiguration;
    /**
     * 0 starts on the banner in onCreate; any other value opens the preference center.
     */
    public int startScreen;
    public OTPublishersHeadlessSDK sdk;
    /**
     * Screen shown now: 0 banner, 1 preference center, 3, 4 and 5 vendor lists opened by codes 15,
     * 18 and 17; handleClose also handles 6.
     */
    public int currentScreen;
    public SheetHelper eventTracker;
    public TvBannerFragment currentFragment;

    // Routes navigation action codes coming from the TV screens
    @Override
    public final void c(int code) {
        // Each code value matches at most one of these separate ifs, and an unknown code does
        // nothing. Example: 11 sends action 3 labelled "Banner - Allow All" and dismisses, while
        // 15, 17 and 18 only navigate and 23 closes one level.
        if (code == 14) {
            sendActionAndDismiss(10, "Preference Center - Confirm");
        }

        if (code == 11) {
            sendActionAndDismiss(3, "Banner - Allow All");
        }

        if (code == 12) {
            sendActionAndDismiss(4, "Banner - Reject All");
        }

        if (code == 21) {
            sendActionAndDismiss(8, "Preference Center - Allow All");
        }

        if (code == 22) {
            sendActionAndDismiss(9, "Preference Center - Reject All");
        }

        if (code == 13) {
            sendActionAndDismiss(2, "Banner - Close");
        }

        if (code == 16) {
            sendActionAndDismiss(2, "Banner - Continue Without Accepting");
        }

        // Stores button index 2 in the banner's arguments before the vendor list replaces it.
        if (code == 15) {
            this.currentScreen = 3;
            setFocusedButton(2);
            showVendorList(null, false, false);
        }

        if (code == 17) {
            this.currentScreen = 5;
            showVendorList(null, false, false);
        }

        if (code == 18) {
            this.currentScreen = 4;
            showVendorList(null, false, true);
        }

        if (code == 32) {
            sendActionAndDismiss(20, "VendorList - Reject All");
        }

        if (code == 31) {
            sendActionAndDismiss(19, "VendorList - Allow All");
        }

        if (code == 33) {
            sendActionAndDismiss(14, "VendorList - Confirm");
        }

        if (code == 23) {
            handleClose();
        }

        if (code == 42) {
            sendActionAndDismiss(22, "SDKList - Reject All");
        }

        if (code == 41) {
            sendActionAndDismiss(21, "SDKList - Allow All");
        }

        if (code == 43) {
            sendActionAndDismiss(23, "SDKList - Confirm");
        }
    }

    /**
     * Height comes from the default display's metrics; with no activity it calls OTLogger.a and
     * returns the height of metrics that were never filled.
     */
    public final int getScreenHeight() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        if (getActivity() != null) {
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        } else {
            OTLogger.a(6, "OneTrust", "TV: getActivity() returned null");
        }
        return displayMetrics.heightPixels;
    }

    public final void setupFullHeight(BottomSheetDialog bottomSheetDialog) {
        // When the dialog is null and an activity exists, a new BottomSheetDialog is built and
        // used for this call.
        if (getActivity() != null && bottomSheetDialog == null) {
            OTLogger.a(3, "OTTV", "setupFullHeight: null instance found, recreating bottomSheetDialog");
            bottomSheetDialog = new BottomSheetDialog(getActivity());
        }

        FrameLayout frameLayout = (FrameLayout) bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
        this.bottomSheetLayout = frameLayout;

        // Stretches the sheet frame to the full screen height, e.g. 1080 pixels on a
        // 1080-pixel-tall display, then passes 3 to the behavior's J.
        if (frameLayout != null) {
            this.bottomSheetBehavior = BottomSheetBehavior.B(frameLayout);
            ViewGroup.LayoutParams layoutParams = this.bottomSheetLayout.getLayoutParams();
            int screenHeight = getScreenHeight();
            if (layoutParams != null) {
                layoutParams.height = screenHeight;
            }
            this.bottomSheetLayout.setLayoutParams(layoutParams);
            this.bottomSheetBehavior.J(3);
        }
    }

    /**
     * Reports UiEvent 12, then builds a vendor-list fragment wired to the same listener, SDK and
     * configuration and pushes it under "OT_VENDOR_LIST". sdk must be set, because its vendor
     * utils are read here; hashMap and filterApplied pass straight through as the list's filter
     * state, and the mode is "iab" unless showGoogleVendors is true.
     */
    public final void showVendorList(HashMap hashMap, boolean filterApplied, boolean showGoogleVendors) {
        UiEvent event = new UiEvent(12);
        UiEventListener sessionHandle = this.consentData;
        SheetHelper.send(event, sessionHandle);
        UiEventListener sessionHandle2 = this.consentData;
        OTPublishersHeadlessSDK otPublishersHeadlessSDK = this.sdk;
        OTConfiguration otConfiguration = this.otConfiguration;
        TvVendorListFragment fragmentVendorList = new TvVendorListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("TV_PC_CONTENT", "OT_VENDOR_LIST");
        fragmentVendorList.setArguments(bundle);
        fragmentVendorList.listener = sessionHandle2;
        fragmentVendorList.navigator = this;
        fragmentVendorList.sdk = otPublishersHeadlessSDK;
        fragmentVendorList.vendorUtils = otPublishersHeadlessSDK.getOtVendorUtils();
        fragmentVendorList.filterApplied = filterApplied;
        fragmentVendorList.selectedFilters = hashMap;
        fragmentVendorList.vendorListMode = "iab";
        fragmentVendorList.otConfig = otConfiguration;
        if (showGoogleVendors) {
            fragmentVendorList.vendorListMode = "google";
        }

        FragmentManager fragmentManager = getChildFragmentManager();
        BackStackRecord transaction = new BackStackRecord(fragmentManager);
        // Replace plus addToBackStack keeps the previous screen on the child back stack;
        // commitInternal(false) commits as commit() does, without allowing state loss.
        transaction.replace(R.id.navigation_layout, fragmentVendorList, null);
        transaction.addToBackStack("OT_VENDOR_LIST");
        transaction.commitInternal(false);
    }

    public final void handleClose() {
        String str;

        // The label defaults to the preference-center close; only the banner screen swaps it, and
        // that label later skips both the back-stack call and the dismissal.
        str = "Preference Center - Close";

        // The screen checks run in sequence, and each block moves currentScreen only to a value
        // whose block came earlier (1 to 0, 3 to 0, 4 or 5 to 1, 6 to 1), so one call takes one
        // step; reordering them could chain steps. Example: on screen 4 it sends UiEvent 13 and
        // becomes 1 without also sending event 6.
        if (this.currentScreen == 0) {
            UiEvent event = new UiEvent(2);
            UiEventListener sessionHandle = this.consentData;
            SheetHelper.send(event, sessionHandle);
            str = "Banner - Close";
        }

        if (this.currentScreen == 1) {
            UiEvent event2 = new UiEvent(6);
            UiEventListener sessionHandle2 = this.consentData;
            SheetHelper.send(event2, sessionHandle2);
            this.currentScreen = 0;
        }

        if (this.currentScreen == 3) {
            UiEvent event3 = new UiEvent(13);
            UiEventListener sessionHandle3 = this.consentData;
            SheetHelper.send(event3, sessionHandle3);
            this.currentScreen = 0;
        }

        if (this.currentScreen == 4 || 5 == this.currentScreen) {
            UiEvent event4 = new UiEvent(13);
            UiEventListener sessionHandle4 = this.consentData;
            SheetHelper.send(event4, sessionHandle4);
            this.currentScreen = 1;
        }

        if (this.currentScreen == 6) {
            UiEvent event5 = new UiEvent(26);
            UiEventListener sessionHandle5 = this.consentData;
            SheetHelper.send(event5, sessionHandle5);
            this.currentScreen = 1;
        }

        if (!str.equals("Banner - Close")) {
            getChildFragmentManager().U();
        }

        // Closing the last remaining screen dismisses the whole dialog
        if (getChildFragmentManager().J() <= 1 && !str.equals("Banner - Close")) {
            // Event 17 carries the close label, e.g. "Preference Center - Close", before the sheet
            // is dismissed.
            UiEvent event6 = new UiEvent(17);
            event6.label = str;
            UiEventListener sessionHandle6 = this.consentData;
            SheetHelper.send(event6, sessionHandle6);
            dismiss();
        }
    }

    /**
     * Writes the index under "OT_TV_FOCUSED_BTN" into the banner's own arguments bundle; nothing
     * happens when there is no banner or it has no arguments.
     */
    public final void setFocusedButton(int buttonIndex) {
        Fragment fragment = this.currentFragment;
        if (fragment != null && fragment.getArguments() != null) {
            this.currentFragment.getArguments().putInt("OT_TV_FOCUSED_BTN", buttonIndex);
        }
    }

    public final void sendActionAndDismiss(int actionType, String label) {
        // The task gets this fragment, the label and the action type and runs on a new thread;
        // dismiss() follows at once without waiting for it.
        ConsentActionTask consentActionTask = new ConsentActionTask(this, label, actionType);
        new Thread(consentActionTask).start();
        dismiss();
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Reapplies full height after a configuration change, since the display height may differ.
        setupFullHeight(this.bottomSheetDialog);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.activity = getActivity();

        FragmentActivity hostActivity = this.activity;
        // An SDK handle already set on the field is kept; otherwise one is built from the
        // activity.
        if (hostActivity != null && this.sdk == null) {
            this.sdk = new OTPublishersHeadlessSDK(hostActivity);
        }

        // Failures in settings setup are caught and passed to MiscHelpers.logError, so creation
        // still goes on to theme and screen selection.
        try {
            FragmentActivity currentActivity = this.activity;

            if (currentActivity != null) {
                TvContextCache.getInstance().init(this.activity);
                TvUiSettings uiSettings = TvUiSettings.getInstance();
                uiSettings.load(this.activity);
                TvThemeSettings.getInstance().load(this.activity);
                this.eventTracker = new SheetHelper();
                TvVendorSettings vendorSettings = TvVendorSettings.getInstance();
                boolean enabled = uiSettings.isEnabled(currentActivity);
                vendorSettings.enabled = enabled;
                TvVendorSettings.getInstance().load(this.activity);
                TvSdkListSettings.getInstance().enabled = uiSettings.isEnabled(this.activity);
            }
        } catch (Exception exception) {
            MiscHelpers.logError(exception, new StringBuilder("error while initializing data on TV, err = "), 6, "OneTrust");
        }

        Context hostContext = getActivity();

        // Styling applies only when the "OT_TV_CONTAINER" flag is set: a stored "OT_SDK_UI_THEME"
        // or the landscape full-screen value selects the same style through setStyle, which works
        // here because onCreate runs before the dialog is built. A missing value falls back to
        // "NO_SDK_THEME_OVERRIDE", which keeps the default style.
        if (PreferenceFlags.isSet(hostContext, "OT_TV_CONTAINER")) {
            SharedPreferences sharedPreferences = hostContext.getSharedPreferences("com.lansano.otpublishers.headless.preferenceOT_SDK_APP_CONFIGURATION", 0);
            String str = "NO_SDK_THEME_OVERRIDE";
            String string = sharedPreferences.getString("OT_UX_SDK_THEME", str);

            if (TextChecks.isMissing(string)) {
                string = str;
            }

            boolean sdkThemeSelected = string.equals("OT_SDK_UI_THEME");

            String fallback = str;
            if (sdkThemeSelected) {
                OTLogger.a(3, "OneTrust", "set theme to OT defined theme ");
                setStyle(0, 2132148656);
            } else {
                str = hostContext.getSharedPreferences("com.lansano.otpublishers.headless.preferenceOT_SDK_APP_CONFIGURATION", 0).getString("OT_UX_SDK_THEME", str);
                if (TextChecks.isMissing(str)) {
                    str = fallback;
                }

                if (str.equals("OT_THEME_APP_COMPACT_LIGHT_NO_ACTION_BAR_LANDSCAPE_FULL_SCREEN")) {
                    OTLogger.a(3, "OneTrust", "set theme to OT defined theme ");
                    setStyle(0, 2132148656);
                }
            }
        }

        // The arguments are set before setFocusedButton so focus index 0 has a bundle to go into,
        // and the banner is pushed on the child back stack as "OT_BANNER".
        if (this.startScreen == 0) {
            this.currentScreen = 0;
            OTConfiguration otConfiguration = this.otConfiguration;
            TvBannerFragment tvBannerFragment = new TvBannerFragment();
            this.currentFragment = tvBannerFragment;
            Bundle bundle2 = new Bundle();
            bundle2.putString("FRAGMENT_TAG", "OT_BANNER");
            tvBannerFragment.setArguments(bundle2);
            tvBannerFragment.navigator = this;
            tvBannerFragment.otConfig = otConfiguration;
            setFocusedButton(0);

            FragmentManager fragmentManager = getChildFragmentManager();
            BackStackRecord transaction = new BackStackRecord(fragmentManager);
            transaction.replace(R.id.navigation_layout, this.currentFragment, null);
            transaction.addToBackStack("OT_BANNER");
            transaction.commitInternal(false);
        } else {
            showPreferenceCenter();
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = super.onCreateDialog(bundle);
        dialog.setOnShowListener(new TvDialogShowListener(this));
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        LayoutInflater themedInflater;
        FragmentActivity activity = this.activity;

        // When StringUtils4.shouldApplyTheme is true for the cached activity, inflation goes
        // through a themed copy of the inflater; the view is not attached to the container here.
        if (StringUtils4.shouldApplyTheme(activity)) {
            themedInflater = layoutInflater.cloneInContext(new ContextThemeWrapper(activity, 2132148950));
        } else {
            themedInflater = layoutInflater;
        }
        return themedInflater.inflate(2131624327, viewGroup, false);
    }

    /**
     * Unlike showVendorList, sends no UiEvent and reads nothing from the SDK itself; it marks
     * screen 1 and pushes the fragment under "OT_PC".
     */
    public final void showPreferenceCenter() {
        this.currentScreen = 1;
        UiEventListener sessionHandle = this.consentData;
        OTPublishersHeadlessSDK otPublishersHeadlessSDK = this.sdk;
        OTConfiguration otConfiguration = this.otConfiguration;
        TvPreferenceCenterFragment preferenceCenterFragment = new TvPreferenceCenterFragment();
        Bundle bundle = new Bundle();
        bundle.putString("TV_PC_CONTENT", "OT_PC");
        preferenceCenterFragment.setArguments(bundle);
        preferenceCenterFragment.listener = sessionHandle;
        preferenceCenterFragment.navigator = this;
        preferenceCenterFragment.sdk = otPublishersHeadlessSDK;
        preferenceCenterFragment.otConfig = otConfiguration;

        FragmentManager fragmentManager = getChildFragmentManager();
        BackStackRecord transaction = new BackStackRecord(fragmentManager);
        transaction.replace(R.id.navigation_layout, preferenceCenterFragment, null);
        transaction.addToBackStack("OT_PC");
        transaction.commitInternal(false);
    }
}
