/*
 * Routes a view click to one of several screen actions, chosen by which constructor built the
 * listener. The two-argument constructor stores a target and a kind and leaves fragment null; the
 * three-argument one stores a fragment, an argument and a type and leaves target null. onClick
 * uses the type switch when fragment is non-null, and the kind switch otherwise. Each branch casts
 * the stored object to the screen class it expects, so a target or fragment of the wrong class
 * throws ClassCastException on click.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import fr.melvania.android.ui.ModulationPaymentSuccess;
import fr.melvania.android.ui.PinByAppFragment;
import fr.melvania.android.ui.authentication.biometric.BiometricAuthenticationRemoveDeviceSuccess;
import fr.melvania.android.ui.components.ClearableAutoCompleteSearchView;

import org.json.JSONArray;
import org.json.JSONException;

public final class DispatchingClickListener implements View.OnClickListener {

    /**
     * Branch for target-built listeners: 0 opens a share chooser from the settings screen, 1 and 2
     * act on the PIN and device-removal screens, and any other value focuses the search view.
     */
    public final int kind;
    public final Object target;

    /**
     * Setting type to -1 and fragment to null sends every click to the kind switch.
     */
    public DispatchingClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
        this.type = -1;
        this.fragment = null;
        this.argument = null;
    }

    /**
     * The listener of two more screens, made with a fragment and its argument: type 0 is the consent
     * group toggle; any other value is the payment success screen.
     */
    public final int type;
    public final Fragment fragment;
    public final Object argument;

    /**
     * A null fragment here would send clicks to the kind switch with kind -1, which reaches the
     * default branch with a null target.
     */
    public DispatchingClickListener(Fragment fragment, Object obj, int type) {
        this.type = type;
        this.fragment = fragment;
        this.argument = obj;
        this.kind = -1;
        this.target = null;
    }

    /** The click of a listener made with a fragment: fragment and argument must match the type's casts. */
    private void onFragmentClick() {
        Object objM = this.argument;
        Fragment fragment = this.fragment;
        switch (type) {
            case 0:
                // For type 0 the argument must be a String group id, and the group consent is
                // updated first from the parent toggle's checked state.
                OtConsentGroupFragment otConsentGroupFragment = (OtConsentGroupFragment) fragment;
                String strM = (String) objM;
                try {
                    otConsentGroupFragment.updateGroupConsent(strM, otConsentGroupFragment.parentGroupConsentToggle.isChecked(), otConsentGroupFragment.parentGroupConsentToggle);
                    CompoundButton compoundButton = otConsentGroupFragment.parentGroupConsentToggle;
                    JSONArray firstPartyCookies = otConsentGroupFragment.groupData.optJSONArray("FirstPartyCookies");
                    // Cookie consent is updated only when FirstPartyCookies is a non-empty array;
                    // optJSONArray yields null when the key is missing.
                    if (!CommonUtils3.isNullOrEmptyArray(firstPartyCookies) && firstPartyCookies.length() > 0) {
                        otConsentGroupFragment.updateFirstPartyCookieConsent(compoundButton.isChecked(), strM);
                    }
                    // The toggle refresh runs last. A JSONException from any earlier step is
                    // logged at level 6 and skips the remaining steps.
                    otConsentGroupFragment.updateToggle(otConsentGroupFragment.parentGroupConsentToggle, false);
                } catch (JSONException e) {
                    OtLogUtil.logException(e, new StringBuilder("Error in setting subgroup consent parent for parentGroupConsentToggle "), 6, "OneTrust");
                }
                break;
            default:
                // Every type other than 0 lands here, and the argument must be the View handed to
                // onCloseClicked.
                ModulationPaymentSuccess this$0 = (ModulationPaymentSuccess) fragment;
                View view2 = (View) objM;
                // A null fragment or view throws before the close runs.
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(view2, "$view");
                this$0.onCloseClicked(view2);
                break;
        }
    }

    @Override
    public final void onClick(View view) {
        // A stored fragment takes precedence, so kind is never read for fragment-built listeners.
        if (fragment != null) {
            onFragmentClick();
            return;
        }
        switch (kind) {
            case 0:
                SettingsShareFragment this_filter = (SettingsShareFragment) target;
                int i = SettingsShareFragment.initTrigger;
                Intrinsics.checkNotNullParameter(this_filter, "this$0");
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                SettingsViewModel settingsViewModel = this_filter.settingsViewModel;
                // An unset view model raises Kotlin's uninitialized-property exception, which
                // always throws.
                if (settingsViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("settingsViewModel");
                    throw null;
                }
                SessionPolicy sessionPolicy = settingsViewModel.sessionPolicy;
                ShareInfo shareInfo;
                String policy;
                // The share text comes from the session policy's share info. If either is null,
                // the literal INACTIVE is shared instead.
                if (sessionPolicy != null && (shareInfo = sessionPolicy.shareInfo) != null) {
                    policy = shareInfo.toShareText();
                } else {
                    policy = "INACTIVE";
                }
                intent.putExtra("android.intent.extra.TEXT", policy);
                intent.setType("text/plain");
                // The chooser has no title and wraps the plain-text SEND intent, so the user picks
                // the receiving app.
                Intent shareIntent = Intent.createChooser(intent, (CharSequence) null);
                this_filter.startActivity(shareIntent);
                break;
            case 1:
                PinByAppFragment fragment = (PinByAppFragment) target;
                KProperty<Object>[] properties = PinByAppFragment.pinCodeTimeoutProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                androidx.lifecycle.SavedStateHandle previousSavedStateHandle = fragment.previousSavedStateHandle;
                // The previous saved state handle must be set before this click, or the
                // uninitialized-property exception is thrown.
                if (previousSavedStateHandle == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("previousSavedStateHandle");
                    throw null;
                }
                previousSavedStateHandle.c(Boolean.TRUE, "EXIT_WORKFLOW");
                androidx.navigation.d navController = (androidx.navigation.d) fragment.navController.getValue();
                navController.r();
                break;
            case 2:
                BiometricAuthenticationRemoveDeviceSuccess this_filter1 = (BiometricAuthenticationRemoveDeviceSuccess) target;
                int defaultId = BiometricAuthenticationRemoveDeviceSuccess.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(this_filter1, "this$0");
                NavigationUtils.findNavController(this_filter1).r();
                break;
            default:
                ClearableAutoCompleteSearchView this_filter2 = (ClearableAutoCompleteSearchView) target;
                int marker = ClearableAutoCompleteSearchView.defaultValue;
                Intrinsics.checkNotNullParameter(this_filter2, "this$0");
                this_filter2.requestFocus();
                CharSequence text = this_filter2.getText();
                // A null text leaves length at 0, so the cursor goes to the start. Otherwise the
                // cursor goes after the last character; for example, "abc" gives 3.
                int length = 0;
                if (text != null) {
                    length = text.length();
                }
                this_filter2.setSelection(length);
                break;
        }
    }
}
