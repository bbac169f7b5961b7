/*
 * Data binding with no variables for a layout with a LinearLayout root and five id-mapped views.
 * The constructor maps the views, tags the root with this binding and calls invalidateAll, which
 * marks the binding dirty and requests a rebind. executeBindings only clears the flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ViewBinding extends TextListBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * The flags start as all ones, so hasPendingBindings() reports pending work at once. The constructor then
    * narrows them to 1.
    */
   public long dirtyFlags = -1L;

   static {
      // Each view id maps to its slot in the array that mapBindings fills.
      sViewsWithIds.put(2131429726, 1);
      sViewsWithIds.put(2131429723, 2);
      sViewsWithIds.put(2131429724, 3);
      sViewsWithIds.put(2131429725, 4);
      sViewsWithIds.put(2131429722, 5);
   }

   public ViewBinding(DataBindingComponent component, View root) {
      super(0, root, component);
      // Six slots hold the root at index 0 and the five mapped views.
      Object[] views = ViewDataBinding.mapBindings(component, root, 6, null, sViewsWithIds);
      ((LinearLayout) views[0]).setTag(null);
      // Tagging the root with this binding lets it be found again from the view.
      root.setTag(2131428222, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         // With no variables bound, a pass only resets the flags, and hasPendingBindings then
         // reports false.
         this.dirtyFlags = 0L;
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
         this.dirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Nothing observable is tracked, so field changes never request a rebind.
      return false;
   }
}
