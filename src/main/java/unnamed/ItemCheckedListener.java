/*
 * Relays a checked-state change on a vendor row: it passes the item's id and the new state to the
 * holder's callback, then updates how the row shows its checked state.
 */
package unnamed;

import android.widget.CompoundButton;

public final class ItemCheckedListener implements CompoundButton.OnCheckedChangeListener {

	public final VendorAdapter.ViewHolder owner;

	public final VendorItem item;

	public ItemCheckedListener(VendorAdapter.ViewHolder viewHolder, VendorItem vendorItem) {
		owner = viewHolder;
		item = vendorItem;
	}

	@Override
	public final void onCheckedChanged(CompoundButton compoundButton, boolean bl) {
		VendorAdapter.ViewHolder viewHolder = this.owner;
		NullChecks.checkNotNullParameter(viewHolder, "this$0");
		VendorItem vendorItem = this.item;
		NullChecks.checkNotNullParameter(vendorItem, "$item");
		// The callback is told about the change before bindChecked refreshes the row.
		viewHolder.onItemCheckedChanged.invoke(vendorItem.id, (Boolean) bl);
		viewHolder.bindChecked(bl);
	}
}
