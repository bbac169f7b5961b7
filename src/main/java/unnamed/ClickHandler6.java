/*
 * Click listener that picks one of seven actions by caseId and applies it to the stored target,
 * cast to the type that case expects. Cases 0 to 5 close a banner, open one of two filter dialogs,
 * act on a SearchView, or navigate back from two screens. Any other id finishes the activity
 * hosting a DeviceCredentialFragment. The listener keeps no state beyond its two final fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.android.material.search.SearchView;

import fr.melvania.android.ui.authentication.biometric.BiometricAuthenticationRemoveCurrentDeviceValidation;
import fr.melvania.android.ui.settings.SettingsAssistance;

public final class ClickHandler6 implements View.OnClickListener {
    /**
     * Selects the branch in onClick; any value outside 0 to 5 falls through to the default branch.
     */
    public final int caseId;
    /**
     * Must be an instance of the type the chosen case casts to, otherwise onClick throws
     * ClassCastException.
     */
    public final Object target;

    public ClickHandler6(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.caseId;
        Object obj = this.target;
        switch (i) {
            case 0:
                BannerFragment bannerFragment = (BannerFragment) obj;
                BannerFragment.Companion companion = BannerFragment.COMPANION;
                Intrinsics.checkNotNullParameter(bannerFragment, "this$0");
                bannerFragment.close(true, "Banner - Continue Without Accepting");
                return;
            case 1:
                CardListHost cardListHost = (CardListHost) obj;
                int i2 = CardListHost.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(cardListHost, "this$0");
                Fragment fragment = cardListHost.otSdkListFilterFragment;
                // Each read of the filter fragment field is checked for null separately, and a
                // null at either point ends in the Intrinsics.k call followed by an exception.
                if (fragment == null) {
                    Intrinsics.k("otSdkListFilterFragment");
                    throw null;
                } else if (!fragment.isAdded()) {
                    DialogFragment dialogFragment = cardListHost.otSdkListFilterFragment;
                    if (dialogFragment == null) {
                        Intrinsics.k("otSdkListFilterFragment");
                        throw null;
                    }
                    // Shown through the activity's fragment manager, whereas case 2 uses the
                    // parent fragment manager.
                    dialogFragment.show(cardListHost.requireActivity().getSupportFragmentManager(), "OT_SDK_FILTER");
                    return;
                } else {
                    return;
                }
            case 2:
                ConsentFragment consentFragment = (ConsentFragment) obj;
                ConsentFragment.VendorListKeys keys = ConsentFragment.KEYS;
                Intrinsics.checkNotNullParameter(consentFragment, "this$0");
                VendorListFilterFragment fragment2 = consentFragment.purposeListFragment;
                if (fragment2 == null) {
                    Intrinsics.k("purposeListFragment");
                    throw null;
                } else if (!fragment2.isAdded()) {
                    // The filter value is copied from the view model before show, so the dialog
                    // opens with the current selection.
                    fragment2.selectedFilter = (String) Values.require(consentFragment.getViewModel().filterValue);
                    DialogFragment dialogFragment2 = consentFragment.purposeListFragment;
                    if (dialogFragment2 == null) {
                        Intrinsics.k("purposeListFragment");
                        throw null;
                    }
                    dialogFragment2.show(consentFragment.getParentFragmentManager(), "OT_VENDOR_FILTER");
                    return;
                } else {
                    return;
                }
            case 3:
                SearchView searchView = (SearchView) obj;
                int i3 = SearchView.D;
                searchView.k();
                return;
            case 4:
                BiometricAuthenticationRemoveCurrentDeviceValidation biometricAuthenticationRemoveCurrentDeviceValidation = (BiometricAuthenticationRemoveCurrentDeviceValidation) obj;
                int i4 = BiometricAuthenticationRemoveCurrentDeviceValidation.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(biometricAuthenticationRemoveCurrentDeviceValidation, "this$0");
                // navigateUp runs only when Intrinsics.a returns false for the loading value and
                // Boolean.TRUE, so a tap is ignored whenever that check succeeds.
                if (!Intrinsics.a(((DeviceViewModel) biometricAuthenticationRemoveCurrentDeviceValidation.validationViewModel.getValue()).isLoading().d(), Boolean.TRUE)) {
                    JsonParser3.findController(biometricAuthenticationRemoveCurrentDeviceValidation).navigateUp();
                    return;
                }
                return;
            case 5:
                SettingsAssistance settingsAssistance = (SettingsAssistance) obj;
                int i5 = SettingsAssistance.TAG;
                Intrinsics.checkNotNullParameter(settingsAssistance, "this$0");
                // Back navigation here has no condition, unlike case 4.
                JsonParser3.findController(settingsAssistance).navigateUp();
                return;
            default:
                Fragment deviceCredentialFragment = (DeviceCredentialFragment) obj;
                int i6 = DeviceCredentialFragment.counterC;
                deviceCredentialFragment.getClass();
                // Advances the static counters of DeviceCredentialFragment and keeps the parity of
                // the sum in z before finishing the host activity.
                int i7 = DeviceCredentialFragment.counterC + 115;
                DeviceCredentialFragment.counterD = i7 % 128;
                boolean z = i7 % 2 == 0;
                deviceCredentialFragment.requireActivity().finish();
                if (z) {
                    throw null;
                }
                return;
        }
    }
}
