/*
 * Data binding for a layout with an included toolbar and a WebView. dirtyFlags records what must
 * be refreshed: the setters set bits and request a rebind. executeBindings takes and clears the
 * flags under the lock, then pushes the title and icon into the toolbar binding and flushes it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class ToolbarWebBinding extends HtmlBinding {
   /**
    * Three bound views: the root LinearLayout in slot 0, the included toolbar in slot 1 and the
    * WebView in slot 2.
    */
   public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(3);
   public static final SparseIntArray viewsWithIds;
   // bit 0: toolbar changed, bit 1: display text changed, bit 2: full rebind
   public long dirtyFlags = -1L;

   static {
      String[] layouts = new String[]{"toolbar"};
      // The "toolbar" include inside root view 0 is bound into slot 1.
      includes.setIncludes(0, layouts, new int[]{1}, new int[]{2131624426});
      viewsWithIds = new SparseIntArray();
      // The view with this id is bound into slot 2, which the constructor casts to WebView.
      viewsWithIds.put(2131430041, 2);
   }

   public ToolbarWebBinding(DataBindingComponent component, View view) {
      this(component, view, ViewDataBinding.mapBindings(component, view, 3, includes, viewsWithIds));
   }

   private ToolbarWebBinding(DataBindingComponent component, View view, Object[] bindings) {
      // These casts rely on the slot layout set up in the static block.
      super(component, view, (ToolbarBinding) bindings[1], (WebView) bindings[2]);
      ((LinearLayout) bindings[0]).setTag(null);
      ViewDataBinding toolbar = this.toolbarLayout;
      if (toolbar != null) {
         // Linking the toolbar to this binding makes the toolbar's rebind requests go through this
         // outer binding.
         toolbar.mContainingBinding = this;
      }

      // Tagging the root lets data binding find this binding again from its view.
      view.setTag(2131428222, this);
      // This replaces the initial -1 flags with the full-rebind bit, so the first pass sets both
      // the icon and the title.
      invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized (this) {
         // Taking and clearing the flags in one locked step keeps any change made after this point
         // for the next pass.
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      String displayText = getTitle();
      // Mask 6 covers the text bit and the full-rebind bit. Flags of 2 give a nonzero mask and set
      // the title, while flags of 1 reach neither branch and only flush the toolbar.
      long textMask = 6L & flags;
      // The icon is set only on a full rebind.
      if ((flags & 4L) != 0L) {
         ToolbarBinding toolbar = this.toolbarLayout;
         ToolbarBindingAdapters.setToolbarIcon(mRoot, 2131231102, toolbar);
      }

      if (textMask != 0L) {
         this.toolbarLayout.setTitle(displayText);
      }

      // The toolbar is flushed on every pass, whatever bits were set.
      this.toolbarLayout.executePendingBindings();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      // The binding is still pending if the included toolbar has pending work, even when this
      // binding's flags are clear.
      if (this.toolbarLayout.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // This is an assignment, not an OR, but the full-rebind bit already covers the title, so
         // no update is lost.
         this.dirtyFlags = 4L;
      }

      this.toolbarLayout.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      // Only local field 0, the included toolbar, is observed.
      if (localFieldId != 0) {
         return false;
      }
      ToolbarBinding toolbarBinding = (ToolbarBinding) object;
      // Other field ids leave the flags untouched and report no change.
      if (fieldId == 0) {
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
      this.toolbarLayout.setLifecycleOwner(owner);
   }

   public final void setDisplayText(String displayText) {
      // The title is set before the flag, so the next executeBindings reads the new value.
      setTitle(displayText);
      synchronized (this) {
         this.dirtyFlags |= 2L;
      }

      // Listeners are notified before the rebind is requested, so the rebind runs after they have
      // been told.
      this.notifyPropertyChanged(63);
      this.requestRebind();
   }
}
