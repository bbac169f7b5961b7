/*
 * Data-binding class for a layout with a StateButton and an included toolbar binding. dirtyFlags
 * records what must be rebound: bit 1 is the model's delegated-state LiveData, bit 2 the model,
 * bit 4 the included toolbar and bit 8 full setup. onFieldChange and setModel set bits and request
 * a rebind. executeBindings then clears the flags under the lock, sets the button's enabled state
 * and, on full setup, the toolbar title and icon, then runs the included binding.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import fr.melvania.android.ui.components.StateButton;

public final class FragmentToolbarBinding extends ItemBinding {
   public static final ViewDataBinding.IncludedLayouts INCLUDES;
   public static final SparseIntArray VIEW_INDEX_MAP;
   public long dirtyFlags;

   static {
      // There are five bound views in total: index 2 is the included "toolbar" layout, and the map
      // gives two view IDs the array indices 3 and 4.
      ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(5);
      INCLUDES = includes;
      String[] layouts = new String[]{"toolbar"};
      includes.setIncludes(0, layouts, new int[]{2}, new int[]{2131624426});
      VIEW_INDEX_MAP = new SparseIntArray();
      VIEW_INDEX_MAP.put(2131428675, 3);
      VIEW_INDEX_MAP.put(2131429902, 4);
   }

   public FragmentToolbarBinding(DataBindingComponent component, View root) {
      // mapBindings fills a five-slot array that the private constructor reads by index: 0 is the
      // root LinearLayout, 1 the button and 2 the toolbar binding.
      this(component, root, ViewDataBinding.mapBindings(component, root, 5, INCLUDES, VIEW_INDEX_MAP));
   }

   private FragmentToolbarBinding(DataBindingComponent component, View root, Object[] bindings) {
      super(component, root, (StateButton) bindings[1], (ToolbarBinding) bindings[2]);
      // The -1 start is overwritten by invalidateAll below, which sets only bit 8 and schedules
      // the first rebind.
      this.dirtyFlags = -1L;
      this.button.setTag(null);
      ((LinearLayout) bindings[0]).setTag(null);
      ViewDataBinding toolbar = this.footer;
      if (toolbar != null) {
         // Links the included binding back to this one so its changes reach this binding.
         toolbar.mContainingBinding = this;
      }

      // Tags the root view with this binding under a fixed key, so the binding can be looked up
      // from the view.
      root.setTag(2131428222, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long flags;
      // The snapshot and clear use the same lock as the setters, so bits set during a pass stay
      // for the next pass and are not lost.
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      WalletViewModel model = this.model;
      // 0xb is bits 1, 2 and 8. The enabled state is recomputed when the LiveData, the model or
      // everything changes, but not when only the toolbar (bit 4) changed.
      long modelFlags = 0xbL & flags;
      boolean enabled = false;
      if (modelFlags != 0L) {
         Boolean fallback = null;
         LiveData state;
         if (model != null) {
            state = model.getDelegatedState();
         } else {
            state = null;
         }
         // Points slot 0 at the current model's LiveData, or clears it when either is null, so
         // later changes arrive as field 0 in onFieldChange.
         updateLiveDataRegistration(0, state);
         // safeUnbox turns a null state or value into false, so with no model the button ends up
         // disabled.
         enabled = ViewDataBinding.safeUnbox(state != null ? (Boolean) state.d() : fallback);
      }
      if (modelFlags != 0L) {
         ViewBindingAdapters.setEnabledState(button, enabled);
      }
      // The title and icon are fixed resource IDs, so they are applied only on full invalidation
      // (bit 8).
      if ((flags & 8L) != 0L) {
         ToolbarBinding toolbar = this.footer;
         ToolbarBindingAdapters.setToolbarTitle(mRoot, 2132084126, toolbar);
         ToolbarBinding toolbarForIcon = this.footer;
         ToolbarBindingAdapters.setToolbarIcon(mRoot, 2131231102, toolbarForIcon);
      }
      // Runs the included toolbar's pending bindings in the same pass.
      this.footer.executePendingBindings();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }
      // Pending work in the included binding also counts as pending for this one.
      if (this.footer.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 8L;
      }
      this.footer.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int fieldId, Object value, int propertyId) {
      boolean changed = false;
      if (fieldId != 0) {
         if (fieldId != 1) {
            if (fieldId != 2) {
               return false;
            }
            ToolbarBinding toolbar = (ToolbarBinding) value;
            if (propertyId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 4L;
                  changed = true;
               }
            }
            return changed;
         }
         WalletViewModel model = (WalletViewModel) value;
         if (propertyId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 2L;
               changed = true;
            }
         }
         return changed;
      }
      LiveData data = (LiveData) value;
      if (propertyId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
            changed = true;
         }
      }
      return changed;
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner owner) {
      super.setLifecycleOwner(owner);
      this.footer.setLifecycleOwner(owner);
   }

   @Override
   public final void setModel(WalletViewModel model) {
      // Registers the model in slot 1 before storing it, then sets bit 2, notifies listeners and
      // requests a rebind. executeBindings picks bit 2 up through the 0xb mask.
      this.updateRegistration(1, model);
      this.model = model;
      synchronized (this) {
         this.dirtyFlags |= 2L;
      }
      this.notifyPropertyChanged(77);
      this.requestRebind();
   }
}
