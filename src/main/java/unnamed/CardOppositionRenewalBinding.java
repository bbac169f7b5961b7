/*
 * Binds a card to a layout whose root includes a second binding, the CardHandler, and forwards the
 * card and lifecycle owner into it. dirtyFlags tracks pending work as bits: 1 for a change
 * reported by the handler, 2 for a new card and 4 for a full invalidation. executeBindings takes
 * and clears the flags under the lock, pushes the card when needed, and then always flushes the
 * handler's own pending bindings.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import fr.melvania.android.model.cards.Card;

public final class CardOppositionRenewalBinding extends CardBinding2 {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(2);

    static {
        // Slot 0, the root, includes one layout, and mapBindings places that layout's binding in
        // slot 1.
        includedLayouts.setIncludes(0, new String[]{"cards_opposition_renewal_card_process"}, new int[]{1}, new int[]{2131624018});
    }

    /**
     * All bits stay set until the constructor's invalidateAll narrows the value to 4.
     */
    public long dirtyFlags = -1L;

    public CardOppositionRenewalBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, includedLayouts, null));
    }

    // The included binding has to be mapped before the super constructor can receive it
    private CardOppositionRenewalBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (CardHandler) bindings[1]);
        CardHandler cardHandler = this.handler;
        if (cardHandler != null) {
            // Marks this binding as the container of the included handler binding.
            cardHandler.mContainingBinding = this;
        }
        ((LinearLayout) bindings[0]).setTag(null);
        // Tagging the root view lets the data binding library find this binding from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // The flags are copied and cleared in one locked step, so a change arriving during the
            // rebind sets fresh bits for the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Card card = this.card;
        // Only a new card or a full rebind (mask 6 = bits 2|4) pushes the card. A change to
        // handler field 0 alone only reaches handler.executePendingBindings().
        if ((flags & 6) != 0) {
            this.handler.setCard(card);
        }
        this.handler.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }

        return handler.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bits 1 and 2 are dropped because bit 4 alone already makes
            // executeBindings push the card.
            this.dirtyFlags = 4;
        }
        this.handler.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Only local field 0, the handler, is observed, and its field id 0 sets bit 1. For example
        // flags 1 & 6 = 0, so only the handler flush runs.
        if (localFieldId != 0) {
            return false;
        }
        CardHandler handler = (CardHandler) obj;

        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x1;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        handler.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setCard(Card card) {
        this.card = card;
        synchronized (this) {
            this.dirtyFlags |= 0x2;
        }
        // Notifies observers of the card property id before scheduling the rebind.
        notifyPropertyChanged(11);
        requestRebind();
    }

}
