/*
 * Keeps an account overview card in sync with an AccountCardViewModel whose six LiveData values
 * drive the card's content description and the header's title, description, icon resource,
 * description tint and subtitle. setViewModel(), onFieldChange() and invalidateAll() only set bits
 * in dirtyFlags under the object lock and request a rebind. executeBindings() then snapshots those
 * bits, rereads just the LiveData groups whose mask matches, re-registers their observers and
 * pushes the values into the views.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.databinding.DataBindingComponent;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.card.MaterialCardView;

import fr.melvania.android.ui.components.AccountOverviewHeader;
import fr.melvania.android.ui.components.TabbedViewPager;

/**
 * Generated-style binding for the account overview card. Dirty bits: 1 content description, 2
 * title, 4 description, 8 view model, 16 header resource, 32 description tint, 64 subtitle, 128
 * full rebind; 256/512 are scratch bits used only inside executeBindings().
 */
public final class AccountOverviewBinding4 extends EDocumentListBinding {
   /**
    * Maps one view id from the layout to binding slot 3, which the constructor passes to the
    * superclass as its TabbedViewPager.
    */
   public static final SparseIntArray idToIndex;
   /**
    * Starts at -1 (every bit) in the constructor; apart from that, it is read and written only
    * inside synchronized(this) blocks.
    */
   public long dirtyFlags;
   public final MaterialCardView cardView;
   public final AccountOverviewHeader header;

   static {
      SparseIntArray map = new SparseIntArray();
      idToIndex = map;
      map.put(2131429435, 3);
   }

   public AccountOverviewBinding4(DataBindingComponent component, View root) {
      // mapBindings fills a four-slot array that the private constructor reads as the root layout,
      // the card, the header and, through idToIndex, the pager.
      this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, idToIndex));
   }

   private AccountOverviewBinding4(DataBindingComponent component, View root, Object[] bindings) {
      super(component, root, (TabbedViewPager)bindings[3]);
      this.dirtyFlags = -1L;
      LinearLayout rootLayout = (LinearLayout)bindings[0];
      rootLayout.setTag((Object)null);
      MaterialCardView card = (MaterialCardView)bindings[1];
      this.cardView = card;
      card.setTag((Object)null);
      AccountOverviewHeader headerView = (AccountOverviewHeader)bindings[2];
      this.header = headerView;
      headerView.setTag((Object)null);
      // Stores this binding on the root view under a fixed tag key, so the binding can be looked
      // up again from the view.
      root.setTag(2131428222, this);
      // invalidateAll() replaces the -1 from above with 128, so the first executeBindings() refreshes every view.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirty;
      // Snapshot and clear under the lock, so bits set by onFieldChange() during this pass stay for the next
      // one.
      synchronized(this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      AccountCardViewModel viewModel = this.viewModel;
      String subtitleValue = null;
      String description = null;
      Integer headerResource = null;
      String contentDescription = null;
      Number titleRes = null;
      Number descriptionTintRes = null;
      boolean hasSubtitle = false;
      // 255 covers bits 1 to 128, so all six reads are skipped only when none of those bits is
      // set; bits 256 and 512 are added locally, after the snapshot.
      if ((dirty & 255L) != 0L) {
         LiveData liveData;
         // Mask 137 is 128 + 8 + 1: the content description is reread on a full rebind, a new view
         // model or a change in its own LiveData, and the same test guards the write to cardView
         // below.
         if ((dirty & 137L) != 0L) {
            if (viewModel != null) {
               Context context = this.mRoot.getContext();
               Intrinsics.checkNotNullParameter(context, "context");
               // The content description is not a stored view-model value but the account overview
               // LiveData mapped through AccountOverviewFormatter2 with the root's context; each
               // pass through this block builds a new mapped LiveData.
               liveData = MediatorTransformations.map(viewModel.getAccountOverview(), new AccountOverviewFormatter2(context));
            } else {
               liveData = null;
            }

            // Index passed to updateLiveDataRegistration() matches the case in onFieldChange() that sets this field's bit (0 sets bit
            // 1). A null view model passes null here and the value stays null.
            this.updateLiveDataRegistration(0, liveData);
            if (liveData != null) {
               contentDescription = (String)liveData.d();
            }
         }

         // Worked example: after only the title LiveData fires, the snapshot is 2; 2 & 138 is
         // nonzero while 2 & 137, 140, 152, 168 and 200 are all 0, so only the title is reread and
         // only setTitle runs.
         if ((dirty & 138L) != 0L) {
            if (viewModel != null) {
               liveData = viewModel.getTitleResId();
            } else {
               liveData = null;
            }

            this.updateLiveDataRegistration(1, liveData);
            if (liveData != null) {
               titleRes = (Integer)liveData.d();
            }
         }

         if ((dirty & 140L) != 0L) {
            if (viewModel != null) {
               liveData = viewModel.getLabel();
            } else {
               liveData = null;
            }

            this.updateLiveDataRegistration(2, liveData);
            if (liveData != null) {
               description = (String)liveData.d();
            }
         }

         // The icon group uses registration index 4 and bit 16 because index 3 and bit 8 belong to
         // the view model itself, registered in setViewModel().
         if ((dirty & 152L) != 0L) {
            if (viewModel != null) {
               liveData = viewModel.getIconResId();
            } else {
               liveData = null;
            }

            this.updateLiveDataRegistration(4, liveData);
            if (liveData != null) {
               headerResource = (Integer)liveData.d();
            }
         }

         if ((dirty & 168L) != 0L) {
            if (viewModel != null) {
               liveData = viewModel.getDescriptionTintRes();
            } else {
               liveData = null;
            }

            this.updateLiveDataRegistration(5, liveData);
            if (liveData != null) {
               descriptionTintRes = (Integer)liveData.d();
            }
         }

         if ((dirty & 200L) != 0L) {
            if (viewModel != null) {
               liveData = viewModel.getSubtitle();
            } else {
               liveData = null;
            }

            this.updateLiveDataRegistration(6, liveData);
            if (liveData != null) {
               subtitleValue = (String)liveData.d();
            }

            // A null view model or a null LiveData value leaves subtitleValue null, which counts
            // as having no subtitle.
            hasSubtitle = subtitleValue != null;

            // Marks which subtitle branch is taken: 512 formatted value, 256 placeholder
            if (hasSubtitle) {
               dirty |= 512L;
            } else {
               dirty |= 256L;
            }
         }
      }

      // Bit 512 can only be set in the block above, so the string resource is formatted only when
      // the subtitle group was reread and its value was non-null.
      String subtitle = (dirty & 512L) != 0L ? this.header.getResources().getString(2132083674, subtitleValue) : null;
      // When the subtitle group was not reread, subtitle ends up null, but it is never written
      // then, because setSubtitle() below sits behind the same 200 mask.
      if ((dirty & 200L) != 0L) {
         if (!hasSubtitle) {
            subtitle = "-";
         }
      } else {
         subtitle = null;
      }

      if ((dirty & 137L) != 0L && ViewDataBinding.SDK_INT >= 4) {
         this.cardView.setContentDescription(contentDescription);
      }

      if ((dirty & 152L) != 0L) {
         AccountHeaderBindingAdapter.bindHeaderResource(this.header, headerResource);
      }

      if ((dirty & 140L) != 0L) {
         this.header.setDescription(description);
      }

      if ((dirty & 168L) != 0L) {
         AccountOverviewHeader tintedHeader = this.header;
         Intrinsics.checkNotNullParameter(tintedHeader, "view");
         // A null tint resource leaves the header's current tint as it is rather than clearing it;
         // a null title resource below does the same.
         if (descriptionTintRes != null) {
            int colorRes = descriptionTintRes.intValue();
            tintedHeader.setDescriptionTint(androidx.core.content.ContextCompat.getColor(tintedHeader.getContext(), colorRes));
         }
      }

      if ((dirty & 200L) != 0L) {
         this.header.setSubtitle(subtitle);
      }

      if ((dirty & 138L) != 0L) {
         AccountOverviewHeader titledHeader = this.header;
         Intrinsics.checkNotNullParameter(titledHeader, "view");
         if (titleRes != null) {
            int stringRes = titleRes.intValue();
            titledHeader.setTitle(titledHeader.getContext().getString(stringRes));
         }
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      // True while any dirty bit is still set, including bits set during a running executeBindings().
      boolean pending = false;
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            pending = true;
         }
      }

      return pending;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Assigns rather than ORs, so pending bits are dropped; this loses nothing because 128 is
         // in every mask and forces every group to be reread.
         this.dirtyFlags = 128L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int fieldIndex, Object object, int propertyId) {
      boolean changed = true;
      // Each field index sets exactly the bit its executeBindings() mask listens for (0→1, 1→2,
      // 2→4, 3→8, 4→16, 5→32, 6→64); a nonzero propertyId or an unknown index returns false and
      // leaves dirtyFlags unchanged.
      switch(fieldIndex) {
      case 0:
         object = (LiveData)object;
         if (propertyId != 0) {
            return false;
         }

         synchronized(this) {
            this.dirtyFlags |= 1L;
         }

         return changed;
      case 1:
         object = (LiveData)object;
         if (propertyId != 0) {
            return false;
         }

         synchronized(this) {
            this.dirtyFlags |= 2L;
         }

         return changed;
      case 2:
         object = (LiveData)object;
         if (propertyId != 0) {
            return false;
         }

         synchronized(this) {
            this.dirtyFlags |= 4L;
         }

         return changed;
      case 3:
         object = (AccountCardViewModel)object;
         if (propertyId != 0) {
            return false;
         }

         synchronized(this) {
            this.dirtyFlags |= 8L;
         }

         return changed;
      case 4:
         object = (LiveData)object;
         if (propertyId != 0) {
            return false;
         }

         synchronized(this) {
            this.dirtyFlags |= 16L;
         }

         return changed;
      case 5:
         object = (LiveData)object;
         if (propertyId != 0) {
            return false;
         }

         synchronized(this) {
            this.dirtyFlags |= 32L;
         }

         return changed;
      case 6:
         object = (LiveData)object;
         if (propertyId != 0) {
            return false;
         }

         synchronized(this) {
            this.dirtyFlags |= 64L;
         }

         return changed;
      default:
         return false;
      }
   }

   @Override
   public final void setViewModel(AccountCardViewModel viewModel) {
      // Index 3 matches case 3 in onFieldChange(). Bit 8 is in every mask of executeBindings(), so all fields are reread
      // from the new view model.
      this.updateRegistration(3, viewModel);
      this.viewModel = viewModel;
      synchronized(this) {
         this.dirtyFlags |= 8L;
      }

      this.notifyPropertyChanged(3);
      this.requestRebind();
   }
}
