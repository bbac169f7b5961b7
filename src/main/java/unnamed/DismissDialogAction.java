/*
 * Zero-argument Kotlin lambda that dismisses the dialog held by its DialogHolder and returns Unit;
 * the dialog is read when invoked.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class DismissDialogAction extends Lambda implements NoArgFunction {
   public final DialogHolder dialogHolder;

   public DismissDialogAction(DialogHolder dialogHolder) {
      super(0);
      this.dialogHolder = dialogHolder;
   }

   @Override
   public final Object invoke() {
      this.dialogHolder.dialog.dismiss();
      return Unit.INSTANCE;
   }
}
