/*
 * Sends a Chip's checked change first to the CheckableGroup reached through the chip's j listener,
 * then to the listener in its i field.
 */
package unnamed;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;
import com.google.android.material.internal.MaterialCheckable;

public final class ChipCheckedListener implements CompoundButton.OnCheckedChangeListener {
   public final Chip chip;

   public ChipCheckedListener(Chip chip) {
      this.chip = chip;
   }

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
      Chip chip = this.chip;
      MaterialCheckable.OnCheckedChangeListener<Chip> groupListener = chip.j;
      if (groupListener != null) {
         // The cast requires that listener to be a GroupCheckedListener; any other type throws
         // ClassCastException.
         CheckableGroup group = ((GroupCheckedListener) groupListener).group;
         // Unchecking passes the group's selectionRequired flag along, and the group is notified
         // only when check or uncheck returns true.
         if (isChecked ? group.check(chip) : group.uncheck(chip, group.selectionRequired)) {
            group.notifyCheckedChanged();
         }
      }
      CompoundButton.OnCheckedChangeListener listener = chip.i;
      if (listener != null) {
         listener.onCheckedChanged(button, isChecked);
      }
   }
}
