package unnamed;

import io.reactivex.functions.Action;

public final class FinishAction2 implements Action {
    public final int kind;
    public final BaseViewModel target;

    public FinishAction2(BaseViewModel target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kind picks the target type: 0 cash transfer, 1 insurance detail, any other cards. A
        // target of another type throws ClassCastException.
        switch (kind) {
            case 0:
                CashTransferViewModel this0 = (CashTransferViewModel) target;
                Intrinsics.f(this0, "this$0");
                this0.loadingFinished();
                return;
            case 1:
                InsuranceDetailViewModel this1 = (InsuranceDetailViewModel) target;
                Intrinsics.f(this1, "this$0");
                this1.loadingFinished();
                return;
            default:
                CardsViewModel this2 = (CardsViewModel) target;
                Intrinsics.f(this2, "this$0");
                this2.finished();
                return;
        }
    }
}
