/*
 * Handles a consent switch toggle for one list row by first reporting the item id and the new
 * state to the row holder's onCheckedChange callback, then updating the switch's description to
 * use the holder's on or off text.
 */
package unnamed;

import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

public final class SwitchCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final ConsentListAdapter.ItemViewHolder owner;
    public final ConsentItem item;

    public SwitchCheckedListener(ConsentListAdapter.ItemViewHolder owner, ConsentItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        ConsentListAdapter.ItemViewHolder owner = this.owner;
        ConsentItem item = this.item;

        owner.onCheckedChange.invoke(item.id, isChecked);
        SwitchCompat switchView = owner.binding.consentSwitch;
        SwitchTexts switchValue = owner.switchTexts;
        // For example, checking the switch picks onText, and unchecking it picks offText.
        String label = isChecked ? switchValue.onText : switchValue.offText;
        ViewUtils.updateSwitchDescription(switchView, switchValue.description, label);
    }
}
