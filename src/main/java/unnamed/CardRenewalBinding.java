/*
 * Binds a card renewal screen: a title, a text built from the card's block-card company address, a
 * button, and an included layout that also receives the card. Each change is recorded as a bit in
 * mDirtyFlags under the object lock. executeBindings later reads and clears those bits, updates
 * only the views they cover, then flushes the included binding.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import fr.melvania.android.model.cards.BlockCardInfo;
import fr.melvania.android.model.cards.Card;
import fr.melvania.android.model.cards.CompanyAddress;
import fr.melvania.android.ui.components.TextCard;

public final class CardRenewalBinding extends CardRenewalBindingBase {
  /**
   * Five view slots in all; slot 3 is filled by an included layout.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
  public static final SparseIntArray sViewsWithIds;
  /**
   * Bit 0x1 means the included binding changed, 0x2 means a card was set and 0x4 means a full
   * refresh; the starting value of -1 marks everything dirty.
   */
  public long mDirtyFlags = -1L;
  public final TextView titleView;
  public final TextCard cardText;

  static {
    String[] layouts = {"cards_opposition_renewal_card_process"};
    sIncludes.setIncludes(0, layouts, new int[]{3}, new int[]{2131624018});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131427874, 4);
  }

  public CardRenewalBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private CardRenewalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (Button) bindings[4]
        , (CardPhoneBinding) bindings[3]
        );
    // Linking the included binding back to this one routes its rebind requests through this
    // binding.
    ViewDataBinding included = this.processLayout;
    if (included != null) {
      included.mContainingBinding = this;
    }
    ((LinearLayout) bindings[0]).setTag(null);
    // Slots 1 and 2 hold the title and the card text, and their tags are cleared once mapping is
    // done.
    this.titleView = (TextView) bindings[1];
    this.titleView.setTag(null);
    this.cardText = (TextCard) bindings[2];
    this.cardText.setTag(null);
    // Stores this binding in the root view's tag so it can be found from the view later.
    root.setTag(2131428222, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x4L;
    }
    processLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (processLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void setCard(Card card) {
    this.card = card;
    synchronized(this) {
      // Only bit 0x2 is set, so the next executeBindings refreshes the card text and the included
      // card but skips the title.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(11);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    // Local field 0 is the included binding; other local fields are not tracked here.
    if (localFieldId != 0) {
      return false;
    }
    CardPhoneBinding processBinding = (CardPhoneBinding) object;
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
          changed = true;
      }
    }
    return changed;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner owner) {
    super.setLifecycleOwner(owner);
    processLayout.setLifecycleOwner(owner);
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Card card = this.card;
    String cardRequestFormattedString = null;
    BlockCardInfo blockCardInfo = null;
    CompanyAddress address = null;
    String addressCompanyName = null;
    String addressPostalCode = null;
    String addressCity = null;

    // Mask 0x6 matches a new card or a full refresh. A null card, block-card info or address
    // leaves all three address parts null before formatting.
    if ((dirtyFlags & 0x6L) != 0) {
            if (card != null) {
                blockCardInfo = card.getBlockCardInformation();
            }

            if (blockCardInfo != null) {
                address = blockCardInfo.getAddress();
            }

            if (address != null) {
                addressCompanyName = address.getCompanyName();
                addressPostalCode = address.getPostalCode();
                addressCity = address.getCity();
            }

            cardRequestFormattedString = cardText.getResources().getString(2132083812, addressCompanyName, addressPostalCode, addressCity);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        this.processLayout.setCard(card);
        this.cardText.setText(cardRequestFormattedString);
    }
    // The title depends on no variable, so only a full refresh (0x4) sets it.
    if ((dirtyFlags & 0x4L) != 0) {
        AppUtils2.setHtmlText(this.titleView, 2132082928, 0, this.titleView);
    }
    // This runs on every pass, so the included layout's own pending changes are flushed even when
    // none of this binding's bits were set.
    this.processLayout.executePendingBindings();
  }
}
