/*
 * Pushes a selected flag and a PersonalBankTransaction into a Transaction view. Each setter stores
 * its value, sets its dirty bit and requests a rebind. executeBindings later takes and clears the
 * bits under the lock, then rewrites only the view properties whose inputs changed. The checked
 * state follows the selected or full-rebind bit, while amount, date and description follow the
 * transaction or full-rebind bit.
 */
package unnamed;

import android.view.View;

import fr.melvania.android.model.PersonalBankTransaction;
import fr.melvania.android.ui.components.Transaction;

import java.math.BigDecimal;
import java.time.LocalDate;

public final class BindingTransactionView extends TransactionBinding {
   // Bit 0: selected, bit 1: transaction, bit 2: full rebind; bits 3 and 4 choose the date text.
   public long dirtyFlags;

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // Reading and clearing in one synchronized block means a setter running during a pass sets
      // fresh bits for the next pass instead of losing them.
      synchronized (this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      Boolean selected = this.selected;
      PersonalBankTransaction transaction = this.transaction;
      // Mask 6 is the transaction bit plus the full-rebind bit, so invalidateAll, which sets 4,
      // also refreshes the text fields.
      long transactionDirty = dirtyFlags & 6L;
      boolean hasDate = false;
      LocalDate date;
      String description;
      String amount;
      if (transactionDirty != 0L) {
         BigDecimal value;
         // A null transaction leaves date, label and value null, and the amount string is still
         // formatted from the null value.
         if (transaction != null) {
            date = transaction.getDate();
            description = transaction.getLabel();
            value = transaction.getValue();
         } else {
            value = null;
            date = null;
            description = null;
         }
         if (date != null) {
            hasDate = true;
         }
         amount = this.transactionView.getResources().getString(2132083815, value);
         if (transactionDirty != 0L) {
            // The date bits are set only on the local copy, so they steer the lines below in this
            // pass and are never stored.
            if (hasDate) {
               dirtyFlags |= 16L;
            } else {
               dirtyFlags |= 8L;
            }
         }
      } else {
         amount = null;
         date = null;
         description = null;
      }
      // Example: with flags 2 and a dated transaction, bit 16 is set and the date is formatted;
      // with no date, bit 8 is set instead and formattedDate stays null.
      String formattedDate = (dirtyFlags & 16L) != 0L ? this.transactionView.getResources().getString(2132083819, date) : null;
      long transactionChanged = 6L & dirtyFlags;
      // A transaction without a date shows an empty string; null means the date is left untouched
      // in this pass.
      String dateText = transactionChanged != 0L ? (hasDate ? formattedDate : "") : null;
      // Mask 5 is the selected bit plus the full-rebind bit; a null selected value unchecks the
      // view.
      if ((dirtyFlags & 5L) != 0L) {
         this.transactionView.setChecked(selected != null && selected);
      }
      if (transactionChanged != 0L) {
         this.transactionView.setAmount(amount);
         this.transactionView.setDate(dateText);
         this.transactionView.setDescription(description);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Assigning 4 replaces any earlier bits, but 4 lies in both masks, so the next pass
         // rewrites every view property.
         this.dirtyFlags = 4L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final void setSelected(Boolean selected) {
      this.selected = selected;
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }
      this.notifyPropertyChanged(43);
      this.requestRebind();
   }

   @Override
   public final void setTransaction(PersonalBankTransaction transaction) {
      this.transaction = transaction;
      synchronized (this) {
         this.dirtyFlags |= 2L;
      }
      this.notifyPropertyChanged(70);
      this.requestRebind();
   }

   public BindingTransactionView(Object component, View root, Transaction transactionView) {
      super(component, root, transactionView);
   }
}
