/*
 * Runnable that carries one target object and a mode number; when run, it casts the target to the
 * type that mode expects and performs one action on it. The modes dispatch a transaction-started
 * event, show or hide the soft keyboard, push a transformer mode to every registered web view
 * session, dispose an Rx subscription, or set a toggle to true. A target of the wrong type for its
 * mode fails with ClassCastException.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;

import com.google.android.material.search.SearchView;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Map;

public final class DispatchRunnable3 implements Runnable {

   public final Object target;

   public final int mode;

   public DispatchRunnable3(Object context, int mode) {
      this.mode = mode;
      this.target = context;
   }

   @Override
   public final void run() {
      // The cases are not in numeric order; mode 0 and any number outside 1 to 6 take the default
      // branch.
      switch(this.mode) {
         default:
            SessionManager3 manager = (SessionManager3) this.target;
            char[] chars = SessionCoordinator.sChars;
            SessionGuard.check();
            TransactionEvent event = new TransactionEvent(new ResponseTag(ProcessingOption.TransactionStarted, 0), 3);
            ((TransactionEventSink) manager).dispatch(event);
            // sCounterA + 37, reduced mod 128, becomes sCounterB; for example, an sCounterA of 10
            // gives 47.
            int counter = SessionCoordinator.sCounterA + 37;
            SessionCoordinator.sCounterB = counter % 128;
            int parity = counter % 2;
            break;
         case 1:
            View view = (View) this.target;
            InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService("input_method");
            // A flags value of 0 requests the keyboard with no extra show options.
            inputMethodManager.showSoftInput(view, 0);
            break;
         case 2:
            NullChecks.checkParameter((TaskOwner) this.target, "this$0");
            throw null;
         case 4:
            TransformerMode transformerMode = (TransformerMode) this.target;
            WebViewRegistry registry = WebViewRegistry.INSTANCE;
            NullChecks.checkParameter(transformerMode, "$transformerMode");
            WebViewRegistry.INSTANCE.getClass();
            // Every session in the registry receives the same mode, so one run updates all
            // registered web views.
            for (Map.Entry<WebView, WebViewSession> entry : WebViewRegistry.sessions.entrySet()) {
               entry.getValue().transformer.setMode(transformerMode);
            }
            break;
         case 6:
            ((Disposable) this.target).dispose();
            break;
         case 3:
            DrawTaskImpl drawTaskImpl = (DrawTaskImpl) this.target;
            NullChecks.checkParameter(drawTaskImpl, "this$0");

            if (drawTaskImpl.enabled) {
               ToggleState toggle = drawTaskImpl.toggle;
               if (toggle.isReady()) {
                  Boolean value = toggle.value;
                  // A null value counts as false, so the toggle is set when it is unset or false
                  // and left alone when already true; nothing happens unless the task is enabled
                  // and the toggle is ready.
                  if (value == null || !value) {
                     toggle.setValue(true);
                  }
               }
            }
            break;
         case 5:
            SearchView searchView = (SearchView) this.target;
            View queryView = searchView.j;
            // Focus leaves the query view first and moves to field t only when t is not null.
            queryView.clearFocus();
            View focusTarget = searchView.t;
            if (focusTarget != null) {
               focusTarget.requestFocus();
            }

            // When z is set and an insets controller exists, hiding through that controller
            // replaces the InputMethodManager path and the method returns early.
            if (searchView.z) {
               WindowInsetsControllerHelper insetsController = ContentSender.getInsetsController(queryView);
               if (insetsController != null) {
                  insetsController.impl.hide();
                  return;
               }
            }

            // Fallback path: the keyboard is hidden through the query view's window token, and
            // this step is skipped when the service is unavailable.
            InputMethodManager imm = ResourcesCompat2.getSystemService(queryView.getContext(), InputMethodManager.class);
            if (imm != null) {
               imm.hideSoftInputFromWindow(queryView.getWindowToken(), 0);
            }
            break;
      }
   }
}
