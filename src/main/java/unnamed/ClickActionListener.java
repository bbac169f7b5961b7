/*
 * One click listener class serves several screens: the action code given at construction picks a
 * branch in onClick(), and target is cast to the type that branch expects. Codes 0 to 5 each have
 * their own branch and any other code falls to the default branch, so a target that does not match
 * its code fails with ClassCastException on the first click.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.navigation.NavController;

import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import fr.melvania.android.ui.account.credit.revolving.transactions.overview.TransactionsOverview;
import fr.melvania.android.ui.authentication.biometric.BiometricAuthenticationDeviceRegistrationHome;
import fr.melvania.android.ui.login.idPassword.LoginHelp;
import fr.melvania.android.ui.settings.SettingsAdvanced;

import kotlin.jvm.internal.Intrinsics;

public final class ClickActionListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ClickActionListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Object target = this.target;
        switch (action) {
            case 0:
                BannerFragment fragment = (BannerFragment) target;
                BannerFragment.Companion companion = BannerFragment.Companion;
                // Kotlin's check throws NullPointerException if the captured target is null; the
                // same kind of check guards every branch except code 1.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.closeBanner(true, "Banner - Close");
                return;
            case 1:
                com.google.android.material.bottomsheet.BottomSheetDialogFragment dialog = (ConsentBottomSheet) target;
                int code = ConsentBottomSheet.CODE;
                dialog.dismiss();
                return;
            case 2:
                ConsentViewModel model = (ConsentViewModel) target;
                ConsentViewModel.VendorListKeys key = ConsentViewModel.Companion;
                Intrinsics.checkNotNullParameter(model, "this$0");
                // Without an SDK instance the consent save is skipped, but both UI events and the
                // close still happen.
                OTPublishersHeadlessSDK sdk = model.getSdkHolder().otSdk;
                if (sdk != null) {
                    String source = "VendorList - Confirm";
                    sdk.saveConsent(source);
                }
                // Event 14 is sent first, then event 17 carrying the confirm label, both through
                // the view model's listener; the view model is closed with code 1 only after both
                // have been sent.
                UiEvent event = new UiEvent(14);
                model.sheetHelper.getClass();
                SheetHelper.send(event, model.eventListener);
                UiEvent dismissEvent = new UiEvent(17);
                dismissEvent.label = "VendorList - Confirm";
                SheetHelper.send(dismissEvent, model.eventListener);
                model.closeWithCode(1);
                return;
            case 3:
                TransactionsOverview overview = (TransactionsOverview) target;
                Intrinsics.checkNotNullParameter(overview, "this$0");
                // Code 3 and the default branch look up the NavController from the fragment
                // itself, while code 4 receives the controller directly as its target.
                NavController controller = androidx.navigation.fragment.NavHostFragment.findNavController(overview);
                controller.r();
                return;
            case 4:
                NavController navController = (NavController) target;
                Intrinsics.checkNotNullParameter(navController, "$navController");
                navController.r();
                return;
            case 5:
                View view2 = (View) target;
                int code3 = LoginHelp.PLACEHOLDER;
                Intrinsics.checkNotNullParameter(view2, "$view");
                // The URL is opened with the context of the view given as target at construction,
                // not of the view that was clicked.
                Context context = view2.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                String url = "https://www.bank.example/fr/identifiantperdu?ciid=newapp";
                ContextUtilsKt.openUrl(context, url);
                return;
            default:
                SettingsAdvanced advanced = (SettingsAdvanced) target;
                Intrinsics.checkNotNullParameter(advanced, "this$0");
                NavController ctrl = androidx.navigation.fragment.NavHostFragment.findNavController(advanced);
                ctrl.r();
                return;
        }
    }
}
