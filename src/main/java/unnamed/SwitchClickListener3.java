/*
 * One click listener class serves three fragments, and viewType selects the one in use. Case 0
 * applies a master consent switch to every consent item, case 1 opens a vendor list, and any other
 * value passes an exit flag to a saved-state handle before calling r() on the captured object. The
 * owner and argument must have the types each case casts to, or ClassCastException follows.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import fr.melvania.android.ui.wallet.WalletOnboarding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

import org.json.JSONArray;

public final class SwitchClickListener3 implements View.OnClickListener {
    public final Object argument;
    public final Fragment owner;
    public final int viewType;

    public SwitchClickListener3(Fragment fragment, Object obj, int viewType) {
        this.viewType = viewType;
        this.owner = fragment;
        this.argument = obj;
    }

    @Override
    public final void onClick(View view) {
        boolean checked;
        Fragment fragment = this.owner;
        Object obj = this.argument;
        switch (this.viewType) {
            case 0:
                CardListHost this$0 = (CardListHost) fragment;
                ConsentDetailBinding this_with = (ConsentDetailBinding) obj;
                int i = CardListHost.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(this_with, "$this_with");
                // checked mirrors the master switch's state at the moment of the click.
                if (this_with.allConsentSwitch.isChecked()) {
                    checked = true;
                } else {
                    checked = false;
                }
                ConsentViewModel consentViewModel = this$0.getConsentViewModel();
                ArrayList arrayList = consentViewModel.pendingIds;
                // Both pending collections are rebuilt from scratch on each click, so ids from
                // earlier clicks do not linger.
                arrayList.clear();
                LinkedHashMap linkedHashMap = consentViewModel.pendingMap;
                linkedHashMap.clear();
                Iterator<ConsentItem> it = ((Iterable<ConsentItem>) ListUtils.toIterable(consentViewModel.consentItems)).iterator();
                while (it.hasNext()) {
                    ConsentItem next = it.next();
                    // Each consent item's id is appended in iteration order. It is also recorded
                    // in pendingMap under the name from idMapper, but only when lookup returns
                    // non-null.
                    arrayList.add(next.id);
                    String resolveName = consentViewModel.idMapper.lookup(next.id);
                    if (resolveName != null) {
                        linkedHashMap.put(resolveName, arrayList);
                    }
                }
                OTPublishersHeadlessSDK oTPublishersHeadlessSDK = consentViewModel.otPublishersHeadlessSDK;
                // Without the SDK instance no consent status is pushed, but recalculate still
                // runs.
                if (oTPublishersHeadlessSDK != null) {
                    Intrinsics.checkNotNullParameter(arrayList, "<this>");
                    JSONArray jSONArray = new JSONArray();
                    Iterator it2 = arrayList.iterator();
                    while (it2.hasNext()) {
                        jSONArray.put((String) it2.next());
                    }
                    // All collected ids go to the SDK in one call, with the same checked value for
                    // every one.
                    oTPublishersHeadlessSDK.updateAllSDKConsentStatus(jSONArray, checked);
                }
                consentViewModel.recalculate();
                return;
            case 1:
                ConsentFragment2 consentFragment = (ConsentFragment2) fragment;
                VendorListData vendorListData = (VendorListData) obj;
                ConsentFragment2.VendorListKeys vendorListKeys = ConsentFragment2.Companion;
                Intrinsics.checkNotNullParameter(consentFragment, "this$0");
                Intrinsics.checkNotNullParameter(vendorListData, "$vendorListData");
                consentFragment.showVendorList(vendorListData);
                return;
            default:
                WalletOnboarding walletOnboarding = (WalletOnboarding) fragment;
                androidx.navigation.d navController = (androidx.navigation.d) obj;
                int index = WalletOnboarding.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(walletOnboarding, "this$0");
                Intrinsics.checkNotNullParameter(navController, "$navController");
                androidx.lifecycle.SavedStateHandle savedStateHandle = walletOnboarding.navController;
                // If the handle is still null, the Kotlin intrinsic throws an
                // uninitialized-property exception, and the throw null after it is never reached.
                if (savedStateHandle != null) {
                    savedStateHandle.c(Boolean.TRUE, "EXIT_WORKFLOW");
                    navController.r();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("savedStateHandle");
                throw null;
        }
    }
}
