package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import fr.melvania.android.model.cards.Card;
import fr.melvania.android.ui.components.CreditCard;

/**
 * The binding of layout cards_overview_card_item (tag layout/cards_overview_card_item_0): its root CreditCard, as the app's mapper builds it.
 */
public class CardsOverviewCardItemBinding extends ViewDataBinding {

    /** Views found by id rather than by a binding_N tag: none in this layout. */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    public final CreditCard card;
    public long dirtyFlags;

    /** The card that the item shows (variable card) and the tracking of the screen that lists it (variable analytics). */
    protected Card mCard;
    protected TrackingHost mAnalytics;

    public CardsOverviewCardItemBinding(DataBindingComponent bindingComponent, View root, CreditCard card) {
        super(bindingComponent, root, 0);
        this.card = card;
    }

    public void setCard(Card card) {
        this.mCard = card;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    public TrackingHost getAnalytics() {
        return mAnalytics;
    }

    public void setAnalytics(TrackingHost analytics) {
        this.mAnalytics = analytics;
    }

    /** Shows the card's last four digits and its image on the CreditCard view. */
    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Card item = this.mCard;
        if ((flags & 0x1L) != 0L) {
            this.card.setCardNumber(item != null ? item.getLast4digits() : null);
            this.card.setImageUrl(item != null ? item.getImage() : null);
        }
    }
}
