/*
 * Data-binding class with no bound variables. executeBindings only clears the dirty flag, and
 * invalidateAll sets it and requests a rebind, so hasPendingBindings reports true from an
 * invalidateAll until the next executeBindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ItemBinding2 extends ImageTextBinding2 {
   /**
    * Static table pairing view ids with indices 1 and 2, filled once at class load.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(2131428652, 1);
      sViewsWithIds.put(2131429823, 2);
   }

   public ItemBinding2(Object bindingComponent, View root, ImageView imageView, LinearLayout layout, TextView textView) {
      super(bindingComponent, root, imageView, layout, textView);
   }

   @Override
   public final void executeBindings() {
      // mDirtyFlags is read and written only under this instance's lock, here and in
      // hasPendingBindings and invalidateAll.
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are tracked, so a field change never triggers a rebind.
      return false;
   }
}
