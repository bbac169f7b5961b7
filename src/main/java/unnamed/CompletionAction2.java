/*
 * Acts as a single RxJava Action that picks what to finish by an integer kind: kinds 0, 1, 2 and
 * 4, and any other value, call loadingFinished on the matching view model, while kind 3 completes
 * a biometric device registration screen. Each kind must be paired with a target of the matching
 * type, because run casts target without checking it.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import fr.melvania.android.ui.AppActivity;
import fr.melvania.android.ui.authentication.biometric.BiometricAuthenticationDeviceRegistration;

import io.reactivex.functions.Action;

public final class CompletionAction2 implements Action {
    public final Object target;

    public final int kind;

    public CompletionAction2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((ExpensesViewModel)target).loadingFinished();
                break;
            case 1:
                ((FaqViewModel)target).loadingFinished();
                break;
            case 2:
                ((EnrolmentViewModel)target).loadingFinished();
                break;
            case 3:
                {
                    // Kind 3 marks the hosting AppActivity as registered when the host is one,
                    // dismisses any progress dialog, then posts true to the view model's
                    // device-registered live data; requireActivity throws if the fragment is not
                    // attached.
                    BiometricAuthenticationDeviceRegistration registration = (BiometricAuthenticationDeviceRegistration) target;
                    FragmentActivity fragmentActivity = registration.requireActivity();
                    AppActivity activity;
                    if (fragmentActivity instanceof AppActivity) {
                        activity = (AppActivity) fragmentActivity;
                    } else {
                        activity = null;
                    }
                    if (activity != null) {
                        activity.biometricDeviceRegistered = true;
                    }
                    androidx.appcompat.app.AlertDialog dialog = registration.getProgressDialog();
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    // postValue lets this run off the main thread, and observers then receive true
                    // on the main thread.
                    registration.getViewModel().getDeviceRegistered().postValue(true);
                    break;
                }
            case 4:
                ((DocumentViewModel2)target).loadingFinished();
                break;
            default:
                ((WalletViewModel)target).loadingFinished();
                break;
        }
    }
}
