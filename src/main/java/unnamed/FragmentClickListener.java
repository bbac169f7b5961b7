/*
 * Click listener shared by two screens that picks its action by type. Type 0 applies the current
 * state of the legit interest switch to a consent purpose on an OtConsentGroupFragment; any other
 * type navigates up from a BaseToolbarFragment. The fragment and argument are cast inside each
 * branch, so they must match the type.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.MaterialToolbar;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentClickListener implements View.OnClickListener {
    public final int type;
    public final Fragment fragment;
    public final Object argument;


    /**
     * The parameters come in the order fragment, argument, type, which differs from the field
     * order.
     */
    public FragmentClickListener(Fragment fragment, Object argument, int type) {
        this.type = type;
        this.fragment = fragment;
        this.argument = argument;
    }


    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                OtConsentGroupFragment otConsentGroupFragment = (OtConsentGroupFragment) this.fragment;
                String purposeId = (String) this.argument;
                // The switch state becomes 1 or 0, and that one value feeds the consent update,
                // the event's checked field and the UI refresh.
                int checked = otConsentGroupFragment.legitInterestSwitch.isChecked() ? 1 : 0;
                SwitchCompat switchCompat = otConsentGroupFragment.legitInterestSwitch;
                otConsentGroupFragment.consentManager.updatePurposeLegitInterest(purposeId, checked != 0);
                SheetHelper sheetHelper = otConsentGroupFragment.sheetHelper;
                UiEventListener sessionHandle = otConsentGroupFragment.listener;
                // Builds UiEvent 11 with the purpose id and new state and sends it through
                // SheetHelper to the fragment's listener before the switch UI is refreshed.
                UiEvent executorTask = new UiEvent(11);
                executorTask.purposeId = purposeId;
                executorTask.checked = checked;
                sheetHelper.getClass();
                SheetHelper.send(executorTask, sessionHandle);
                otConsentGroupFragment.updateLegitInterest(checked != 0, switchCompat);
                break;
            default:
                BaseToolbarFragment baseToolbarFragment = (BaseToolbarFragment) this.fragment;
                MaterialToolbar materialToolbar = (MaterialToolbar) this.argument;
                int i = BaseToolbarFragment.DEFAULT_ID;
                // Both captured values must be non-null, or Kotlin's parameter check throws.
                Intrinsics.checkNotNullParameter(baseToolbarFragment, "this$0");
                Intrinsics.checkNotNullParameter(materialToolbar, "$this_with");
                baseToolbarFragment.navigateUp(materialToolbar);
                break;
        }
    }
}
