/*
 * Data-binding class for a settings layout. The public constructor maps the root's views into a
 * six-slot array, passes the toolbar and four setting cards to the superclass, tags the root with
 * this binding and requests a rebind. Dirty state is a long guarded by the instance lock:
 * invalidateAll sets it to 1, executeBindings clears it without binding anything, and
 * hasPendingBindings reports whether it is non-zero.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import fr.melvania.android.ui.components.SettingCard;
import fr.melvania.android.ui.components.Toolbar;

public final class SettingsFragmentBinding extends SettingsBinding2 {

   public static final SparseIntArray sViewIdToIndex = new SparseIntArray();

   public long mDirtyFlags;

   static {
      // These view IDs fill slots 1 to 5 of the bindings array; slot 0 holds the root layout.
      sViewIdToIndex.put(2131429524, 1);
      sViewIdToIndex.put(2131428043, 2);
      sViewIdToIndex.put(2131428483, 3);
      sViewIdToIndex.put(2131428185, 4);
      sViewIdToIndex.put(2131428187, 5);
   }

   public SettingsFragmentBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewIdToIndex));
   }

   private SettingsFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (SettingCard) bindings[2], (SettingCard) bindings[4], (SettingCard) bindings[5], (SettingCard) bindings[3], (Toolbar) bindings[1]);
      // Every bit starts set; invalidateAll() then narrows the flags to 1.
      this.mDirtyFlags = 0xffffffffffffffffL;
      LinearLayout rootLayout = (LinearLayout) bindings[0];
      // The root layout's own tag is cleared, and the binding is stored on the root view under a
      // separate tag key.
      rootLayout.setTag((Object) null);
      root.setTag(2131428222, this);
      this.invalidateAll();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         return this.mDirtyFlags != 0L;
      }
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
      // No observable fields are watched, so a field change never marks the binding dirty.
      return false;
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
   }
}
