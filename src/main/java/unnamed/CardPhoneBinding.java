package unnamed;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import fr.melvania.android.model.cards.Card;
import fr.melvania.android.ui.components.PhoneNumberCard;

public final class CardPhoneBinding extends CardHandler {

    public long mDirtyFlags;
    public final PhoneNumberCard phoneWeekdayView;
    public final PhoneNumberCard phoneWeekendView;

    public CardPhoneBinding(DataBindingComponent db, View v) {
        super(0, v, db);

        mDirtyFlags = -1L;
        Object[] bindings = ViewDataBinding.j(db, v, 3, null, null);
        ((LinearLayout) bindings[0]).setTag(null);
        phoneWeekdayView = (PhoneNumberCard) bindings[1];
        // Tags are cleared on the bound views; the root view is tagged with this binding on the
        // next lines.
        phoneWeekdayView.setTag(null);
        phoneWeekendView = (PhoneNumberCard) bindings[2];
        phoneWeekendView.setTag(null);
        v.setTag(2131428222, this);

        h();
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void h() {
        synchronized (this) {
            // Bit 1 asks for a full rebind; together with bit 0 from setCard, both are covered by
            // mask 3 in b().
            this.mDirtyFlags = 0x2L;
        }
        this.m();
    }

    @Override
    public final boolean k(int localFieldId, int variableId, Object value) {
        // No observable fields are bound, so no change is ever handled here.
        return false;
    }

    @Override
    public final void setCard(Card card) {
        this.card = card;
        synchronized (this) {
            this.mDirtyFlags = mDirtyFlags | 1L;
        }
        this.notifyPropertyChanged(11);
        this.m();
    }

    @Override
    public final void b() {
        long dirtyFlags = 0L;
        String phoneNumberForCall1 = null;
        String phoneNumberForCall2 = null;
        synchronized (this) {
            // Flags are read and cleared together under the lock, so a change flagged during
            // binding is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Card currentCard = card;

        // With no card, both numbers stay null and the views get null.
        if ((dirtyFlags & 3L) != 0 && currentCard != null) {
            phoneNumberForCall1 = currentCard.getBoWeekdayHotline();
            phoneNumberForCall2 = currentCard.getBoWeekendHotline();

        }
        if ((dirtyFlags & 3L) != 0) {

            phoneWeekdayView.setPhoneNumber(phoneNumberForCall1);
            phoneWeekendView.setPhoneNumber(phoneNumberForCall2);
        }
    }
}
