/*
 * An RxJava completion Action that tells one of three view models its loading is over. kind picks
 * the subclass the stored target is cast to and the method that runs.
 */
package unnamed;

import io.reactivex.functions.Action;

import kotlin.jvm.internal.Intrinsics;

public final class FinishAction2 implements Action {
    public final int kind;
    public final LoadingViewModel target;

    public FinishAction2(LoadingViewModel target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kind 0 expects a CashTransferViewModel, 1 an InsuranceDetailViewModel, and any other
        // value a CardsViewModel. A target of the wrong type throws ClassCastException only when
        // run() executes, not at construction.
        switch (kind) {
            case 0:
                CashTransferViewModel this0 = (CashTransferViewModel) target;
                Intrinsics.checkNotNullParameter(this0, "this$0");
                this0.loadingFinished();
                return;
            case 1:
                InsuranceDetailViewModel this1 = (InsuranceDetailViewModel) target;
                Intrinsics.checkNotNullParameter(this1, "this$0");
                this1.loadingFinished();
                return;
            default:
                CardsViewModel this2 = (CardsViewModel) target;
                Intrinsics.checkNotNullParameter(this2, "this$0");
                this2.finished();
                return;
        }
    }
}
