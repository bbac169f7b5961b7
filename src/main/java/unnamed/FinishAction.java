/*
 * A single Action that ends a loading phase on one of several owners, chosen by kind when run. The
 * constructor stores the owner and the kind. run casts the owner to the type that kind expects and
 * calls its completion method. Kinds 0, 2, 3 and 5 and the default case call loadingFinished, kind
 * 1 calls finished, and kind 4 dismisses a loading dialog.
 */
package unnamed;

import fr.melvania.android.ui.authentication.biometric.BiometricAuthenticationRemoveDeviceValidation;

import io.reactivex.functions.Action;

import kotlin.jvm.internal.Intrinsics;

public final class FinishAction implements Action {
   public final int kind;
   public final Object target;

   public FinishAction(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      Object target = this.target;
      // The target must match the type for its kind, or the cast throws ClassCastException. A null
      // target passes the cast but fails the not-null check.
      switch(kind) {
      case 0: {
         LoadingViewModel viewModel = (ContractCardViewModel)target;
         Intrinsics.checkNotNullParameter(viewModel, "this$0");
         viewModel.loadingFinished();
         return;
      }
      case 1: {
         LoadingViewModel viewModel = (DtsTransferViewModel)target;
         Intrinsics.checkNotNullParameter(viewModel, "this$0");
         // This owner ends loading through finished rather than loadingFinished.
         viewModel.finished();
         return;
      }
      case 2: {
         LoadingViewModel viewModel = (ExpensesViewModel)target;
         Intrinsics.checkNotNullParameter(viewModel, "this$0");
         viewModel.loadingFinished();
         return;
      }
      case 3: {
         LoadingViewModel viewModel = (EnrolmentViewModel)target;
         Intrinsics.checkNotNullParameter(viewModel, "this$0");
         viewModel.loadingFinished();
         return;
      }
      case 4: {
         BiometricAuthenticationRemoveDeviceValidation validation = (BiometricAuthenticationRemoveDeviceValidation)target;
         Intrinsics.checkNotNullParameter(validation, "this$0");
         androidx.appcompat.app.e dialog = validation.loadingDialog;
         // The dialog may not exist yet, so a null dialog is left alone.
         if (dialog != null) {
            dialog.dismiss();
         }

         return;
      }
      case 5: {
         LoadingViewModel viewModel = (CompanyViewModel)target;
         Intrinsics.checkNotNullParameter(viewModel, "this$0");
         viewModel.loadingFinished();
         return;
      }
      // Catches every kind outside 0 to 5, including negative ones, and treats the target as a
      // WalletViewModel.
      default: {
         LoadingViewModel viewModel = (WalletViewModel)target;
         Intrinsics.checkNotNullParameter(viewModel, "this$0");
         viewModel.loadingFinished();
         return;
      }
      }
   }
}
