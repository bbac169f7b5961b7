/*
 * Sends a view click to a handler chosen by the kind value given at construction, so one listener
 * class serves several screens. The constructor stores the receiver as an untyped object, and
 * onClick casts it back to the type that belongs to the kind. A mismatched pair therefore fails
 * with a ClassCastException at click time, not when the listener is built. Kinds 0 to 6 have their
 * own branches. Each branch calls a method on the receiver, sends toggle events, or acts on the
 * navigation controller found for a fragment.
 */
package unnamed;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.lansano.otpublishers.headless.Internal.Log.OTLogger;

import fr.melvania.android.model.AccountOverview;
import fr.melvania.android.ui.FinancialRequestStep2;
import fr.melvania.android.ui.authentication.biometric.BiometricAuthenticationSettings;
import fr.melvania.android.ui.document.EDocumentPDF;
import fr.melvania.android.ui.login.TermsAgreement;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 6 have their own cases, and every other value,
     * negatives included, treats the target as a NavController.
     */
    public final int kind;
    public final Object $target;

    public ActionClickListener2(Object obj, int kind) {
        this.kind = kind;
        this.$target = obj;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object target = this.$target;
        switch (kind) {
            case 0: {
                ConsentDetailsFragment fragment = (ConsentDetailsFragment) target;
                fragment.onButtonClicked();
                return;
            }
            case 1: {
                SheetFragment fragment = (SheetFragment) target;
                // Builds one event from the fragment's vendor id and the toggle state, encoded as
                // 1 when checked and 0 otherwise.
                UiEvent event = new UiEvent(15);
                event.purposeId = fragment.vendorId;
                event.checked = fragment.toggle.isChecked() ? 1 : 0;
                UiEventListener listener = fragment.listener;
                if (listener != null) {
                    listener.onEvent(event);
                } else {
                    OTLogger.a(6, "OneTrust",
                            "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks.");
                }
                // The same event object is sent a second time after its group is set. The listener
                // gets one call without the group and one with it, and a null listener is logged
                // each time instead of throwing.
                event.group = "iab";
                UiEventListener listener1 = fragment.listener;
                if (listener1 != null) {
                    listener1.onEvent(event);
                } else {
                    OTLogger.a(6, "OneTrust",
                            "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks.");
                }
                return;
            }
            case 2: {
                FinancialRequestStep2 step = (FinancialRequestStep2) target;
                NavHostFragment.findNavController(step).r();
                return;
            }
            case 3: {
                AccountOverview overview = (AccountOverview) target;
                // The callback is read from a static holder on every click, so when it is null the
                // click does nothing.
                UnaryFunction onAccountSelected = AccountOverviewCallbacks.onAccountSelected;
                if (onAccountSelected != null) {
                    onAccountSelected.invoke(overview);
                }
                return;
            }
            case 4: {
                BiometricAuthenticationSettings settings = (BiometricAuthenticationSettings) target;
                // Navigation is skipped only while loading equals Boolean.TRUE. A null or FALSE
                // value both let the call through.
                if (!Intrinsics.areEqual(settings.getViewModel().isLoading().getValue(), Boolean.TRUE)) {
                    NavHostFragment.findNavController(settings).r();
                }
                return;
            }
            case 5: {
                EDocumentPDF pdf = (EDocumentPDF) target;
                NavHostFragment.findNavController(pdf).r();
                return;
            }
            case 6: {
                TermsAgreement agreement = (TermsAgreement) target;
                agreement.onCancelTerms();
                return;
            }
            default: {
                NavController navController = (NavController) target;
                // The second argument is true, so the destination with this id is popped as well
                // as everything above it.
                navController.popBackStack(2131430026, true);
                return;
            }
        }
    }
}
