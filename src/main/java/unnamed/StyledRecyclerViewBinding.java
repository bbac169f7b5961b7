/*
 * Data-binding class for a layout whose root is a NestedScrollableHost wrapping a
 * StyledRecyclerView, with pending work tracked in dirtyFlags. invalidateAll sets the flags and
 * requests a rebind, onFieldChange sets bit 1 when field 0 of the bound AdvantageHistoryViewModel
 * changes, and executeBindings clears the flags without touching any view.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import fr.melvania.android.ui.components.NestedScrollableHost;
import fr.melvania.android.ui.components.StyledRecyclerView;

public final class StyledRecyclerViewBinding extends BaseBinding5 {
   /**
    * Maps layout view ids to binding slots; its single entry sends that id to slot 1, the list.
    */
   public static final SparseIntArray viewIdIndex = new SparseIntArray();
   /**
    * Starts at -1 so that hasPendingBindings reports true before the first executeBindings.
    */
   public long dirtyFlags = -1L;

   static {
      viewIdIndex.put(2131427689, 1);
   }

   public StyledRecyclerViewBinding(DataBindingComponent component, View view) {
      // mapBindings collects 2 views: the root into slot 0 and the id listed in viewIdIndex into
      // slot 1.
      this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, viewIdIndex));
   }

   // Receives the views found by mapBindings: index 0 is the root host, index 1 the list.
   private StyledRecyclerViewBinding(DataBindingComponent component, View view, Object[] bindings) {
      super(component, view, (StyledRecyclerView) bindings[1]);
      ((NestedScrollableHost) bindings[0]).setTag(null);
      // Stores this binding on the root view under that tag key, so the binding can later be found
      // from the view.
      view.setTag(2131428222, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.dirtyFlags = 0L;
         return;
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
         this.dirtyFlags = 2L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      // Only local field 0 is observed, and any other id reports no change.
      if (localFieldId != 0) {
         return false;
      }
      AdvantageHistoryViewModel viewModel = (AdvantageHistoryViewModel) object;
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
            changed = true;
         }
      }
      return changed;
   }

   @Override
   public final void setViewModel(AdvantageHistoryViewModel viewModel) {}
}
