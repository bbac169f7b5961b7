/*
 * Binds a Card's weekday and weekend hotline numbers to two PhoneNumberCard views. setCard stores
 * the card and sets dirty bit 0; invalidateAll sets bit 1. Either call then requests a rebind.
 * executeBindings reads and clears the flags under the object's lock, then pushes both numbers to
 * the views when either bit is set. The constructor resolves the three mapped views, clears their
 * tags and forces a first bind.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import fr.melvania.android.model.cards.Card;
import fr.melvania.android.ui.components.PhoneNumberCard;

public final class CardPhoneBinding extends CardHandler {

    /**
     * Dirty bits guarded by this object's lock: bit 0 means the card changed and bit 1 means a
     * full rebind. Zero means the views are up to date.
     */
    public long mDirtyFlags;
    public final PhoneNumberCard phoneWeekdayView;
    public final PhoneNumberCard phoneWeekendView;

    public CardPhoneBinding(DataBindingComponent db, View v) {
        super(0, v, db);

        mDirtyFlags = -1L;
        // Resolves the root layout and the two phone views from the inflated hierarchy as entries
        // 0 to 2.
        Object[] bindings = ViewDataBinding.mapBindings(db, v, 3, null, null);
        ((LinearLayout) bindings[0]).setTag(null);
        phoneWeekdayView = (PhoneNumberCard) bindings[1];
        phoneWeekdayView.setTag(null);
        phoneWeekendView = (PhoneNumberCard) bindings[2];
        phoneWeekendView.setTag(null);
        v.setTag(2131428222, this);

        // Replaces the constructor's -1 with bit 1, so the first executeBindings fills both views
        // even if setCard is never called.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 asks for a full rebind; together with bit 0 from setCard, both are covered by
            // mask 3 in executeBindings().
            this.mDirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object value, int variableId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final void setCard(Card card) {
        this.card = card;
        synchronized (this) {
            // ORs rather than assigns, so a pending full rebind (bit 1) is not lost.
            this.mDirtyFlags = mDirtyFlags | 1L;
        }
        this.notifyPropertyChanged(11);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        String phoneNumberForCall1 = null;
        String phoneNumberForCall2 = null;
        synchronized (this) {
            // Taking and zeroing the flags in one locked step means a setCard racing with this
            // method sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Card currentCard = card;

        // With a null card both locals stay null. For example, flags 1 and no card still reach the
        // next branch and clear both views.
        if ((dirtyFlags & 3L) != 0 && currentCard != null) {
            phoneNumberForCall1 = currentCard.getBoWeekdayHotline();
            phoneNumberForCall2 = currentCard.getBoWeekendHotline();

        }
        // Views are written whenever either bit is set, even if the numbers are null.
        if ((dirtyFlags & 3L) != 0) {

            phoneWeekdayView.setPhoneNumber(phoneNumberForCall1);
            phoneWeekendView.setPhoneNumber(phoneNumberForCall2);
        }
    }
}
