/*
 * One listener object serves several callback interfaces, and each method casts target to the type
 * it needs. kind matters only in accept and onMenuItemClick, where it picks between two target
 * types. The handlers cover: a Predicate delegating to a UnaryFunction, a Task continuation, inset
 * padding for a SearchView view, an RxJava source that starts user unregistration on a background
 * executor, toolbar close items, cursor rows recorded as dropped events, and activity results
 * fanned out to two callbacks.
 */
package unnamed;

import android.database.Cursor;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.widget.Toolbar;
import androidx.navigation.NavController;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.search.SearchView;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;

import fr.melvania.android.R;
import fr.melvania.android.ui.AppActivity;
import fr.melvania.android.ui.PaymentAccountModification;
import fr.melvania.android.ui.SolvencyForm;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class DispatchListener implements ServiceRegistry.Transform, WindowInsetsHelper.Listener, Toolbar.OnMenuItemClickListener, Predicate, ViewHostRef, ResultSource.Listener, Continuation, ObservableOnSubscribe {
    /**
     * Read only by accept and onMenuItemClick; the other methods ignore it and cast target
     * directly.
     */
    public final int kind;
    public final Object target;

    public DispatchListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // io.reactivex.functions.Predicate
    public final boolean test(Object obj) {
        UnaryFunction unaryFunction = (UnaryFunction) target;
        // The result is unboxed, so the function must return a non-null Boolean or this throws.
        return ((Boolean) unaryFunction.invoke(obj)).booleanValue();
    }

    @Override
    public final void accept() {
        int kind = this.kind;
        // Kind 0 refreshes the SolverFactory's view model; any other kind treats target as a
        // GdprStorageWiper.
        if (kind == 0) {
            SolverFactory solverFactory = (SolverFactory) target;
            SolverFactory.Companion companion = SolverFactory.Companion;
            Intrinsics.checkNotNullParameter(solverFactory, "this$0");
            solverFactory.getViewModel().refresh();
        } else {
            ((GdprStorageWiper) target).clearMetaData();
        }
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        // Passes the coordinator and the completed task to its static a and returns whatever that
        // produces.
        return SessionReportingCoordinator.a((SessionReportingCoordinator) target, task);
    }

    @Override
    public final WindowInsets2 onApplyWindowInsets(View view, WindowInsets2 insets, WindowInsetsHelper.Padding padding) {
        View view2 = ((SearchView) target).g;
        // In right-to-left layouts start and end swap sides, and the left and right insets are
        // added on top while top and bottom keep their padding. Example: start 16, end 8 and a
        // left inset of 24 in left-to-right gives a left padding of 40.
        boolean isRtl = WindowInsetsHelper.isRtl(view2);
        view2.setPadding((isRtl ? padding.end : padding.start) + insets.getInsetLeft(), padding.top, (isRtl ? padding.start : padding.end) + insets.getInsetRight(), padding.bottom);
        // The same insets object is returned as received.
        return insets;
    }

    @Override // io.reactivex.ObservableOnSubscribe
    public final void subscribe(ObservableEmitter observableEmitter) {
        MastercardPresenter mastercardPresenter = (MastercardPresenter) target;
        Intrinsics.checkNotNullParameter(mastercardPresenter, "this$0");
        Intrinsics.checkNotNullParameter(observableEmitter, "it");
        Logger2.INSTANCE.log("starting unregisterUser");
        // A new repository is fetched from the provider on every subscription. The emitter is
        // wrapped in EmitterCallback so the task can report through it.
        EnrollmentStatusRepository repository = mastercardPresenter.enrollmentRepositoryProvider.get();
        EmitterCallback callback = new EmitterCallback(observableEmitter);
        // Unregistration runs on the shared background executor
        AppExecutors.background.execute(new UnregisterUserTask(repository, callback));
    }

    @Override // androidx.appcompat.widget.Toolbar.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int kind = this.kind;
        Object target = this.target;
        // Kind 2 expects a NavController. Any other kind expects the app's own Toolbar and finds
        // its NavController from that view.
        switch (kind) {
            case 2:
                NavController navController = (NavController) target;
                int i = PaymentAccountModification.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(navController, "$navController");
                // Only the close item is handled. Other ids return false, which tells the toolbar
                // the click was not consumed.
                if (menuItem.getItemId() == R.id.action_menu_close) {
                    navController.r();
                    return true;
                }
                return false;
            default:
                fr.melvania.android.ui.components.Toolbar toolbar = (fr.melvania.android.ui.components.Toolbar) target;
                int i2 = SolvencyForm.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(toolbar, "$this_with");
                if (menuItem.getItemId() == R.id.action_menu_close) {
                    ViewNavigation.findNavController(toolbar).r();
                    return true;
                }
                return false;
        }
    }

    @Override
    public final Object apply(Object obj) {
        ServiceRegistry serviceRegistry = (ServiceRegistry) target;
        Cursor cursor = (Cursor) obj;
        // Reads each remaining row: column 0 as an int and column 1 as a string. Each row is
        // recorded as a dropped event with reason MAX_RETRIES_REACHED. An empty cursor records
        // nothing, and null is always returned.
        while (cursor.moveToNext()) {
            serviceRegistry.recordDropped(cursor.getInt(0), DroppedEvent.Reason.MAX_RETRIES_REACHED, cursor.getString(1));
        }
        return null;
    }

    @Override
    public final void onResult(Object obj) {
        AppActivity appActivity = (AppActivity) target;
        int i = AppActivity.DEFAULT_ZERO;
        Intrinsics.checkNotNullParameter(appActivity, "this$0");
        ActivityResult activityResult = (ActivityResult) obj;
        // A null result throws here, before either callback runs.
        Intrinsics.checkNotNull(activityResult);
        // The activity's standing callback always runs first. The holder's callback is one-shot:
        // it is invoked if set, then cleared so a later result never reaches it.
        appActivity.getResultCallback().invoke(activityResult);
        AppActivity.ResultCallbackHolder resultCallbackHolder = appActivity.getResultCallbackHolder();
        kotlin.jvm.functions.Function1 unaryFunction = resultCallbackHolder.getCallback();
        if (unaryFunction != null) {
            unaryFunction.invoke(activityResult);
        }
        resultCallbackHolder.setCallback(null);
    }
}
