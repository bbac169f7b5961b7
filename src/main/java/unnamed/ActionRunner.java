/*
 * Wraps one of three deferred actions as an RxJava Action, chosen by the kind code passed with its
 * target object. Running it null-checks the target, then either signals a view model that work is
 * done or pops the fragment's navigation stack.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import io.reactivex.functions.Action;

public final class ActionRunner implements Action {
   public final int kind;
   public final Object target;

   public ActionRunner(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      Object target = this.target;
      switch(kind) {
      case 0: {
         LoadingViewModel listener = (DtsTransferViewModel)target;
         NullChecks.checkParameterNotNull(listener, "");
         listener.finished();
         return;
      }
      case 1: {
         LoadingViewModel listener = (LoadingViewModel)target;
         NullChecks.checkParameterNotNull(listener, "");
         listener.loadingFinished();
         return;
      }
      // Any kind other than 0 or 1 lands here, so the target must then be a Fragment or the cast
      // fails.
      default: {
         Fragment fragment = (Fragment)target;
         NullChecks.checkParameterNotNull(fragment, "$fragment");
         NavHostFragment.findNavController(fragment).navigateUp();
         return;
      }
      }
   }
}
