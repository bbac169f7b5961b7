/*
 * Holds a view model and a kind number fixed at construction; run() switches on that number to
 * pick which completion method to call, so one Action class serves both callers.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Action;
import kotlin.jvm.internal.Intrinsics;

/**
 * Rx completion action. kind 0 finishes a RevolvingPaymentsViewModel, and any other kind finishes
 * the view model as a LoadingViewModel.
 */
public final class CompletionAction implements Action {
    public final int kind;
    public final LoadingViewModel viewModel;

    public CompletionAction(LoadingViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // The cast is unchecked: kind 0 must be paired with a RevolvingPaymentsViewModel,
                // or run() throws ClassCastException.
                RevolvingPaymentsViewModel revolvingPaymentsViewModel = (RevolvingPaymentsViewModel) this.viewModel;
                Intrinsics.checkNotNullParameter(revolvingPaymentsViewModel, "this$0");
                revolvingPaymentsViewModel.finished();
                return;
            default:
                LoadingViewModel loadableTask = this.viewModel;
                // checkNotNullParameter makes run() fail at once with an exception if the view
                // model is null.
                Intrinsics.checkNotNullParameter(loadableTask, "this$0");
                loadableTask.loadingFinished();
                return;
        }
    }
}
