/*
 * A single Runnable that runs one of several deferred actions, picked by the action code given to
 * the constructor. first, second and third hold that action's arguments, and run casts them to the
 * types the action expects. Code 0 ends a view transition in a container and then notifies the
 * animation's owner. Any code other than 0 and 1 shuts down an EMV handler for a request event and
 * then counts down a latch, which releases a waiting thread.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;
import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Intrinsics;

public final class DispatchRunnable6 implements Runnable {
    public final int action;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The arguments are untyped, so the caller must pass objects that match the action code, or
     * the casts in run throw ClassCastException.
     */
    public DispatchRunnable6(int action, Object first, Object second, Object third) {
        this.action = action;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override  // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                ViewGroup viewGroup = (ViewGroup) first;
                View view = (View) second;
                androidx.fragment.app.b.a_2 this_animation = (androidx.fragment.app.b.a_2) third;
                Intrinsics.checkNotNullParameter(viewGroup, "$container");
                Intrinsics.checkNotNullParameter(this_animation, "this$0");
                // The container finishes the removed view's transition before the owner is told
                // that the animation is over.
                viewGroup.endViewTransition(view);
                this_animation.c.a.c(this_animation);
                return;
            case 1:
                SearchOwner owner = (SearchOwner) first;
                String query = (String) second;
                List inputArguments = (List) third;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(query, "$sql");
                Intrinsics.checkNotNullParameter(inputArguments, "$inputArguments");
                throw null;
            default:
                EmvTransactionHandler hceRequestHandler = (EmvTransactionHandler) first;
                HceEvent requestEvent = (HceEvent) second;
                CountDownLatch latch = (CountDownLatch) third;
                // Moves the shared flowState to flowCounter plus 13, modulo 128; for example, a
                // flowCounter of 2 gives 15.
                int next = EmvTransactionHandler.flowCounter + 13;
                EmvTransactionHandler.flowState = next % 128;
                if (next % 2 == 0) {
                    hceRequestHandler.shutdown(requestEvent);
                    latch.countDown();
                    throw null;
                }
                hceRequestHandler.shutdown(requestEvent);
                // The countdown comes after shutdown, so a thread waiting on the latch sees the
                // request already shut down.
                latch.countDown();
                return;
        }
    }
}
