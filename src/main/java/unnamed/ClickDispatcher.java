/*
 * One OnClickListener shared by several screens: type picks the action and target holds the object
 * that action works on. On a click, target is cast to the class that action expects, so a
 * mismatched target fails there with ClassCastException. Cases 0 to 3 are explicit, and every
 * other value takes the default branch.
 */
package unnamed;

import android.view.View;

import fr.melvania.android.ui.FinancialRequestStep3;
import fr.melvania.android.ui.wallet.WalletBiometricStrongAuthValidation;

import kotlin.jvm.internal.Intrinsics;

public final class ClickDispatcher implements View.OnClickListener {
    public final int type;
    public final Object target;

    /**
     * Argument order is target first, then type.
     */
    public ClickDispatcher(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            // Reject-all consent: saves that choice, sends a UiEvent to the fragment's listener,
            // then closes the banner with the same label.
            case 0:
                BannerFragment.Companion companion = BannerFragment.Companion;
                BannerFragment bannerFragment = (BannerFragment) this.target;
                Intrinsics.checkNotNullParameter(bannerFragment, "this$0");
                bannerFragment.getViewModel().consentManager.saveConsent("Banner - Reject All");
                SheetHelper.send(new UiEvent(4), bannerFragment.eventListener);
                bannerFragment.closeBanner(true, "Banner - Reject All");
                return;
            // Runs the button config's own onClick action.
            case 1:
                int i = ButtonBinder.DEFAULT_VALUE;
                ButtonConfig buttonConfig = (ButtonConfig) this.target;
                Intrinsics.checkNotNullParameter(buttonConfig, "$config");
                buttonConfig.onClick.invoke();
                return;
            case 2:
                com.google.android.material.datepicker.f datePicker = (com.google.android.material.datepicker.f) this.target;
                datePicker.A.setEnabled(datePicker.j().I());
                datePicker.y.toggle();
                datePicker.n = datePicker.n == 1 ? 0 : 1;
                datePicker.n(datePicker.y);
                datePicker.m();
                return;
            // Navigates back one destination from the financial request step.
            case 3:
                FinancialRequestStep3 financialRequestStep3 = (FinancialRequestStep3) this.target;
                int i2 = FinancialRequestStep3.INITIAL_STEP;
                Intrinsics.checkNotNullParameter(financialRequestStep3, "this$0");
                JsonParser3.findNavController(financialRequestStep3).navigateUp();
                return;
            // Every type outside 0 to 3 lands here and refuses the transaction taken from the
            // screen's navigation arguments.
            default:
                int i3 = WalletBiometricStrongAuthValidation.DEFAULT_INDEX;
                WalletBiometricStrongAuthValidation walletBiometricStrongAuthValidation = (WalletBiometricStrongAuthValidation) this.target;
                Intrinsics.checkNotNullParameter(walletBiometricStrongAuthValidation, "this$0");
                walletBiometricStrongAuthValidation.refuseTransaction(walletBiometricStrongAuthValidation.getNavArgs().getTransaction());
                return;
        }
    }
}
