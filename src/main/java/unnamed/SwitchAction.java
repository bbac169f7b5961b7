/*
 * An RxJava Action runs one of five completion steps chosen by caseIndex, each on target cast to
 * the type that case expects. A target of the wrong type throws ClassCastException, and a null one
 * fails the not-null check.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import fr.melvania.android.ui.authentication.WalletBiometricAuthWebview;

import io.reactivex.functions.Action;

public final class SwitchAction implements Action {

    /**
     * 0 finishes a FinancialRequestViewModel, 1 a RevolvingPaymentsViewModel, 2 dismisses a
     * WalletBiometricAuthWebview's progress dialog, and 3 finishes a BaseDocumentViewModel; any
     * other value treats target as a WalletViewModel.
     */
    public final int caseIndex;
	public final Object target;

	public SwitchAction(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void run() {
        int caseIndex = this.caseIndex;
        Object target = this.target;
        switch (caseIndex) {
            case 0:
                FinancialRequestViewModel targetFinancialRequestViewModel = (FinancialRequestViewModel) target;
                Intrinsics.checkNotNullParameter(targetFinancialRequestViewModel, "this$0");
                targetFinancialRequestViewModel.loadingFinished();
                return;
            case 1:
                RevolvingPaymentsViewModel targetRevolvingPaymentsViewModel =  (RevolvingPaymentsViewModel) target;
                Intrinsics.checkNotNullParameter(targetRevolvingPaymentsViewModel, "this$0");
                targetRevolvingPaymentsViewModel.finished();
                return;
            case 2:
                WalletBiometricAuthWebview targetWalletBiometric = (WalletBiometricAuthWebview) target;
                int flag = WalletBiometricAuthWebview.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(targetWalletBiometric, "this$0");
                androidx.appcompat.app.AlertDialog sd = targetWalletBiometric.progressDialog;
                // The progress dialog may be absent, so dismissing is skipped when it is null.
                if (sd != null) {
                    sd.dismiss();
                }
                return;
            case 3:
                BaseDocumentViewModel documentViewModel = (BaseDocumentViewModel) target;
                Intrinsics.checkNotNullParameter(documentViewModel, "this$0");

                documentViewModel.loadingFinished();
                return;
            // Negative values and values above 3 also land here, not only 4.
            default:
                WalletViewModel walletViewModel = (WalletViewModel) target;
                Intrinsics.checkNotNullParameter(walletViewModel, "this$0");
                walletViewModel.finished();
                return;
        }
    }
}
