/*
 * Dispatches clicks on one listener class by kind, casting target to the type each branch expects.
 * Kind 0 shows a banner fragment's vendor list dialog and sends a UI event. Kind 1 toggles a
 * monthly payment card. Any other kind calls r on a NavController.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import fr.melvania.android.ui.components.MonthlyPaymentCard;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import static androidx.core.os.BundleKt.bundleOf;

public final class ActionClickListener3 implements View.OnClickListener {
    /**
     * Chooses the branch in onClick and must match target's runtime type, because each branch
     * casts target unchecked and a mismatch throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public ActionClickListener3(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    BannerFragment fragment = (BannerFragment) target;
                    BannerFragment.Companion companion = BannerFragment.Companion;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Fragment vendorsList = fragment.vendorsListFragment;
                    // vendorsListFragment is a lateinit-style property, so reading it before
                    // assignment throws UninitializedPropertyAccessException and never yields
                    // null.
                    if (vendorsList == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("vendorsListFragment");
                        throw null;
                    }
                    // Skips the whole branch when the dialog is already added, so a second tap
                    // does not show it again. It also skips when the fragment has no activity,
                    // since requireActivity below would throw.
                    if (!vendorsList.isAdded() && fragment.getActivity() != null) {
                        Fragment listFragment = fragment.vendorsListFragment;
                        if (listFragment == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("vendorsListFragment");
                            throw null;
                        }
                        Pair[] arguments = new Pair[1];
                        Boolean filtered = Boolean.FALSE;
                        arguments[0] = new Pair<>("IS_FILTERED_VENDOR_LIST", filtered);
                        // The bundle holds one entry, IS_FILTERED_VENDOR_LIST mapped to false. It
                        // is set before show because a fragment's arguments cannot be replaced
                        // once it is added and its state saved.
                        listFragment.setArguments(bundleOf(arguments));
                        DialogFragment dialog = fragment.vendorsListFragment;
                        if (dialog == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("vendorsListFragment");
                            throw null;
                        }
                        dialog.show(fragment.requireActivity().getSupportFragmentManager(), "OT_VENDOR_LIST");
                        // The event is sent only after the dialog is shown, so an already open
                        // list sends no event.
                        UiEvent event = new UiEvent(12);
                        UiEventListener listener = fragment.eventListener;
                        SheetHelper.send(event, listener);
                    }
                    return;
                }
            case 1:
                {
                    MonthlyPaymentCard card = (MonthlyPaymentCard) target;
                    int index = MonthlyPaymentCard.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(card, "this$0");
                    // Each click inverts the current state, so two clicks restore it.
                    card.setChecked(!card.isChecked());
                    return;
                }
            default:
                {
                    // Reached for every kind other than 0 and 1.
                    NavController navController = (NavController) target;
                    Intrinsics.checkNotNullParameter(navController, "$navController");
                    navController.r();
                    return;
                }
        }
    }
}
