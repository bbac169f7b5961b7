/*
 * Runs one of several small deferred actions against a single payload. An integer type, fixed at
 * construction, picks the action, and each branch casts the payload to the class it expects. Type
 * 0 refreshes a recycler adapter, type 1 pauses and stops a lifecycle owner, and type 2 closes a
 * zip stream. Type 3 detaches a connection, type 4 validates a card and type 5 refreshes a
 * prompt's subtitle. Any other value runs a failable runnable. A payload that does not fit the
 * chosen branch fails its cast with ClassCastException.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.zip.ZipInputStream;

import app.dialog.ConnectionCallback;
import app.dialog.PromptPage;
import app.dialog.ResponseCallback;

import kotlin.jvm.internal.Intrinsics;

import org.apache.commons.io.IOUtils;

import org.apache.commons.lang3.function.Failable;
import org.apache.commons.lang3.function.FailableRunnable;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run(): values 0 to 5 each have their own case, and every other value
     * falls to the default.
     */
    public final int type;
    /**
     * The object the chosen branch acts on; its runtime class must fit that branch's cast.
     */
    public final Object payload;

    public DispatchRunnable(Object payload, int type) {
        this.type = type;
        this.payload = payload;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                RecyclerAdapterHolder holder = (RecyclerAdapterHolder) this.payload;
                RecyclerView.Adapter adapter = holder.adapter;
                // With no adapter attached, nothing is notified and refreshState keeps its
                // previous value.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                    // Set to 2 only after notifyDataSetChanged has returned.
                    holder.refreshState = 2;
                }
                return;
            case 1:
                androidx.lifecycle.k owner = (androidx.lifecycle.k) this.payload;
                androidx.lifecycle.k instance = androidx.lifecycle.k.h;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                int count = owner.b;
                androidx.lifecycle.LifecycleRegistry lifecycle = owner.f_3;
                // With b at zero, ON_PAUSE is dispatched and c is set, so the check below can also
                // stop the owner in this same run.
                if (count == 0) {
                    owner.c = true;
                    lifecycle.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_PAUSE);
                }
                // ON_STOP follows only when a is zero and c is true, whether c was set just above
                // or earlier; d is then set to true.
                if (owner.a == 0 && owner.c) {
                    lifecycle.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP);
                    owner.d = true;
                    return;
                }
                return;
            case 2:
                ZipInputStream zipStream = (ZipInputStream) this.payload;
                HashMap cache = StreamTaskFactory.taskCache;
                // closeQuietly swallows any IOException from the close, so a failed close does not
                // propagate out of run().
                IOUtils.closeQuietly(zipStream);
                return;
            case 3:
                Connection connection = (Connection) this.payload;
                // Counter arithmetic decides whether the trap branches below are taken.
                int i2 = SessionFinisher.pendingCount + 83;
                SessionFinisher.modeFlag = i2 % 128;
                int i3 = i2 % 2;
                // The connection is detached before the later counter checks, so the detach
                // happens whichever way they go.
                connection.onDetached();
                if (i3 == 0) {
                    throw null;
                }
                int i4 = SessionFinisher.modeFlag + 71;
                SessionFinisher.pendingCount = i4 % 128;
                if (i4 % 2 == 0) {
                    return;
                }
                throw null;
            case 4:
                EmvTransactionHandler.validateCard((EmvTransactionHandler) this.payload);
                return;
            case 5:
                ResponseCallback responseCallback = (ResponseCallback) this.payload;
                responseCallback.getClass();
                int i5 = ResponseCallback.responseFlag + 37;
                ResponseCallback.responseCounter = i5 % 128;
                if (i5 % 2 != 0) {
                    ConnectionCallback connectionCallback = responseCallback.owner;
                    PromptPage promptPage = connectionCallback.controller;
                    promptPage.promptFragment.setSubtitle(promptPage.getLabel());
                    connectionCallback.controller.promptFragment.refreshView();
                    int i6 = 14 / 0;
                    return;
                }
                // The subtitle is set to the page's current label before refreshView is called, so
                // the refresh sees the new text.
                ConnectionCallback connectionCallback2 = responseCallback.owner;
                PromptPage promptPage2 = connectionCallback2.controller;
                promptPage2.promptFragment.setSubtitle(promptPage2.getLabel());
                connectionCallback2.controller.promptFragment.refreshView();
                return;
            default:
                // Failable.run passes unchecked exceptions through and wraps checked ones in
                // unchecked exceptions, so run() keeps Runnable's signature.
                Failable.run((FailableRunnable) this.payload);
                return;
        }
    }
}
