/*
 * Completion callback for a review-info request. On success it hands the ReviewInfo and the
 * activity to the activity's review manager through a, then attaches a
 * NextActionOnCompleteListener wrapping nextAction to the returned task. On failure it only logs.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewException;
import com.google.android.play.core.review.ReviewInfo;

import fr.melvania.android.ui.AppActivity;

public final class ReviewCompleteListener implements OnCompleteListener<ReviewInfo> {
	public final AppActivity activity;
	public final NoArgFunction nextAction;

	public ReviewCompleteListener(AppActivity activity, NoArgFunction nextAction) {
		this.activity = activity;
		this.nextAction = nextAction;
	}

	@Override
	public final void onComplete(Task<ReviewInfo> task) {
		int unused = AppActivity.DEFAULT_ZERO;

		AppActivity activity = this.activity;
		NoArgFunction nextAction = this.nextAction;

		Intrinsics.checkNotNullParameter(activity, "this$0");
		Intrinsics.checkNotNullParameter(nextAction, "$nextAction");
		Intrinsics.checkNotNullParameter(task, "task");

		if (task.isSuccessful()) {
			ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
			com.google.android.play.core.review.b reviewManager = activity.reviewManager;
			// With no review manager there is no task, so nextAction is not passed on.
			Task launchTask = reviewManager != null ? reviewManager.a(activity, reviewInfo) : null;

			if (launchTask != null) {
				launchTask.addOnCompleteListener(new NextActionOnCompleteListener(nextAction));
			}
		} else {
			Exception exception = task.getException();
			// A ReviewException's cause is logged with the error; any other exception, or a null
			// one, gets a generic message.
			if (exception instanceof ReviewException) {
				Logger2.a.e(((ReviewException) exception).getCause(), "Launch app review failure");
			} else {
				Logger2.a.c("Launch app review failure : Unknown exception");
			}
		}
	}
}
