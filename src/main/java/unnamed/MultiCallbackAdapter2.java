/*
 * Adapts two stored objects to four unrelated callback interfaces. Each callback method casts
 * context and extra to the types it needs and forwards them, so an instance works only for the
 * callback whose type pair it was built with; the other methods throw ClassCastException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import app.job.JobRunner;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.Date;

public final class MultiCallbackAdapter2 implements Toolbar.OnMenuItemClickListener, JobRunner.JobEndListener, TaskRunner2.Task2, Continuation {
    public final Object context;
    public final Object extra;

    public MultiCallbackAdapter2(Object context, Object extra) {
        this.context = context;
        this.extra = extra;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        ResultScreenFragment context = (ResultScreenFragment) this.context;
        androidx.navigation.d navController = (androidx.navigation.d) this.extra;
        // Either check throws if its stored object is null.
        Intrinsics.checkNotNullParameter(context, "this$0");
        Intrinsics.checkNotNullParameter(navController, "$navController");
        // Only the expertFeedbackMenu item is consumed; other items return false and are left
        // unhandled here.
        if (item.getItemId() == R.id.expertFeedbackMenu) {
            context.popBackStack((androidx.navigation.NavController) navController);
            return true;
        }
        return false;
    }

    @Override
    public Object execute() {
        EventStore2 eventStore = (EventStore2) this.context;
        ConverterPool converterPool = (ConverterPool) this.extra;
        // The converter pool goes to the store's delegate, and its return value is passed through
        // unchanged.
        return eventStore.delegate.process(converterPool);
    }

    @Override
    public void onJobEnd(ActionController actionController, JobRunner jobRunner, SessionState2 sessionState2) {
        app.job.JobDispatcher.Handler.handleJobEnd((app.job.JobDispatcher.Handler) this.context, (ProfileFactory) this.extra, actionController, jobRunner, sessionState2);
    }

    @Override
    public Object then(Task task) {
        // Forwards the stored Date and the completed task unchanged.
        return ConfigFetchHandler.d((ConfigFetchHandler) this.context, (Date) this.extra, task);
    }
}
