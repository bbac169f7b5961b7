/*
 * RxJava Action that calls loadingFinished on the captured view model when it runs. actionType
 * selects the concrete type: 0 is enrolment, 1 is document, and any other value is wallet.
 */
package unnamed;

import io.reactivex.functions.Action;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingFinishedAction2 implements Action {
    public final int actionType;
    public final LoadingViewModel owner;

    public LoadingFinishedAction2(LoadingViewModel viewModel, int actionType) {
        this.actionType = actionType;
        this.owner = viewModel;
    }

    @Override
    public final void run() {
        int type = this.actionType;
        LoadingViewModel vm = this.owner;
        // actionType must match the view model's concrete class, or the cast throws
        // ClassCastException. The null checks are Kotlin intrinsics on the captured receiver.
        switch (type) {
            case 0:
                EnrolmentViewModel2 enrolmentViewModel = (EnrolmentViewModel2) vm;
                Intrinsics.checkNotNullParameter(enrolmentViewModel, "this$0");
                enrolmentViewModel.loadingFinished();
                return;
            case 1:
                DocumentViewModel2 documentViewModel = (DocumentViewModel2) vm;
                Intrinsics.checkNotNullParameter(documentViewModel, "this$0");
                documentViewModel.loadingFinished();
                return;
            default:
                WalletViewModel walletViewModel = (WalletViewModel) vm;
                Intrinsics.checkNotNullParameter(walletViewModel, "this$0");
                walletViewModel.loadingFinished();
                // Only the wallet branch also logs once loading has finished.
                Logger2.INSTANCE.log("connectWallet finish");
                return;
        }
    }
}
