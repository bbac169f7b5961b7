/*
 * Runs one of several deferred actions on the constructor's target, picked by tag. It can collapse
 * a toolbar's action view, invoke a Kotlin lambda directly or one held in an EventHolder, or
 * cancel a coroutine job. It can also close an EMV session as failed, start a search view
 * animation, or log in through SessionManager. target must have the type its tag expects, or the
 * cast in run throws ClassCastException.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import errors.ValidationException2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class TaskRunnable3 implements Runnable {
    public final int tag;
    public final Object target;

    public TaskRunnable3(Object obj, int i) {
        this.tag = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        androidx.appcompat.view.menu.h menuItem = null;
        switch (this.tag) {
            case 0:
                Toolbar toolbar = (Toolbar) this.target;
                // Both toolbar.M and its field b may be null, and either case ends the run with
                // nothing collapsed.
                Toolbar.f presenter = toolbar.M;
                if (presenter != null) {
                    menuItem = presenter.b;
                }
                if (menuItem != null) {
                    menuItem.collapseActionView();
                    return;
                }
                return;
            case 1:
                ((Function0) this.target).invoke();
                return;
            case 2:
                EventHolder holder = (EventHolder) this.target;
                Intrinsics.checkNotNullParameter(holder, "$seekCancelLambda");
                // holder.value is null when no cancel lambda has been set, and then nothing runs.
                Function0 cancelLambda = (Function0) holder.value;
                if (cancelLambda != null) {
                    cancelLambda.invoke();
                    return;
                }
                return;
            case 3:
                ToStringBuilder2.handle(this.target);
                Intrinsics.checkNotNullParameter(null, "this$0");
                throw null;
            case 4:
                kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) this.target;
                Intrinsics.checkNotNullParameter(job, "$job");
                // Cancels the job with a null cause.
                job.cancel(null);
                return;
            // Every tag not listed, including 5, lands here, even though this label comes before
            // cases 6 and 7.
            default:
                EmvTransactionHandler emvTransactionHandler = (EmvTransactionHandler) this.target;
                char[] keyChars = EmvTransactionHandler.keyChars;
                emvTransactionHandler.getClass();
                int i = EmvTransactionHandler.length + 25;
                EmvTransactionHandler.counter = i % 128;
                int i1 = i % 2;
                Transport transport = emvTransactionHandler.transport;
                Transaction transaction = emvTransactionHandler.transaction;
                // The parity of the stepped counter picks the branch; both branches mark the
                // transport CLOSED with no payload, set the transaction to FAILURE and complete
                // the session.
                if (i1 == 0) {
                    Event2 event = Event2.CLOSED;
                    ((SessionStore) transport).update(event, null);
                    transaction.setStatus(ResultCode.FAILURE);
                    emvTransactionHandler.completeSession(transaction);
                    int i2 = EmvTransactionHandler.length + 83;
                    EmvTransactionHandler.counter = i2 % 128;
                    int i3 = i2 % 2;
                    return;
                }
                Event2 event2 = Event2.CLOSED;
                ((SessionStore) transport).update(event2, null);
                transaction.setStatus(ResultCode.FAILURE);
                emvTransactionHandler.completeSession(transaction);
                throw null;
            case 6:
                com.google.android.material.search.e helper = (com.google.android.material.search.e) this.target;
                View content = helper.c;
                // The view in helper.c is shifted down by its own height before the animator set
                // from helper.h(true) starts, with a listener built from helper attached.
                content.setTranslationY(content.getHeight());
                AnimatorSet animatorSet = helper.h(true);
                animatorSet.addListener(new com.google.android.material.search.c(helper));
                animatorSet.start();
                return;
            case 7:
                Context context = (Context) this.target;
                try {
                    // A SessionManager instance is created, but login is called statically with
                    // the context.
                    new SessionManager();
                    SessionManager.login(context);
                } catch (ValidationException2 e) {
                    // A ValidationException2 from login is logged and ends the run before
                    // SessionState.secondaryCounter is updated.
                    Logger3.log();
                    return;
                }
                // SessionState.secondaryCounter becomes (primaryCounter + 109) % 128, e.g. 1 gives 110.
                int i4 = SessionState.primaryCounter + 109;
                SessionState.secondaryCounter = i4 % 128;
                int i5 = i4 % 2;
                return;
        }
    }
}
