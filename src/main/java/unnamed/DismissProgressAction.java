package unnamed;

import android.content.Context;

import fr.melvania.android.ui.AppActivity;

import io.reactivex.functions.Action;

import kotlin.jvm.internal.Intrinsics;

/**
 * An RxJava Action that cancels the app's notifications, dismisses the dialog stored in the
 * EventHolder and, when the captured activity is an AppActivity, marks it to finish on restart;
 * all three collaborators are fixed at construction and only read in run.
 */
public final class DismissProgressAction implements Action {

    public final Context context;
    public final EventHolder progressDialogHolder;
    public final androidx.fragment.app.f currentActivity;

    public DismissProgressAction(Context context, androidx.fragment.app.f currentActivity, EventHolder progressDialogHolder) {
        this.context = context;
        this.progressDialogHolder = progressDialogHolder;
        this.currentActivity = currentActivity;
    }

    @Override
    public final void run() {
        Context context = this.context;
        // Each captured value is null-checked first, so a null field throws before any
        // notification is cancelled.
        Intrinsics.checkNotNullParameter(context, "$context");
        EventHolder progressDialogHolder = this.progressDialogHolder;
        Intrinsics.checkNotNullParameter(progressDialogHolder, "$showProgressDialog");
        androidx.fragment.app.f currentActivity = this.currentActivity;
        Intrinsics.checkNotNullParameter(currentActivity, "$currentActivity");
        // Notifications are cancelled before the holder is checked, so they are cleared even when
        // the dialog is missing and run then throws.
        NotificationHelperKtKt.cancelAppNotifications(context);
        Object dialog = progressDialogHolder.value;
        if(dialog == null) {
            // The Kotlin helper always throws; the throw null after it only ends this path.
            Intrinsics.throwUninitializedPropertyAccessException("showProgressDialog");
            throw null;
        } else {
            ((androidx.appcompat.app.e) dialog).dismiss();
            // Other activity types only get the dialog dismissed.
            if (currentActivity instanceof AppActivity) {
                AppActivity activity = (AppActivity) currentActivity;
                activity.setFinishOnRestart(true);
            }

        }
    }
}
