package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import fr.melvania.android.ui.ModulationPaymentSuccess;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * One listener serves two screens. Type 0 is the consent group toggle; any other value is the
 * payment success screen. fragment and argument must match that type's casts, or a
 * ClassCastException is thrown.
 */
public final class DispatchingClickListener implements View.OnClickListener {
    public final int type;
    public final Fragment fragment;
    public final Object argument;

    public DispatchingClickListener(Fragment fragment, Object obj, int type) {
        this.type = type;
        this.fragment = fragment;
        this.argument = obj;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object objM = this.argument;
        Fragment fragment = this.fragment;
        switch (type) {
            case 0:
                OtConsentGroupFragment otConsentGroupFragment = (OtConsentGroupFragment) fragment;
                String strM = (String) objM;
                try {
                    // Group consent is written first from the toggle state, then first-party
                    // cookie consent, then the toggle is refreshed.
                    otConsentGroupFragment.updateGroupConsent(strM, otConsentGroupFragment.parentGroupConsentToggle.isChecked(), otConsentGroupFragment.parentGroupConsentToggle);
                    CompoundButton compoundButton = otConsentGroupFragment.parentGroupConsentToggle;
                    JSONArray firstPartyCookies = otConsentGroupFragment.groupData.optJSONArray("FirstPartyCookies");
                    // Cookie consent changes only when the group lists at least one first-party
                    // cookie.
                    if (!CommonUtils3.isNullOrEmptyArray(firstPartyCookies) && firstPartyCookies.length() > 0) {
                        otConsentGroupFragment.updateFirstPartyCookieConsent(compoundButton.isChecked(), strM);
                    }
                    otConsentGroupFragment.updateToggle(otConsentGroupFragment.parentGroupConsentToggle, false);
                } catch (JSONException e) {
                    OtLogUtil.logException(e, new StringBuilder("Error in setting subgroup consent parent for parentGroupConsentToggle "), 6, "OneTrust");
                }
                break;
            default:
                ModulationPaymentSuccess this$0 = (ModulationPaymentSuccess) fragment;
                View view2 = (View) objM;
                // A null fragment or view throws before handleClick runs.
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(view2, "$view");
                this$0.handleClick(view2);
                break;
        }
    }
}
