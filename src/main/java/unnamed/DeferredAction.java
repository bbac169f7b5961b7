/*
 * Runnable whose kind picks one of two deferred jobs on the same target object. Kind 0 treats the
 * target as a Context and passes it to a profileinstaller call with a direct executor. Any other
 * kind treats it as a search-view helper and starts the animator set it builds.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.content.Context;

public final class DeferredAction implements Runnable {
   public final int kind;
   public final Object target;

   public DeferredAction(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      Object target = this.target;
      // The target's expected type depends on kind, so a mismatched pair fails with
      // ClassCastException at the cast.
      switch (kind) {
         case 0:
            Context context = (Context) target;
            androidx.profileinstaller.c.b(context, new DirectExecutor3(), androidx.profileinstaller.c.a, false);
            break;
         default:
            com.google.android.material.search.e helper = (com.google.android.material.search.e) target;
            AnimatorSet set = helper.d(true);
            // The listener is added before start() so it receives this run's callbacks.
            set.addListener(new com.google.android.material.search.a_2(helper));
            set.start();
      }

   }
}
