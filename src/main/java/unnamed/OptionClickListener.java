/*
 * Handles one kind of click in two different ways, chosen by an integer selector. With selector 0,
 * it opens a topic preference dialog with arguments from the item, but only if that dialog is not
 * already added. With any other selector, it flips an account card's checkbox, then adds or
 * removes that account's id in the adapter's selection, and passes the updated selection to an
 * optional callback.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.checkbox.MaterialCheckBox;

import fr.melvania.android.model.SpecialRevolvingDetail;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class OptionClickListener implements View.OnClickListener {
    // Picks which click action runs; the three arguments depend on it.
    public final int selector;
    /**
     * With selector 0, the arguments are the preference item, the dialog and the row holder. With
     * any other selector, they are the row holder, the adapter and the account detail.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    public OptionClickListener(int selector, Object firstArg, Object secondArg, Object thirdArg) {
        this.selector = selector;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            case 0:
                TopicPreferenceItem topicPreferenceItem = (TopicPreferenceItem) this.firstArg;
                TopicPreferenceDialog topicPreferenceDialog = (TopicPreferenceDialog) this.secondArg;
                TopicPreferenceItem.TopicItemHolder topicItemHolder = (TopicPreferenceItem.TopicItemHolder) this.thirdArg;
                topicPreferenceItem.getClass();
                // A dialog fragment that is already added must not be shown again. A second tap
                // while it is open therefore does nothing.
                if (!topicPreferenceDialog.isAdded()) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList("TOPIC_PREF_ARRAY", topicPreferenceItem.topicPreferences);
                    bundle.putString("ITEM_LABEL", topicPreferenceItem.itemLabel);
                    bundle.putString("ITEM_DESC", topicPreferenceItem.itemDescription);
                    // Stores the row's adapter position as it is when the click happens, not the
                    // position when the listener was created.
                    bundle.putInt("ITEM_POSITION", topicItemHolder.getAdapterPosition());
                    bundle.putString("DESC_TEXT_COLOR", topicPreferenceItem.textColor);
                    bundle.putString("TITLE_TEXT_COLOR", topicPreferenceItem.textColor);
                    bundle.putBoolean("PURPOSE_TOGGLE_STATE", topicPreferenceItem.purposeToggleState);
                    topicPreferenceDialog.setArguments(bundle);
                    // The listener and UI config are assigned as fields on the dialog, not put
                    // into the Bundle. Unlike the arguments, they would not come back if the
                    // system recreated the dialog.
                    topicPreferenceDialog.eventListener = topicPreferenceItem.eventListener;
                    topicPreferenceDialog.uiConfig = topicPreferenceItem.uiConfig;
                    // The item's context must be a FragmentActivity, because its fragment manager
                    // hosts the dialog. A null context throws from requireNonNull, and a context
                    // of another type fails the cast.
                    topicPreferenceDialog.show(Objects.requireNonNull((FragmentActivity) topicPreferenceItem.context).getSupportFragmentManager(), "OT_CONSENT_PREF_FRAGMENT_TAG");
                    return;
                } else {
                    return;
                }
            // Every selector other than 0 ends up here.
            default:
                DetailSelectionAdapter.DetailViewHolder holder = (DetailSelectionAdapter.DetailViewHolder) this.firstArg;
                DetailSelectionAdapter this$0 = (DetailSelectionAdapter) this.secondArg;
                SpecialRevolvingDetail dts = (SpecialRevolvingDetail) this.thirdArg;
                Intrinsics.checkNotNullParameter(holder, "$holder");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(dts, "$dts");
                MaterialCheckBox materialCheckBox = holder.binding.card.getBinding().checkBox;
                // The checkbox is flipped first, and its new state then decides the update. For
                // example, an unchecked box becomes checked, so the account id is added to the
                // selection.
                materialCheckBox.setChecked(!materialCheckBox.isChecked());
                if (materialCheckBox.isChecked()) {
                    this$0.selectedAccountIds.add(dts.getAccountId());
                } else {
                    this$0.selectedAccountIds.remove(dts.getAccountId());
                }
                // The callback is optional and gets the whole current selection, not just the one
                // id that changed.
                UnaryFunction onSelectionChanged = this$0.onSelectionChanged;
                if (onSelectionChanged != null) {
                    onSelectionChanged.invoke(this$0.selectedAccountIds);
                    return;
                }
                return;
        }
    }
}
