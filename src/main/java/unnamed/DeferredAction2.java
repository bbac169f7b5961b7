/*
 * Wraps one deferred call as a Runnable: the kind given at construction decides what type target
 * is cast to and what is run on it, from invalidating an activity menu to disposing an Rx
 * subscription.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import com.google.firebase.perf.metrics.AppStartTrace;
import com.rajat.pdfviewer.PdfRendererView;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Runs one of several deferred actions on a target, selected by its kind.
 */
public final class DeferredAction2 implements Runnable {
  public final int kind;
  public final Object target;

  public DeferredAction2(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void run() {
    // target must have the type its kind casts to, or run throws ClassCastException; kinds outside
    // 0 to 6, negative ones included, fall to the default branch and dispose target.
    switch (this.kind) {
      case 0:
        ((ComponentActivity) this.target).invalidateMenu();
        break;
      case 1:
        Fragment.i((Fragment) this.target);
        break;
      case 2:
        MultiInstanceInvalidator invalidator = (MultiInstanceInvalidator) this.target;
        try {
          // Keeps the RemoteException handler reachable
          if (false) {
            throw (RemoteException) null;
          }
          invalidator.getClass();
        } catch (RemoteException exception) {
          Log.w("ROOM", "Cannot register multi-instance invalidation callback", exception);
        }
        break;
      case 3:
        androidx.work.impl.background.systemalarm.c.d((androidx.work.impl.background.systemalarm.c) this.target);
        break;
      case 4:
        PersistentHitQueue persistentHitQueue = (PersistentHitQueue) this.target;
        // The sending flag is cleared before scheduleDrain is called, so the queue is no longer
        // marked as sending when the next drain is scheduled.
        persistentHitQueue.sending.set(false);
        persistentHitQueue.scheduleDrain();
        break;
      case 5:
        AppStartTrace.f((AppStartTrace) this.target);
        break;
      case 6:
        PdfRendererView pdfRendererView = (PdfRendererView) this.target;
        View view = pdfRendererView.pageNo;
        // GONE both hides the page number view and removes it from layout.
        view.setVisibility(View.GONE);
        break;
      default:
        ((Disposable) this.target).dispose();
        break;
    }
  }
}
