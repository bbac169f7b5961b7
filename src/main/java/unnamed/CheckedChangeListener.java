/*
 * Bridges a compound button's checked change to one toggle row: it reports the vendor item's id
 * and the new state to the holder's onToggle callback, then has the holder rebind its checked
 * display.
 */
package unnamed;

import android.widget.CompoundButton;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final VendorItem item;
    public final ToggleListAdapter.ToggleHolder owner;

    public CheckedChangeListener(ToggleListAdapter.ToggleHolder toggleHolder, VendorItem vendorItem) {
        this.owner = toggleHolder;
        this.item = vendorItem;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        ToggleListAdapter.ToggleHolder toggleHolder = this.owner;
        NullChecks.checkParameter(toggleHolder, "this$0");
        VendorItem vendorItem = this.item;
        NullChecks.checkParameter(vendorItem, "$item");
        // The new state is boxed before the callback, and onToggle runs before bindChecked, so the
        // callback sees the holder as it was before the rebind.
        Boolean valueOf = Boolean.valueOf(isChecked);
        toggleHolder.onToggle.invoke(vendorItem.id, valueOf);
        toggleHolder.bindChecked(isChecked);
    }
}
