/*
 * Runnable that defers one of two calls, chosen by kind, on three untyped arguments cast at run
 * time. Kind 0 null-checks a TransitionSupport and a Rect, then passes the Rect and a View to
 * TransitionSupport.getBoundsOnScreen. Any other kind calls TransportManager.e with a manager, a
 * network request metric and an application process state.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Rect;
import android.view.View;

import com.google.firebase.perf.transport.TransportManager;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.NetworkRequestMetric;

public final class DispatchRunnable7 implements Runnable {
   public final int kind;
   public final Object arg1;
   public final Object arg2;
   public final Object arg3;

   public DispatchRunnable7(int kind, Object arg1, Object arg2, Object arg3) {
      this.kind = kind;
      this.arg1 = arg1;
      this.arg2 = arg2;
      this.arg3 = arg3;
   }

   @Override
   public final void run() {
      switch(this.kind) {
      case 0:
         TransitionSupport support = (TransitionSupport)this.arg1;
         View view = (View)this.arg2;
         Rect rect = (Rect)this.arg3;
         Intrinsics.checkNotNullParameter(support, "");
         Intrinsics.checkNotNullParameter(rect, "$lastInEpicenterRect");
         TransitionSupport.getBoundsOnScreen(rect, view);
         return;
      default:
         TransportManager.e((TransportManager)this.arg1, (NetworkRequestMetric)this.arg2, (ApplicationProcessState)this.arg3);
      }
   }
}
